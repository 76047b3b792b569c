/*
 * Gson deserializer that builds a FinalAssessmentsResult from a JSON object whose "students"
 * member maps keys to per-student objects. Keys are walked in the order the JsonObject reports
 * them; each value that getObjectOrNull returns is collected, then each collected object is handed
 * back to the Gson context to become a StudentFinalGradesNwModel. A null context, null JSON or
 * absent "students" object ends in a result holding an empty list rather than null.
 */
package com.tornetra.data.util;

import app.model.FinalAssessmentsResult;
import app.model.StudentFinalGradesNwModel;
import app.json.JsonObjectsKt;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FinalAssessmentsResultDeserializer implements JsonDeserializer<FinalAssessmentsResult> {
    @Override
    public FinalAssessmentsResult deserialize(JsonElement json,
                                    Type type,
                                    JsonDeserializationContext context) {
        // Without a context the nested student objects cannot be deserialized, so an empty result
        // is returned at once.
        if (context == null) {
            return new FinalAssessmentsResult(CollectionsKt.emptyList());
        }
        List<StudentFinalGradesNwModel> result = new ArrayList<>();
        if (json != null) {
            // getAsJsonObject throws IllegalStateException when json is not an object, for example
            // a JSON array, and this method does not catch it.
            JsonObject root = json.getAsJsonObject();
            if (root != null) {
                JsonObject students = JsonObjectsKt.getObjectOrNull(root, "students");
                if (students != null) {
                    Iterable keys = students.keySet();
                    i_2.b(keys, "j.keySet()");
                    ArrayList objects = new ArrayList<>();
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        JsonObject obj =
                                JsonObjectsKt.getObjectOrNull(students, (String) iterator.next());
                        if (obj != null) {
                            objects.add(obj);
                        }
                    }

                    Iterator<JsonObject> objectIterator = objects.iterator();
                    while (objectIterator.hasNext()) {
                        JsonObject obj = objectIterator.next();
                        StudentFinalGradesNwModel student = context.deserialize(obj, StudentFinalGradesNwModel.class);
                        i_2.b(student, "ctx.deserialize(obj, Stu\u2026radesNwModel::class.java)");
                        result.add(student);
                    }
                }

                // Also reached when "students" is absent, giving a result with the still-empty
                // list.
                return new FinalAssessmentsResult(result);
            }
        }

        return new FinalAssessmentsResult(CollectionsKt.emptyList());
    }
}
