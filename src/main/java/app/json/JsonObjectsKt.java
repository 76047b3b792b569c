/*
 * Reads a nested object from a Gson JsonObject by key, giving null when the key is absent or holds
 * JSON null.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import g.r.d.Intrinsics;

public final class JsonObjectsKt {
    public static final JsonObject getObjectOrNull(JsonObject receiver, String key) {
        Intrinsics.c(receiver, "$this$safeGetJsonObject");
        Intrinsics.c(key, "key");
        // An absent key makes get return null, and an explicit JSON null is also mapped to null
        // here. Any other non-object value, such as a string, reaches getAsJsonObject, which Gson
        // rejects with an IllegalStateException.
        JsonElement jsonElement = receiver.get(key);
        JsonElement jsonElement2 = null;
        if (jsonElement != null) {
            if (!jsonElement.isJsonNull()) {
                jsonElement2 = jsonElement;
            }
            if (jsonElement2 != null) {
                return jsonElement2.getAsJsonObject();
            }
            return null;
        }
        return null;
    }
}
