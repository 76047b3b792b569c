// Hand-on class: the second obfuscated name of dagger.internal.Preconditions.
package d.d;

public class f_2 extends Preconditions {
}
