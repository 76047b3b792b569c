/*
 * Contract for storage objects that can erase all of their rows.
 */
package app.dao;

public interface ClearableDao {
    void clear();
}
