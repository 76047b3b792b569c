package finalgrades.presenter;

import app.model2.StudentFinalGradesEntity;

import g.r.d.p;
import g.u.j_2;

/**
 * Property reference to getStudent, used to turn each grades entity into its student.
 */
public final class StudentProperty extends p {

    public StudentProperty() { super(StudentFinalGradesEntity.class, "student", "getStudent()Lcom/tornetra/domain/entity/StudentEntity;", 0); }

    @Override
    public Object get(Object o) {
        return ((StudentFinalGradesEntity) o).getStudent();
    }

    public static final j_2 studentProperty = new StudentProperty();

}
