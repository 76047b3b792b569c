// Hand-on type: javax.inject.Provider under the obfuscated name the first commit's code uses.
package f.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
