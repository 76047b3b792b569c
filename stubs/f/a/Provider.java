// Hand-on type: the second obfuscated name of javax.inject.Provider; assignable to f.a.a_2.
package f.a;

public interface Provider<T> extends a_2<T> {
}
