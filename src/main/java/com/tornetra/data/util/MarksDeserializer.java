package com.tornetra.data.util;

import app.marks.model.StudentMarksNwModel;
import app.marks.model.StudentsMarksNwModel;
import app.json.JsonObjectsKt;
import c.g.c.i_2;
import c.g.c.j_2;
import c.g.c.k_2;
import c.g.c.l_2;
import c.g.c.o;

import g.n.g_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarksDeserializer implements k_2<StudentsMarksNwModel> {

    @Override
    public StudentsMarksNwModel a(l_2 json,
                                  Type type,
                                  j_2 context) {
        // Without a context nothing can be deserialized, so an empty model is returned rather than
        // null.
        if (context == null) {
            return new StudentsMarksNwModel(g_2.a());
        }

        List<StudentMarksNwModel> result = new ArrayList<>();
        // An i_2 element gets an empty model before e() is ever called on it.
        if (json instanceof i_2) {
            return new StudentsMarksNwModel(g_2.a());
        }

        if (json != null) {
            o root = json.e();
            if (root != null) {
                o students = JsonObjectsKt.getObjectOrNull(root, "students");
                if (students != null) {
                    // Keys serve only to look up values. Entries whose value getObjectOrNull maps
                    // to null are dropped.
                    Iterable keys = students.m();
                    g.r.d.i_2.b(keys, "j.keySet()");
                    ArrayList objects = new ArrayList<>();
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        o obj =
                                JsonObjectsKt.getObjectOrNull(students, (String) iterator.next());
                        if (obj != null) {
                            objects.add(obj);
                        }
                    }

                    // Each kept object becomes a model through the context, in key-set order.
                    Iterator objectIterator = objects.iterator();
                    while (objectIterator.hasNext()) {
                        o obj = (o) objectIterator.next();
                        StudentMarksNwModel student = context.a(obj, StudentMarksNwModel.class);
                        g.r.d.i_2.b(student, "ctx.deserialize(obj, Stu\u2026MarksNwModel::class.java)");
                        result.add(student);
                    }
                }
                // A root lacking "students" still yields a model, with an empty list.
                return new StudentsMarksNwModel(result);
            }
        }
        // Reached when the element is null or e() gives null.
        return new StudentsMarksNwModel(g_2.a());
    }
}
