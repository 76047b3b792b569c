// Hand-on type: dagger.internal.Factory under the obfuscated name the first commit's code uses;
// a factory is also a provider of either obfuscated name.
package d.d;

public interface c_2<T> extends dagger.internal.Factory<T>, f.a.Provider<T> {
}
