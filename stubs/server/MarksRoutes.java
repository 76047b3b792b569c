// Part of the replacement of the school-diary HTTP API (see DiaryServer): a student's marks in a
// range of days, lesson by lesson with the weighted average of the marks that count, and the final
// grades of the signed-in user's students, subject by subject and period by period.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MarksRoutes {
    private static final DateTimeFormatter MARK_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private MarksRoutes() {
    }

    static void install(DiaryServer server) {
        // days: "yyyyMMdd-yyyyMMdd", both ends included
        server.route("apiv3/getmarks", true, request -> {
            String id = PeriodRoutes.allowedStudent(server, request);
            String[] days = request.require("days").split("-");
            if (days.length != 2) {
                throw new DiaryServer.ApiError(400, "Неверный параметр days");
            }
            LocalDate from;
            LocalDate to;
            try {
                from = LocalDate.parse(days[0], PeriodRoutes.DAY);
                to = LocalDate.parse(days[1], PeriodRoutes.DAY);
            } catch (RuntimeException e) {
                throw new DiaryServer.ApiError(400, "Неверный параметр days");
            }
            // Every lesson the student has marks in, in the order of the data; the marks of the range
            Map<String, JsonArray> lessons = new LinkedHashMap<>();
            for (JsonElement row : server.table("marks")) {
                JsonObject mark = row.getAsJsonObject();
                if (!id.equals(DiaryServer.text(mark, "student"))) {
                    continue;
                }
                JsonArray marks = lessons.computeIfAbsent(DiaryServer.text(mark, "lesson"), k -> new JsonArray());
                LocalDate date = LocalDate.parse(DiaryServer.text(mark, "date"), MARK_DATE);
                if (!date.isBefore(from) && !date.isAfter(to)) {
                    JsonObject answer = mark.deepCopy();
                    answer.remove("student");
                    answer.remove("lesson");
                    marks.add(answer);
                }
            }
            JsonArray lessonList = new JsonArray();
            for (Map.Entry<String, JsonArray> lesson : lessons.entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("name", lesson.getKey());
                double sum = 0;
                double weights = 0;
                for (JsonElement element : lesson.getValue()) {
                    JsonObject mark = element.getAsJsonObject();
                    boolean counts = !mark.has("count") || mark.get("count").getAsBoolean();
                    if (counts && mark.has("convert") && !mark.get("convert").isJsonNull()) {
                        double weight = mark.has("weight_float") ? mark.get("weight_float").getAsDouble() : 1;
                        sum += weight * mark.get("convert").getAsInt();
                        weights += weight;
                    }
                }
                if (weights > 0) {
                    entry.addProperty("average", String.format(Locale.US, "%.2f", sum / weights));
                    entry.addProperty("averageConvert", (int) Math.round(sum / weights));
                }
                entry.add("marks", lesson.getValue());
                lessonList.add(entry);
            }
            JsonObject student = new JsonObject();
            student.addProperty("name", id);
            student.addProperty("title", DiaryServer.text(server.find("students", "name", id), "title"));
            student.add("lessons", lessonList);
            JsonObject students = new JsonObject();
            students.add(id, student);
            JsonObject result = new JsonObject();
            result.add("students", students);
            return result;
        });
        // student: the students asked (none: all of the user's); those with no final grades are left out
        server.route("apiv3/getfinalassessments", true, request -> {
            List<String> asked = request.params("student");
            List<String> ids = PeriodRoutes.studentsOf(server, request.user);
            for (String id : asked) {
                if (!ids.contains(id)) {
                    throw new DiaryServer.ApiError(400, "Нет доступа к ученику " + id);
                }
            }
            JsonObject students = new JsonObject();
            for (String id : asked.isEmpty() ? ids : asked) {
                // The periods in the order they first appear; a subject without a grade in a
                // period gets an empty one, so every subject has one cell per period
                List<String> periods = new ArrayList<>();
                Map<String, Map<String, JsonObject>> subjects = new LinkedHashMap<>();
                for (JsonElement row : server.table("finalassessments")) {
                    JsonObject grade = row.getAsJsonObject();
                    if (!id.equals(DiaryServer.text(grade, "student"))) {
                        continue;
                    }
                    String period = DiaryServer.text(grade, "period");
                    if (!periods.contains(period)) {
                        periods.add(period);
                    }
                    JsonObject answer = grade.deepCopy();
                    answer.remove("student");
                    answer.remove("subject");
                    subjects.computeIfAbsent(DiaryServer.text(grade, "subject"), k -> new LinkedHashMap<>())
                            .put(period, answer);
                }
                if (subjects.isEmpty()) {
                    continue;
                }
                JsonArray items = new JsonArray();
                for (Map.Entry<String, Map<String, JsonObject>> subject : subjects.entrySet()) {
                    JsonArray assessments = new JsonArray();
                    for (String period : periods) {
                        JsonObject grade = subject.getValue().get(period);
                        if (grade == null) {
                            grade = new JsonObject();
                            grade.addProperty("period", period);
                        }
                        assessments.add(grade);
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("name", subject.getKey());
                    item.add("assessments", assessments);
                    items.add(item);
                }
                JsonObject student = new JsonObject();
                student.addProperty("name", id);
                student.addProperty("title", DiaryServer.text(server.find("students", "name", id), "title"));
                student.add("items", items);
                students.add(id, student);
            }
            JsonObject result = new JsonObject();
            result.add("students", students);
            return result;
        });
    }
}
