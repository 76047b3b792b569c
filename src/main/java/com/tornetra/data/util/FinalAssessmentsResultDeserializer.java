package com.tornetra.data.util;

import app.model.FinalAssessmentsResult;
import app.model.StudentFinalGradesNwModel;
import app.json.JsonObjectsKt;
import c.g.c.j_2;
import c.g.c.k_2;
import c.g.c.l_2;
import c.g.c.o;

import g.n.g_2;
import g.r.d.i_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FinalAssessmentsResultDeserializer implements k_2<FinalAssessmentsResult> {
    @Override
    public FinalAssessmentsResult a(l_2 json,
                                    Type type,
                                    j_2 context) {
        // Without a context nothing can be deserialized, so an empty result is returned rather
        // than null.
        if (context == null) {
            return new FinalAssessmentsResult(g_2.a());
        }
        List<StudentFinalGradesNwModel> result = new ArrayList<>();
        if (json != null) {
            o root = json.e();
            if (root != null) {
                o students = JsonObjectsKt.getObjectOrNull(root, "students");
                if (students != null) {
                    // Keys serve only to look up values. A value for which getObjectOrNull gives
                    // null is skipped.
                    Iterable keys = students.m();
                    i_2.b(keys, "j.keySet()");
                    ArrayList objects = new ArrayList<>();
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        o obj =
                                JsonObjectsKt.getObjectOrNull(students, (String) iterator.next());
                        if (obj != null) {
                            objects.add(obj);
                        }
                    }

                    // Each collected object becomes a model through the context, in key-set order.
                    Iterator<o> objectIterator = objects.iterator();
                    while (objectIterator.hasNext()) {
                        o obj = objectIterator.next();
                        StudentFinalGradesNwModel student = context.a(obj, StudentFinalGradesNwModel.class);
                        i_2.b(student, "ctx.deserialize(obj, Stu\u2026radesNwModel::class.java)");
                        result.add(student);
                    }
                }

                // A root without "students" still yields a result, with an empty list.
                return new FinalAssessmentsResult(result);
            }
        }

        // Reached when the element is null or e() gives null.
        return new FinalAssessmentsResult(g_2.a());
    }
}
