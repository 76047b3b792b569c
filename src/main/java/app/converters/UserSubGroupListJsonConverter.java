/*
 * Serializes a list of user subgroup models to JSON and back. Each call builds a new Gson with
 * default settings, and a null input returns null.
 */
package app.converters;

import app.data.model.UserSubGroupDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserSubGroupListJsonConverter {

    public final String toJson(List<UserSubGroupDbModel> list) {
        if (list == null) return null;
        return new Gson().toJson(list, new WriteToken().getType());
    }

    // Type tokens that keep the generic list type for Gson
    private static final class WriteToken extends TypeToken<List<? extends UserSubGroupDbModel>> {}
    private static final class ReadToken extends TypeToken<List<? extends UserSubGroupDbModel>> {}

    public final List<UserSubGroupDbModel> fromJson(String json) {
        if (json == null) return null;
        // Parsing with the ReadToken type makes Gson create UserSubGroupDbModel elements, which
        // matches the cast.
        return (List<UserSubGroupDbModel>) new Gson().fromJson(json, new ReadToken().getType());
    }

}
