package app.api;

import app.model2.StudentEntity;

import e.a.j_2;
import e.a.m;

import java.util.List;

public interface ItemApi {
    /**
     * loadItem fetches by id; loadItems takes no arguments.
     */
    j_2<StudentEntity> loadItem(String id);

    m<List<StudentEntity>> loadItems();
}
