// Hand-on class: the second obfuscated name of kotlin.jvm.internal.Intrinsics; it inherits the
// members of g.r.d.Intrinsics, which hand on to the real Kotlin class.
package g.r.d;

public class i_2 extends Intrinsics {
}
