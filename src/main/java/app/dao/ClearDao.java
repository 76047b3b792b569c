/*
 * Declares the single clear operation for implementing data-access classes.
 */
package app.dao;

public interface ClearDao {
   void clear();
}
