/*
 * Declares one lookup that turns an int resource id into a String.
 */
package app.api;

public interface StringResolver {
    String resolveString(int resId);
}
