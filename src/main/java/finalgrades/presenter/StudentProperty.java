/*
 * Property reference that reads an entity's student; loadFinalGrades maps each
 * StudentFinalGradesEntity through the shared studentProperty instance to build the presenter's
 * student list.
 */
package finalgrades.presenter;

import app.model2.StudentFinalGradesEntity;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class StudentProperty extends PropertyReference1Impl {

    public StudentProperty() { super(StudentFinalGradesEntity.class, "student", "getStudent()Lcom/tornetra/domain/entity/StudentEntity;", 0); }

    @Override
    public Object get(Object o) {
        return ((StudentFinalGradesEntity) o).getStudent();
    }

    public static final KProperty1 studentProperty = new StudentProperty();

}
