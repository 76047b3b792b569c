package app.error;

/**
 * No school is stored for the signed-in user.
 */
public final class NoVendorException extends Exception {
}
