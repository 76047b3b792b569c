package app.data.cleanup;

import org.jetbrains.annotations.NotNull;

/**
 * Stores string entries. clear() drops all of them.
 */
public interface LocalStore {
   void saveEntry(@NotNull String entry);

   void removeEntry(@NotNull String entry);

   void clear();

   /** The signed-in user's id and name; a new value replaces the earlier one. */
   void setUserId(@NotNull String userId);

   void setUserName(@NotNull String userName);
}
