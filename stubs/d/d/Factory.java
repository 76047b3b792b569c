// Hand-on type: the second obfuscated name of dagger.internal.Factory.
package d.d;

public interface Factory<T> extends c_2<T> {
}
