// Part of the replacement of the school-diary HTTP API (see DiaryServer): the notice board of the
// signed-in user's school, newest first and paged, with each user's unread count; reading a notice
// marks it read for that user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class AnnouncementRoutes {
    private AnnouncementRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getboardnotices", true, request -> {
            int limit = Math.max(0, request.intParam("limit", 20));
            int page = Math.max(1, request.intParam("page", 1));
            List<JsonObject> board = boardOf(server, request.user);
            int unread = 0;
            for (JsonObject notice : board) {
                if (!isRead(notice, request.user)) {
                    unread++;
                }
            }
            JsonArray notices = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(board.size(), page * limit); i++) {
                notices.add(answer(board.get(i), request.user));
            }
            JsonObject result = new JsonObject();
            result.add("notices", notices);
            result.addProperty("total_unread", String.valueOf(unread));
            return result;
        });
        server.route("apiv3/getboardnoticeinfo", true, request -> {
            String id = request.require("id");
            JsonObject notice = server.find("notices", "id", id);
            if (notice == null || !boardOf(server, request.user).contains(notice)) {
                throw new DiaryServer.ApiError(400, "Объявление не найдено");
            }
            if (!isRead(notice, request.user)) {
                if (!notice.has("read_by")) {
                    notice.add("read_by", new JsonArray());
                }
                notice.getAsJsonArray("read_by").add(DiaryServer.text(request.user, "name"));
            }
            JsonObject result = new JsonObject();
            result.add("notice", answer(notice, request.user));
            return result;
        });
    }

    /** The notices of the user's school, newest first. */
    private static List<JsonObject> boardOf(DiaryServer server, JsonObject user) {
        List<JsonObject> board = new ArrayList<>();
        for (JsonElement row : server.table("notices")) {
            if (DiaryServer.text(user, "school").equals(DiaryServer.text(row.getAsJsonObject(), "school"))) {
                board.add(row.getAsJsonObject());
            }
        }
        // "yyyy-MM-dd HH:mm:ss" sorts as text.
        board.sort((a, b) -> DiaryServer.text(b, "date").compareTo(DiaryServer.text(a, "date")));
        return board;
    }

    private static boolean isRead(JsonObject notice, JsonObject user) {
        return notice.has("read_by")
                && notice.getAsJsonArray("read_by").contains(new JsonPrimitive(DiaryServer.text(user, "name")));
    }

    /** A notice as the API gives it to this user. */
    private static JsonObject answer(JsonObject notice, JsonObject user) {
        JsonObject answer = notice.deepCopy();
        answer.remove("school");
        answer.remove("read_by");
        answer.addProperty("unread", !isRead(notice, user));
        answer.addProperty("with_files", notice.has("files") && notice.getAsJsonArray("files").size() > 0);
        answer.addProperty("with_resources", notice.has("resources") && notice.getAsJsonArray("resources").size() > 0);
        return answer;
    }
}
