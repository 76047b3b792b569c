// Hand-on type: dagger.MembersInjector under the obfuscated name the first commit's code uses.
package d;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
