package app.json;

import c.g.c.l_2;
import c.g.c.o;

import g.r.d.Intrinsics;

public final class JsonObjectsKt {
    /**
     * Returns null when the key is absent or when i() is true for the element; otherwise returns
     * the element's e().
     */
    public static final o safeGetJsonObject(o receiver, String key) {
        Intrinsics.c(receiver, "$this$safeGetJsonObject");
        Intrinsics.c(key, "key");
        l_2 jsonElement = receiver.a(key);
        l_2 jsonElement2 = null;
        if (jsonElement != null) {
            if (!jsonElement.i()) {
                jsonElement2 = jsonElement;
            }
            if (jsonElement2 != null) {
                return jsonElement2.e();
            }
            return null;
        }
        return null;
    }
}
