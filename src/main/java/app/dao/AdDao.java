/*
 * Declares two operations on stored ad rows: clearing all of them and inserting a batch.
 */
package app.dao;

import app.data.model.AdDbModel;

import java.util.List;

public interface AdDao {

    void clear();

    void insertAll(List<AdDbModel> list);

}
