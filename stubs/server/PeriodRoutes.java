// Part of the replacement of the school-diary HTTP API (see DiaryServer): the study periods of the
// signed-in user's students, with their weeks (Monday to Sunday) computed from each period's dates.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class PeriodRoutes {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TITLE = DateTimeFormatter.ofPattern("dd.MM");

    private PeriodRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getperiods", true, request -> {
            List<String> asked = request.params("student");
            boolean weeks = Boolean.parseBoolean(request.param("weeks"));
            JsonArray students = new JsonArray();
            for (String id : studentsOf(server, request.user)) {
                if (!asked.isEmpty() && !asked.contains(id)) {
                    continue;
                }
                JsonObject student = server.find("students", "name", id);
                JsonArray periods = new JsonArray();
                for (JsonElement row : server.table("periods")) {
                    JsonObject period = row.getAsJsonObject();
                    if (!id.equals(DiaryServer.text(period, "student"))) {
                        continue;
                    }
                    JsonObject answer = period.deepCopy();
                    answer.remove("student");
                    answer.addProperty("disabled", false);
                    if (weeks) {
                        answer.add("weeks", weeksOf(DiaryServer.text(period, "start"), DiaryServer.text(period, "end")));
                    }
                    periods.add(answer);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("name", id);
                entry.addProperty("title", DiaryServer.text(student, "title"));
                entry.add("periods", periods);
                students.add(entry);
            }
            JsonObject result = new JsonObject();
            result.add("students", students);
            return result;
        });
    }

    /** The ids of the students the user may see. */
    static List<String> studentsOf(DiaryServer server, JsonObject user) {
        List<String> ids = new java.util.ArrayList<>();
        if (user.has("students")) {
            for (JsonElement id : user.getAsJsonArray("students")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** The student's id if the user may see that student, else a 403-style refusal. */
    static String allowedStudent(DiaryServer server, DiaryServer.Request request) throws DiaryServer.ApiError {
        String id = request.require("student");
        if (!studentsOf(server, request.user).contains(id)) {
            throw new DiaryServer.ApiError(400, "Нет доступа к ученику " + id);
        }
        return id;
    }

    /** The weeks, Monday to Sunday, that the dates touch, each cut to the period. */
    private static JsonArray weeksOf(String start, String end) {
        JsonArray weeks = new JsonArray();
        LocalDate first = LocalDate.parse(start, DAY);
        LocalDate last = LocalDate.parse(end, DAY);
        for (LocalDate monday = first.with(DayOfWeek.MONDAY); !monday.isAfter(last); monday = monday.plusWeeks(1)) {
            LocalDate from = monday.isBefore(first) ? first : monday;
            LocalDate sunday = monday.plusDays(6);
            LocalDate to = sunday.isAfter(last) ? last : sunday;
            JsonObject week = new JsonObject();
            week.addProperty("title", from.format(TITLE) + "-" + to.format(TITLE));
            week.addProperty("start", from.format(DAY));
            week.addProperty("end", to.format(DAY));
            weeks.add(week);
        }
        return weeks;
    }
}
