/*
 * Serializes a list of mark models into a JSON string and parses it back through the Gson from
 * GsonHolder. A null input yields null in both methods.
 */
package app.converters;

import app.data.cleanup.GsonHolder;
import app.data.model.MarkDbModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class MarkListJsonConverter {

    public final String toJson(List<MarkDbModel> list) {
        if (list == null) return null;
        final Type type = new WriteToken().getType();
        return GsonHolder.INSTANCE.getGson().toJson(list, type);
    }

    // Type tokens that keep the generic list type for Gson
    private static final class WriteToken extends TypeToken<List<? extends MarkDbModel>> {}
    private static final class ReadToken extends TypeToken<List<? extends MarkDbModel>> {}

    public final List<MarkDbModel> fromJson(String json) {
        if (json == null) return null;
        final Type type = new ReadToken().getType();
        // The ReadToken type carries the element type MarkDbModel to Gson, so the parsed list can
        // be cast to this list type.
        return (List<MarkDbModel>) GsonHolder.INSTANCE.getGson().fromJson(json, type);
    }

}
