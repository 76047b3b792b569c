/*
 * Declares an empty final class with no members or behavior.
 */
package app.ui.model;

public final class Placeholder {
}
