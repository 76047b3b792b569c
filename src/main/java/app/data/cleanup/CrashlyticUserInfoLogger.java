package app.data.cleanup;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the entries that describe the signed-in user for crash reports; clear() forgets the user.
 */
public final class CrashlyticUserInfoLogger implements LocalStore {
    private final Set<String> entries = new LinkedHashSet<>();
    private final Map<String, String> user = new LinkedHashMap<>();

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
        user.put("userId", userId);
    }

    @Override
    public synchronized void setUserName(String userName) {
        user.put("userName", userName);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
        user.clear();
    }

    public synchronized Map<String, String> getUser() {
        return new LinkedHashMap<>(user);
    }

    public synchronized Set<String> getEntries() {
        return new LinkedHashSet<>(entries);
    }
}
