// Hand-on class: dagger.internal.Preconditions under the obfuscated name the first commit's code
// calls; each member hands on to the real Dagger class.
package d.d;

public class Preconditions {
    public static <T> T a(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
