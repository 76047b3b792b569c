/*
 * Turns a list of subject models into a JSON string and back, using the Gson instance provided by
 * GsonHolder. Null inputs are passed straight through as null.
 */
package app.converters;

import app.data.cleanup.GsonHolder;
import app.data.model.SubjectDbModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class SubjectListJsonConverter {

    public final String toJson(List<SubjectDbModel> list) {
        if (list == null) return null;
        final Type type = new WriteToken().getType();
        return GsonHolder.INSTANCE.getGson().toJson(list, type);
    }

    // Type tokens that keep the generic list type for Gson
    private static final class WriteToken extends TypeToken<List<? extends SubjectDbModel>> {}
    private static final class ReadToken extends TypeToken<List<? extends SubjectDbModel>> {}

    public final List<SubjectDbModel> fromJson(String json) {
        if (json == null) return null;
        final Type type = new ReadToken().getType();
        // Gson reads the elements as SubjectDbModel because the ReadToken type names that bound,
        // which matches this list cast.
        return (List<SubjectDbModel>) GsonHolder.INSTANCE.getGson().fromJson(json, type);
    }

}
