// Part of the replacement of the school-diary HTTP API (see DiaryServer): the updates journal of a
// student (new marks, notes and rebukes), behind its pay-wall. The journal answers "paid": false
// and no updates unless the signed-in user has paid, which only a test's own call to
// DiaryServer.payUpdates makes so. Page 1 carries the entries not seen yet ("latest"); the seen
// ones ("old"), newest first, come "limit" to a page. The school's page at the server's root is
// where the pay button leads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class UpdatesRoutes {
    private UpdatesRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getupdates", true, request -> {
            String id = PeriodRoutes.allowedStudent(server, request);
            JsonObject result = new JsonObject();
            boolean paid = server.paidUpdates.contains(DiaryServer.text(request.user, "login"));
            result.addProperty("paid", paid);
            JsonObject students = new JsonObject();
            result.add("students", students);
            if (!paid) {
                return result;
            }
            int limit = Math.max(1, request.intParam("limit", 20));
            int page = Math.max(1, request.intParam("page", 1));
            List<JsonObject> latest = new ArrayList<>();
            List<JsonObject> old = new ArrayList<>();
            for (JsonElement element : server.table("updates")) {
                JsonObject row = element.getAsJsonObject();
                if (!id.equals(DiaryServer.text(row, "student"))) {
                    continue;
                }
                JsonObject update = row.deepCopy();
                update.remove("student");
                update.remove("new");
                (Boolean.parseBoolean(DiaryServer.text(row, "new")) ? latest : old).add(update);
            }
            Comparator<JsonObject> newestFirst = Comparator.comparing((JsonObject update) -> DiaryServer.text(update, "date")).reversed();
            latest.sort(newestFirst);
            old.sort(newestFirst);
            JsonObject updates = new JsonObject();
            updates.add("latest", array(page == 1 ? latest : new ArrayList<>()));
            int from = (int) Math.min(old.size(), (long) (page - 1) * limit);
            updates.add("old", array(old.subList(from, Math.min(old.size(), from + limit))));
            JsonObject student = new JsonObject();
            student.add("updates", updates);
            students.add(id, student);
            return result;
        });
        // The address the app's pay button opens (the server's own with the school as "vendor"):
        // the school's page about paying for the journal. Visiting it pays nothing.
        server.route("", false, (DiaryServer.PageRoute) request -> {
            JsonObject school = server.find("schools", "domain", request.param("vendor"));
            if (school == null) {
                throw new DiaryServer.ApiError(404, "Нет такой школы");
            }
            return new DiaryServer.Page("<html><body><h1>" + DiaryServer.text(school, "name")
                    + "</h1><p>Журнал обновлений оплачивается в школе.</p></body></html>", null);
        });
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
