// Part of the replacement of the school-diary HTTP API (see DiaryServer): a student's schedule for
// the asked days, computed from the class's weekly timetable, the bell times, the topics entered
// for dated lessons and the class's extra lessons, on the school days of the student's periods;
// and the sign-up for an extra lesson, which the server records (a second call cancels it).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class ScheduleRoutes {
    private static final String[] DAY_NAMES = {"Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота",
            "Воскресенье"};

    private ScheduleRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getschedule", true, request -> {
            String id = PeriodRoutes.allowedStudent(server, request);
            String schoolClass = DiaryServer.text(server.find("students", "name", id), "class");
            LocalDate[] range = range(request.require("days"));
            boolean rings = Boolean.parseBoolean(request.param("rings"));
            JsonObject days = new JsonObject();
            for (LocalDate date = range[0]; !date.isAfter(range[1]); date = date.plusDays(1)) {
                if (!studyDay(server, id, date)) {
                    continue;
                }
                String day = date.format(PeriodRoutes.DAY);
                int weekday = date.getDayOfWeek().getValue();
                JsonArray items = new JsonArray();
                for (JsonElement element : server.table("scheduleLessons")) {
                    JsonObject row = element.getAsJsonObject();
                    if (of(row, schoolClass, weekday)) {
                        JsonObject lesson = lesson(server, row, rings);
                        lesson.addProperty("num", DiaryServer.text(row, "num"));
                        lesson.addProperty("room", DiaryServer.text(row, "room"));
                        String topic = topic(server, schoolClass, day, DiaryServer.text(row, "num"));
                        if (topic != null) {
                            lesson.addProperty("topic", topic);
                        }
                        items.add(lesson);
                    }
                }
                JsonArray extra = new JsonArray();
                for (JsonElement element : server.table("extraLessons")) {
                    JsonObject row = element.getAsJsonObject();
                    if (of(row, schoolClass, weekday)) {
                        JsonObject lesson = lesson(server, row, rings);
                        String registerId = DiaryServer.text(row, "register_id");
                        lesson.addProperty("is_register_open", row.get("register_open").getAsBoolean());
                        lesson.addProperty("description", DiaryServer.text(row, "description"));
                        lesson.addProperty("register_id", registerId);
                        lesson.addProperty("is_student_registered", registration(server, id, registerId) != null);
                        extra.add(lesson);
                    }
                }
                if (items.size() == 0 && extra.size() == 0) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("name", day);
                entry.addProperty("title", DAY_NAMES[weekday - 1]);
                entry.add("items", items);
                entry.add("items_extday", extra);
                days.add(day, entry);
            }
            JsonObject result = new JsonObject();
            result.add("days", days);
            return result;
        });
        server.route("apiv3/postscheduleextday", true, request -> {
            String id = PeriodRoutes.allowedStudent(server, request);
            String registerId = request.require("register_id");
            JsonObject extra = server.find("extraLessons", "register_id", registerId);
            String schoolClass = DiaryServer.text(server.find("students", "name", id), "class");
            if (extra == null || !DiaryServer.text(extra, "class").equals(schoolClass)) {
                throw new DiaryServer.ApiError(400, "Нет такого занятия: " + registerId);
            }
            if (!extra.get("register_open").getAsBoolean()) {
                throw new DiaryServer.ApiError(400, "Запись на занятие закрыта");
            }
            JsonObject registration = registration(server, id, registerId);
            String name = DiaryServer.text(extra, "name");
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            if (registration == null) {
                registration = new JsonObject();
                registration.addProperty("student", id);
                registration.addProperty("register_id", registerId);
                server.table("extraRegistrations").add(registration);
                result.addProperty("message", "Вы записаны на занятие «" + name + "»");
            } else {
                server.table("extraRegistrations").remove(registration);
                result.addProperty("message", "Запись на занятие «" + name + "» отменена");
            }
            result.addProperty("is_student_registered", registration(server, id, registerId) != null);
            return result;
        });
    }

    /** "yyyyMMdd-yyyyMMdd", both ends included. */
    private static LocalDate[] range(String days) throws DiaryServer.ApiError {
        String[] ends = days.split("-");
        try {
            if (ends.length == 2) {
                LocalDate from = LocalDate.parse(ends[0], PeriodRoutes.DAY);
                LocalDate to = LocalDate.parse(ends[1], PeriodRoutes.DAY);
                if (!to.isBefore(from) && !to.isAfter(from.plusDays(62))) {
                    return new LocalDate[]{from, to};
                }
            }
        } catch (DateTimeParseException e) {
            // answered below
        }
        throw new DiaryServer.ApiError(400, "Неверный период: " + days);
    }

    /** A day inside one of the student's study periods. */
    private static boolean studyDay(DiaryServer server, String id, LocalDate date) {
        String day = date.format(PeriodRoutes.DAY);
        for (JsonElement element : server.table("periods")) {
            JsonObject period = element.getAsJsonObject();
            if (id.equals(DiaryServer.text(period, "student")) && day.compareTo(DiaryServer.text(period, "start")) >= 0
                    && day.compareTo(DiaryServer.text(period, "end")) <= 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean of(JsonObject row, String schoolClass, int weekday) {
        return DiaryServer.text(row, "class").equals(schoolClass) && row.get("weekday").getAsInt() == weekday;
    }

    /** The fields a lesson and an extra lesson share; the bell times of its number when asked. */
    private static JsonObject lesson(DiaryServer server, JsonObject row, boolean rings) {
        JsonObject lesson = new JsonObject();
        lesson.addProperty("name", DiaryServer.text(row, "name"));
        lesson.addProperty("teacher", DiaryServer.text(row, "teacher"));
        lesson.addProperty("grp", DiaryServer.text(row, "grp"));
        lesson.addProperty("grp_short", DiaryServer.text(row, "grp_short"));
        if (rings) {
            JsonObject ring = row.has("start") ? row : server.find("scheduleRings", "num", DiaryServer.text(row, "num"));
            lesson.addProperty("starttime", DiaryServer.text(ring, "start"));
            lesson.addProperty("endtime", DiaryServer.text(ring, "end"));
        }
        return lesson;
    }

    private static String topic(DiaryServer server, String schoolClass, String day, String num) {
        for (JsonElement element : server.table("scheduleTopics")) {
            JsonObject row = element.getAsJsonObject();
            if (schoolClass.equals(DiaryServer.text(row, "class")) && day.equals(DiaryServer.text(row, "date"))
                    && num.equals(DiaryServer.text(row, "num"))) {
                return DiaryServer.text(row, "topic");
            }
        }
        return null;
    }

    private static JsonObject registration(DiaryServer server, String id, String registerId) {
        for (JsonElement element : server.table("extraRegistrations")) {
            JsonObject row = element.getAsJsonObject();
            if (id.equals(DiaryServer.text(row, "student")) && registerId.equals(DiaryServer.text(row, "register_id"))) {
                return row;
            }
        }
        return null;
    }
}
