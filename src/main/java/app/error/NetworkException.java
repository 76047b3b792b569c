/*
 * Defines a final checked exception with no fields and only the implicit no-argument constructor.
 */
package app.error;

public final class NetworkException extends Exception {
}
