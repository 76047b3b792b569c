// Part of the replacement of the school-diary HTTP API (see DiaryServer): the signed-in user's
// messages. The inbox holds the messages sent to the user, the sent folder those the user sent,
// newest first, a page at a time; a message is unread for a recipient until that recipient reads
// it (getmessageinfo). Correspondents are the data file's users and teachers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessagesRoutes {
    private static final int SHORT_TEXT = 100;

    private MessagesRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getmessages", true, request -> {
            String user = DiaryServer.text(request.user, "name");
            String folder = request.param("folder") == null ? "inbox" : request.param("folder");
            if (!folder.equals("inbox") && !folder.equals("sent")) {
                throw new DiaryServer.ApiError(400, "Нет такой папки: " + folder);
            }
            boolean unreadOnly = "yes".equals(request.param("unreadonly"));
            int limit = request.intParam("limit", 20);
            int page = Math.max(1, request.intParam("page", 1));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement row : server.table("messages")) {
                JsonObject message = row.getAsJsonObject();
                boolean inFolder = folder.equals("inbox") ? isRecipient(message, user)
                        : user.equals(DiaryServer.text(message, "from"));
                if (inFolder && (!unreadOnly || isUnread(message, user))) {
                    found.add(message);
                }
            }
            found.sort(Comparator.comparing((JsonObject message) -> DiaryServer.text(message, "date")).reversed());
            JsonArray messages = new JsonArray();
            for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
                messages.add(answer(server, found.get(i), user));
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", found.size());
            result.add("messages", messages);
            return result;
        });
        server.route("apiv3/getmessageinfo", true, request -> {
            String user = DiaryServer.text(request.user, "name");
            JsonObject message = server.find("messages", "id", request.require("id"));
            if (message == null || !(isRecipient(message, user) || user.equals(DiaryServer.text(message, "from")))) {
                throw new DiaryServer.ApiError(400, "Нет такого сообщения");
            }
            if (isUnread(message, user)) {
                message.getAsJsonArray("read_by").add(user);
            }
            JsonObject result = new JsonObject();
            result.add("message", answer(server, message, user));
            return result;
        });
    }

    private static boolean isRecipient(JsonObject message, String user) {
        return message.getAsJsonArray("to").contains(new JsonPrimitive(user));
    }

    private static boolean isUnread(JsonObject message, String user) {
        return isRecipient(message, user) && !message.getAsJsonArray("read_by").contains(new JsonPrimitive(user));
    }

    /** The message as the API gives it to the user. */
    private static JsonObject answer(DiaryServer server, JsonObject message, String user) {
        JsonObject answer = new JsonObject();
        String text = DiaryServer.text(message, "text");
        String plain = text.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        answer.addProperty("id", DiaryServer.text(message, "id"));
        answer.addProperty("subject", DiaryServer.text(message, "subject"));
        answer.addProperty("text", text);
        answer.addProperty("short_text", plain.length() > SHORT_TEXT ? plain.substring(0, SHORT_TEXT) : plain);
        answer.addProperty("date", DiaryServer.text(message, "date"));
        answer.add("user_from", person(server, DiaryServer.text(message, "from")));
        JsonArray to = new JsonArray();
        for (JsonElement id : message.getAsJsonArray("to")) {
            to.add(person(server, id.getAsString()));
        }
        answer.add("user_to", to);
        answer.addProperty("unread", isUnread(message, user));
        JsonArray files = message.getAsJsonArray("files");
        answer.addProperty("with_files", files.size() > 0);
        answer.addProperty("with_resources", false);
        answer.add("files", files.deepCopy());
        answer.add("resources", new JsonArray());
        return answer;
    }

    /** A correspondent as the API names one: its id under "name", and its full name. */
    private static JsonObject person(DiaryServer server, String id) {
        JsonObject row = server.find("users", "name", id);
        if (row == null) {
            row = server.find("teachers", "name", id);
        }
        JsonObject person = new JsonObject();
        person.addProperty("name", id);
        for (String field : new String[] {"firstname", "lastname", "middlename"}) {
            person.addProperty(field, DiaryServer.text(row, field));
        }
        return person;
    }
}
