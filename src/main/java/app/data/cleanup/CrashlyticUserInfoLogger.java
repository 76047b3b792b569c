/*
 * Implements LocalStore with an in-memory set of entries and forwards the user id and name to
 * Firebase Crashlytics. Every method locks the instance, so a clear cannot interleave with a save
 * or a read.
 */
package app.data.cleanup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Hands the signed-in user to the crash reporter (the id, and the name as a custom key); clear()
 * forgets the user there by setting blanks.
 */
public final class CrashlyticUserInfoLogger implements LocalStore {
    /**
     * A LinkedHashSet: saving a duplicate entry changes nothing, and iteration follows the order
     * of first insertion.
     */
    private final Set<String> entries = new LinkedHashSet<>();

    @Override
    public synchronized void saveEntry(String entry) {
        entries.add(entry);
    }

    @Override
    public synchronized void removeEntry(String entry) {
        entries.remove(entry);
    }

    @Override
    public synchronized void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    @Override
    public synchronized void setUserName(String userName) {
        FirebaseCrashlytics.getInstance().setCustomKey("userName", userName);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
        setUserId("");
        setUserName("");
    }

    public synchronized Set<String> getEntries() {
        // Returns a copy so the caller can iterate without holding the lock and without seeing
        // later changes.
        return new LinkedHashSet<>(entries);
    }
}
