// Part of the replacement of the school-diary HTTP API (see DiaryServer): sign-in, the signed-in
// user's profile, the school search, push tokens, and a stand-in page of the Gosuslugi sign-in
// service (a sign-in service is not rebuilt: the page asks for the user's login and password and
// hands the app the address with the token, as the real service's final redirect does).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void install(DiaryServer server) {
        server.route("apiv3/auth", false, request -> {
            JsonObject user = signIn(server, request.require("login"), request.require("password"),
                    request.param("vendor"));
            JsonObject result = new JsonObject();
            result.addProperty("token", server.issueToken(DiaryServer.text(user, "login")));
            return result;
        });
        server.route("apiv3/getrules", true, request -> profile(server, request.user));
        server.route("apiv3/setpushtoken", true, request -> {
            String token = request.require("token");
            JsonArray tokens = request.user.has("pushTokens") ? request.user.getAsJsonArray("pushTokens") : new JsonArray();
            tokens.remove(new com.google.gson.JsonPrimitive(token));
            if (Boolean.parseBoolean(request.param("activate"))) {
                tokens.add(token);
            }
            request.user.add("pushTokens", tokens);
            return true;
        });
        server.route("api/schools/mobileapp", false, request -> {
            String value = request.param("value") == null ? "" : request.param("value").toLowerCase(Locale.ROOT);
            JsonArray options = new JsonArray();
            for (JsonElement row : server.table("schools")) {
                JsonObject school = row.getAsJsonObject();
                if (DiaryServer.text(school, "name").toLowerCase(Locale.ROOT).contains(value)
                        || DiaryServer.text(school, "domain").toLowerCase(Locale.ROOT).contains(value)) {
                    options.add(school);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", true);
            answer.add("options", options);
            return new DiaryServer.RawAnswer(server.gson.toJson(answer));
        });
        server.route("gosuslugi", false, (DiaryServer.PageRoute) request -> {
            String login = request.param("login");
            String error = "";
            if (login != null) {
                try {
                    JsonObject user = signIn(server, login, request.require("password"), null);
                    String school = DiaryServer.text(user, "school");
                    return new DiaryServer.Page("", "gosuslugi/done?token=" + encode(server.issueToken(login))
                            + "&vendor=" + encode(school) + "&login=" + encode(login));
                } catch (DiaryServer.ApiError e) {
                    error = "<p>" + e.getMessage() + "</p>";
                }
            }
            return new DiaryServer.Page("<html><body><h1>Госуслуги</h1>" + error
                    + "<form method=\"get\" action=\"gosuslugi\"><input name=\"login\"/>"
                    + "<input name=\"password\" type=\"password\"/><button type=\"submit\">Войти</button></form>"
                    + "</body></html>", null);
        });
        server.route("gosuslugi/done", false, (DiaryServer.PageRoute) request ->
                new DiaryServer.Page("<html><body>Вход выполнен</body></html>", null));
    }

    private static JsonObject signIn(DiaryServer server, String login, String password, String vendor)
            throws DiaryServer.ApiError {
        JsonObject user = server.find("users", "login", login);
        if (user == null || !password.equals(DiaryServer.text(user, "password"))) {
            throw new DiaryServer.ApiError(401, "Неверный логин или пароль");
        }
        if (vendor != null && !vendor.isEmpty() && !vendor.equals(DiaryServer.text(user, "school"))) {
            throw new DiaryServer.ApiError(500, "Unknown vendor " + vendor);
        }
        return user;
    }

    /** The user as getrules gives it: the person, the school and the related students. */
    static JsonObject profile(DiaryServer server, JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"name", "title", "lastname", "firstname", "middlename", "gender", "city", "email"}) {
            profile.add(field, user.get(field));
        }
        profile.addProperty("vendor", DiaryServer.text(user, "school"));
        JsonObject students = new JsonObject();
        if (user.has("students")) {
            for (JsonElement id : user.getAsJsonArray("students")) {
                JsonObject student = server.find("students", "name", id.getAsString());
                if (student != null) {
                    students.add(id.getAsString(), student);
                }
            }
        }
        JsonObject relations = new JsonObject();
        relations.add("students", students);
        profile.add("relations", relations);
        profile.addProperty("uploadFileUrl", server.address() + ComposeRoutes.UPLOAD);
        return profile;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
