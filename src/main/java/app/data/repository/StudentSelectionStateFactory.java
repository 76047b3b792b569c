/*
 * Dependency-injection factory that needs no inputs. Its shared INSTANCE hands out a new
 * StudentSelectionState, with empty selections, on every get call.
 */
package app.data.repository;

import dagger.internal.Factory;

public final class StudentSelectionStateFactory implements Factory<StudentSelectionState> {

    public static final StudentSelectionStateFactory INSTANCE = new StudentSelectionStateFactory();

    public static StudentSelectionStateFactory getInstance() {
        return INSTANCE;
    }

    public static StudentSelectionState newInstance() {
        return new StudentSelectionState();
    }

    @Override
    public StudentSelectionState get() {
        return newInstance();
    }

}
