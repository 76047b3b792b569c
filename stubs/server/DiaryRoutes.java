// Part of the replacement of the school-diary HTTP API (see DiaryServer): the diary of a student for
// a range of days, built from the class timetable (lessons of each weekday with their rings), the
// student's diary entries (topic, homework with its files, marks of a lesson on a day) and the
// school's days off (holidays, vacation); and the advertising sections of the user's school.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.Locale;

public final class DiaryRoutes {
    private static final DateTimeFormatter MARK_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final int MAX_DAYS = 62;

    private DiaryRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getdiary", true, request -> {
            String student = PeriodRoutes.allowedStudent(server, request);
            LocalDate[] range = range(request.require("days"));
            JsonObject days = new JsonObject();
            for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
                JsonObject answer = day(server, student, day);
                if (answer != null) {
                    days.add(day.format(PeriodRoutes.DAY), answer);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("days", days);
            JsonObject students = new JsonObject();
            students.add(student, entry);
            JsonObject result = new JsonObject();
            result.add("students", students);
            return result;
        });
        server.route("apiv3/getadvertisingnew", true, request -> {
            JsonObject school = server.find("adSections", "school", DiaryServer.text(request.user, "school"));
            JsonObject result = new JsonObject();
            result.add("sections", school == null ? new JsonArray() : school.getAsJsonArray("sections").deepCopy());
            return result;
        });
    }

    /** A teacher's entry for a lesson of a student's day: its topic and one homework. */
    public static void giveHomework(DiaryServer server, String student, String date, String num, String topic,
                                    String homework) {
        JsonObject task = new JsonObject();
        task.addProperty("value", homework);
        JsonArray tasks = new JsonArray();
        tasks.add(task);
        JsonObject entry = new JsonObject();
        entry.addProperty("student", student);
        entry.addProperty("date", date);
        entry.addProperty("num", num);
        entry.addProperty("topic", topic);
        entry.add("homework", tasks);
        synchronized (server) {
            task.addProperty("id", 1 + server.table("diaryEntries").size() * 10);
            server.table("diaryEntries").add(entry);
        }
    }

    /** "yyyyMMdd-yyyyMMdd", first day not after the last, at most MAX_DAYS days. */
    private static LocalDate[] range(String days) throws DiaryServer.ApiError {
        String[] parts = days.split("-");
        try {
            LocalDate from = LocalDate.parse(parts[0], PeriodRoutes.DAY);
            LocalDate to = LocalDate.parse(parts.length > 1 ? parts[1] : parts[0], PeriodRoutes.DAY);
            if (parts.length > 2 || to.isBefore(from) || from.plusDays(MAX_DAYS).isBefore(to)) {
                throw new DiaryServer.ApiError(400, "Неверный диапазон дней " + days);
            }
            return new LocalDate[]{from, to};
        } catch (DateTimeParseException e) {
            throw new DiaryServer.ApiError(400, "Неверный диапазон дней " + days);
        }
    }

    /** A school day of the student's class (a day with lessons in the timetable), or null. */
    private static JsonObject day(DiaryServer server, String student, LocalDate day) {
        String date = day.format(PeriodRoutes.DAY);
        JsonObject timetable = server.find("diaryTimetable", "class", DiaryServer.text(server.find("students", "name", student), "class"));
        JsonElement lessons = timetable == null ? null : timetable.getAsJsonObject("weekdays").get(String.valueOf(day.getDayOfWeek().getValue()));
        if (lessons == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", date);
        String weekday = day.getDayOfWeek().getDisplayName(TextStyle.FULL_STANDALONE, new Locale("ru"));
        answer.addProperty("title", weekday.substring(0, 1).toUpperCase(new Locale("ru")) + weekday.substring(1));
        JsonObject dayOff = server.find("diaryDaysOff", "date", date);
        if (dayOff == null && !inPeriod(server, student, date)) {
            dayOff = new JsonObject();
            dayOff.addProperty("alert", "vacation");
        }
        if (dayOff != null) {
            answer.addProperty("alert", DiaryServer.text(dayOff, "alert"));
            answer.addProperty("holiday_name", DiaryServer.text(dayOff, "holiday_name"));
            return answer;
        }
        JsonObject items = new JsonObject();
        for (JsonElement row : lessons.getAsJsonArray()) {
            JsonObject lesson = row.getAsJsonObject();
            String num = DiaryServer.text(lesson, "num");
            JsonObject item = new JsonObject();
            item.addProperty("name", DiaryServer.text(lesson, "name"));
            item.addProperty("num", num);
            item.addProperty("starttime", DiaryServer.text(lesson, "start"));
            item.addProperty("endtime", DiaryServer.text(lesson, "end"));
            item.addProperty("sort", Integer.parseInt(num));
            JsonObject homework = new JsonObject();
            JsonArray files = new JsonArray();
            JsonArray resources = new JsonArray();
            JsonArray marks = new JsonArray();
            JsonObject entry = entry(server, student, date, num);
            if (entry != null) {
                item.addProperty("topic", DiaryServer.text(entry, "topic"));
                for (JsonElement task : array(entry, "homework")) {
                    JsonObject given = task.getAsJsonObject();
                    int id = given.get("id").getAsInt();
                    JsonObject value = new JsonObject();
                    value.addProperty("id", id);
                    value.addProperty("value", DiaryServer.text(given, "value"));
                    value.addProperty("individual", given.has("individual") && given.get("individual").getAsBoolean());
                    homework.add(String.valueOf(id), value);
                    attach(array(given, "files"), id, files);
                    attach(array(given, "resources"), id, resources);
                }
                for (JsonElement mark : array(entry, "assessments")) {
                    JsonObject answerMark = mark.getAsJsonObject().deepCopy();
                    answerMark.addProperty("date", day.format(MARK_DATE));
                    marks.add(answerMark);
                }
            }
            item.add("homework", homework);
            item.add("files", files);
            item.add("resources", resources);
            item.add("assessments", marks);
            items.add(num, item);
        }
        answer.add("items", items);
        answer.add("items_extday", new JsonArray());
        return answer;
    }

    private static boolean inPeriod(DiaryServer server, String student, String date) {
        for (JsonElement row : server.table("periods")) {
            JsonObject period = row.getAsJsonObject();
            if (student.equals(DiaryServer.text(period, "student"))
                    && DiaryServer.text(period, "start").compareTo(date) <= 0
                    && DiaryServer.text(period, "end").compareTo(date) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The student's entry for a lesson (by its number) on a day, or null. */
    private static JsonObject entry(DiaryServer server, String student, String date, String num) {
        for (JsonElement row : server.table("diaryEntries")) {
            JsonObject entry = row.getAsJsonObject();
            if (student.equals(DiaryServer.text(entry, "student")) && date.equals(DiaryServer.text(entry, "date"))
                    && num.equals(DiaryServer.text(entry, "num"))) {
                return entry;
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || !value.isJsonArray() ? new JsonArray() : value.getAsJsonArray();
    }

    /** The homework's files as the API lists them beside the lesson, each naming its homework. */
    private static void attach(JsonArray given, int homeworkId, JsonArray into) {
        for (JsonElement file : given) {
            JsonObject answer = file.getAsJsonObject().deepCopy();
            answer.addProperty("toid", homeworkId);
            into.add(answer);
        }
    }
}
