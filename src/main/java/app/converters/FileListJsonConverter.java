/*
 * Serializes a list of file models to JSON and back. Each call creates a new Gson with default
 * settings, and null passes through as null.
 */
package app.converters;

import app.data.model.FileDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FileListJsonConverter {

    public final String toJson(List<FileDbModel> list) {
        if (list == null) return null;
        return new Gson().toJson(list, new WriteToken().getType());
    }

    // Type tokens that keep the generic list type for Gson
    private static final class WriteToken extends TypeToken<List<? extends FileDbModel>> {}
    private static final class ReadToken extends TypeToken<List<? extends FileDbModel>> {}

    public final List<FileDbModel> fromJson(String json) {
        if (json == null) return null;
        // A new default Gson parses the string into the parameterized list type taken from
        // ReadToken, so the elements are FileDbModel.
        return (List<FileDbModel>) new Gson().fromJson(json, new ReadToken().getType());
    }

}
