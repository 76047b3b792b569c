/*
 * Serializes a list of user models to JSON and back. Each call constructs a new Gson with default
 * settings, and null maps to null.
 */
package app.converters;

import app.data.model.UserDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListJsonConverter {

    public final String toJson(List<UserDbModel> list) {
        if (list == null) return null;
        return new Gson().toJson(list, new WriteToken().getType());
    }

    // Type tokens that keep the generic list type for Gson
    private static final class WriteToken extends TypeToken<List<? extends UserDbModel>> {}
    private static final class ReadToken extends TypeToken<List<? extends UserDbModel>> {}

    public final List<UserDbModel> fromJson(String json) {
        if (json == null) return null;
        // A new default Gson parses the string into the ReadToken list type, so each element is
        // built as a UserDbModel.
        return (List<UserDbModel>) new Gson().fromJson(json, new ReadToken().getType());
    }

}
