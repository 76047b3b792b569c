/*
 * Gson deserializer that builds a StudentsMarksNwModel from a JSON object whose "students" member
 * holds one object per key, each turned into a StudentMarksNwModel by the Gson context. A JSON
 * array, a null context, a null json or an absent "students" object each produce a model with an
 * empty list. Values for which getObjectOrNull gives null are skipped, and the rest keep the key
 * order the JsonObject reports.
 */
package com.tornetra.data.util;

import app.marks.model.StudentMarksNwModel;
import app.marks.model.StudentsMarksNwModel;
import app.json.JsonObjectsKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarksDeserializer implements JsonDeserializer<StudentsMarksNwModel> {

    @Override
    public StudentsMarksNwModel deserialize(JsonElement json,
                                  Type type,
                                  JsonDeserializationContext context) {
        if (context == null) {
            return new StudentsMarksNwModel(CollectionsKt.emptyList());
        }

        List<StudentMarksNwModel> result = new ArrayList<>();
        // An JsonArray element gets an empty model before e() is ever called on it.
        if (json instanceof JsonArray) {
            return new StudentsMarksNwModel(CollectionsKt.emptyList());
        }

        if (json != null) {
            JsonObject root = json.getAsJsonObject();
            if (root != null) {
                JsonObject students = JsonObjectsKt.getObjectOrNull(root, "students");
                if (students != null) {
                    Iterable keys = students.keySet();
                    g.r.d.i_2.b(keys, "j.keySet()");
                    // Objects are gathered first and deserialized in a second pass; for keys a, b
                    // and c where getObjectOrNull gives null for b, the result holds two models,
                    // for a and c in that order.
                    ArrayList objects = new ArrayList<>();
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        JsonObject obj =
                                JsonObjectsKt.getObjectOrNull(students, (String) iterator.next());
                        if (obj != null) {
                            objects.add(obj);
                        }
                    }

                    Iterator objectIterator = objects.iterator();
                    while (objectIterator.hasNext()) {
                        JsonObject obj = (JsonObject) objectIterator.next();
                        StudentMarksNwModel student = context.deserialize(obj, StudentMarksNwModel.class);
                        g.r.d.i_2.b(student, "ctx.deserialize(obj, Stu\u2026MarksNwModel::class.java)");
                        result.add(student);
                    }
                }
                // An empty "students" object and a missing one both give a model with an empty
                // list here.
                return new StudentsMarksNwModel(result);
            }
        }
        return new StudentsMarksNwModel(CollectionsKt.emptyList());
    }
}
