package app.api;

import app.model2.SchoolEntity;

import e.a.t;

import java.util.List;

public interface ScheduleApi {
    /**
     * Takes one string argument, whose name stands as it is: sun.
     */
    t<List<SchoolEntity>> loadLessons(String sun);
}
