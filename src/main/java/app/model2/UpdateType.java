/*
 * The three kinds of update an UpdateEntity can record.
 */
package app.model2;

public enum UpdateType {
    MARK,
    REBUKE,
    NOTE,
}
