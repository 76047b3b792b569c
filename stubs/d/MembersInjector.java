// Hand-on type: the second obfuscated name of dagger.MembersInjector.
package d;

public interface MembersInjector<T> extends b_2<T> {
}
