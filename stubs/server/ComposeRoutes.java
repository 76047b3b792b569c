// Part of the replacement of the school-diary HTTP API (see DiaryServer): writing messages. The
// recipients' groups of the user's school (data key "messageReceivers"), sending a new message or a
// reply (stored in the "messages" the MessagesRoutes read: it lands in each recipient's inbox and in
// the sender's sent folder), and the upload of a file to attach (multipart part "userfile", sent to
// the address getrules gives as the profile's uploadFileUrl).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ComposeRoutes {
    /** Where files are uploaded, below the server's address. */
    static final String UPLOAD = "apiv3/uploadfile";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ComposeRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/getmessagereceivers", true, request -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : groups(server, request.user)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("name", DiaryServer.text(group, "name"));
                answer.addProperty("key", DiaryServer.text(group, "key"));
                answer.add("users", receivers(server, group.getAsJsonArray("users")));
                JsonArray subgroups = new JsonArray();
                for (JsonElement element : group.getAsJsonArray("subgroups")) {
                    JsonObject subgroup = new JsonObject();
                    subgroup.addProperty("name", DiaryServer.text(element.getAsJsonObject(), "name"));
                    subgroup.add("users", receivers(server, element.getAsJsonObject().getAsJsonArray("users")));
                    subgroups.add(subgroup);
                }
                answer.add("subgroups", subgroups);
                groups.add(answer);
            }
            JsonObject result = new JsonObject();
            result.add("groups", groups);
            return result;
        });
        server.route("apiv3/sendmessage", true, request -> {
            String subject = request.require("subject");
            String text = request.require("text");
            Set<String> allowed = new LinkedHashSet<>();
            for (JsonObject group : groups(server, request.user)) {
                collect(group.getAsJsonArray("users"), allowed);
                for (JsonElement subgroup : group.getAsJsonArray("subgroups")) {
                    collect(subgroup.getAsJsonObject().getAsJsonArray("users"), allowed);
                }
            }
            JsonArray to = new JsonArray();
            for (String id : request.require("users_to").split(",")) {
                if (!allowed.contains(id.trim())) {
                    throw new DiaryServer.ApiError(400, "Нет такого получателя: " + id);
                }
                if (!to.contains(new JsonPrimitive(id.trim()))) {
                    to.add(id.trim());
                }
            }
            store(server, request, subject, text, to);
            return true;
        });
        server.route("apiv3/sendreplymessage", true, request -> {
            String user = DiaryServer.text(request.user, "name");
            JsonObject original = server.find("messages", "id", request.require("replyto"));
            if (original == null || !original.getAsJsonArray("to").contains(new JsonPrimitive(user))) {
                throw new DiaryServer.ApiError(400, "Нет такого сообщения");
            }
            String subject = DiaryServer.text(original, "subject");
            if (!subject.toLowerCase(Locale.ROOT).startsWith("re: ")) {
                subject = "Re: " + subject;
            }
            JsonArray to = new JsonArray();
            to.add(DiaryServer.text(original, "from"));
            store(server, request, subject, request.require("text"), to);
            return true;
        });
        server.route(UPLOAD, true, request -> {
            String[] file = part(request, "userfile");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", "f" + (server.table("uploads").size() + 1));
            upload.addProperty("user", DiaryServer.text(request.user, "name"));
            upload.addProperty("name", file[0]);
            upload.addProperty("size", file[1].length());
            upload.addProperty("url", server.address() + UPLOAD + "?file=" + DiaryServer.text(upload, "id"));
            server.table("uploads").add(upload);
            JsonObject answer = new JsonObject();
            answer.addProperty("file", DiaryServer.text(upload, "id"));
            answer.addProperty("name", file[0]);
            answer.addProperty("state", 200);
            answer.addProperty("success", true);
            answer.addProperty("url", DiaryServer.text(upload, "url"));
            return new DiaryServer.RawAnswer(server.gson.toJson(answer));
        });
    }

    /** The recipients' groups of the user's school. */
    private static List<JsonObject> groups(DiaryServer server, JsonObject user) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement group : server.table("messageReceivers")) {
            if (DiaryServer.text(user, "school").equals(DiaryServer.text(group.getAsJsonObject(), "school"))) {
                groups.add(group.getAsJsonObject());
            }
        }
        return groups;
    }

    private static void collect(JsonArray users, Set<String> into) {
        for (JsonElement user : users) {
            into.add(DiaryServer.text(user.getAsJsonObject(), "name"));
        }
    }

    /** The group's users as the API names them: the id under "name", full name, search text and info. */
    private static JsonArray receivers(DiaryServer server, JsonArray users) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : users) {
            String id = DiaryServer.text(element.getAsJsonObject(), "name");
            JsonObject row = server.find("teachers", "name", id);
            if (row == null) {
                row = server.find("users", "name", id);
            }
            JsonObject user = new JsonObject();
            user.addProperty("name", id);
            for (String field : new String[] {"firstname", "lastname", "middlename"}) {
                user.addProperty(field, DiaryServer.text(row, field));
            }
            user.addProperty("search", DiaryServer.text(row, "lastname") + " " + DiaryServer.text(row, "firstname")
                    + " " + DiaryServer.text(row, "middlename"));
            user.addProperty("info", DiaryServer.text(element.getAsJsonObject(), "info"));
            answer.add(user);
        }
        return answer;
    }

    /** A new message from the user, with the user's uploaded files the request names (fid[], filename[]). */
    private static void store(DiaryServer server, DiaryServer.Request request, String subject, String text, JsonArray to)
            throws DiaryServer.ApiError {
        String user = DiaryServer.text(request.user, "name");
        List<String> ids = request.params("fid[]");
        List<String> names = request.params("filename[]");
        JsonArray files = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject upload = server.find("uploads", "id", ids.get(i));
            if (upload == null || !user.equals(DiaryServer.text(upload, "user"))) {
                throw new DiaryServer.ApiError(400, "Нет такого файла: " + ids.get(i));
            }
            JsonObject file = new JsonObject();
            file.addProperty("filename", i < names.size() && !names.get(i).isEmpty() ? names.get(i) : DiaryServer.text(upload, "name"));
            file.addProperty("link", DiaryServer.text(upload, "url"));
            files.add(file);
        }
        int last = 0;
        for (JsonElement message : server.table("messages")) {
            last = Math.max(last, Integer.parseInt(DiaryServer.text(message.getAsJsonObject(), "id")));
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(last + 1));
        message.addProperty("from", user);
        message.add("to", to);
        message.addProperty("subject", subject);
        message.addProperty("text", text);
        message.addProperty("date", LocalDateTime.now().format(DATE));
        message.add("read_by", new JsonArray());
        message.add("files", files);
        server.table("messages").add(message);
    }

    /** The file part of a multipart form: its (URL-decoded) file name and its bytes as ISO-8859-1 text. */
    private static String[] part(DiaryServer.Request request, String name) throws DiaryServer.ApiError {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(request.contentType == null ? "" : request.contentType);
        if (!boundary.find()) {
            throw new DiaryServer.ApiError(400, "Ожидается multipart/form-data");
        }
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("name=\"" + name + "\"") && fileName.find()) {
                String content = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
                return new String[] {URLDecoder.decode(fileName.group(1), StandardCharsets.UTF_8), content};
            }
        }
        throw new DiaryServer.ApiError(400, "Не задан файл " + name);
    }
}
