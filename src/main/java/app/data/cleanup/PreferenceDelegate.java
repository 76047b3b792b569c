/*
 * Kotlin property delegate that keeps one object in SharedPreferences as Gson JSON and caches it
 * in memory after the first successful read or any write.
 */
package app.data.cleanup;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

// Stores the value as JSON under the value type's class name.
public final class PreferenceDelegate<O, T> implements ReadWriteProperty<O, T>
{
    @NotNull
    public final Class<T> valueType;
    @NotNull
    public final Gson gson;
    @NotNull
    public final SharedPreferences preferences;
    public T cachedValue;


    public void setValue(O thisRef, @NotNull KProperty<?> property, T value)
    {
        // Null removes the key instead of storing a JSON null, so later reads find no entry.
        if(value != null)
        {
            String json = this.gson.toJson(value);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            this.preferences.edit().putString(this.valueType.getName(), json).apply();
        }
        else
        {
            this.preferences.edit().remove(this.valueType.getName()).apply();
        }

        this.cachedValue = value;
    }

    public T getValue(O thisRef, @NotNull KProperty<?> property)
    {
        // A cached null counts as not loaded, so an absent value is looked up again on every get.
        // fromJson returns null for a missing string, which keeps the cache empty.
        if(this.cachedValue == null)
        {
            String preferenceValue = this.preferences.getString(this.valueType.getName(), (String)null);
            this.cachedValue = this.gson.fromJson(preferenceValue,
                    this.valueType);
        }

        return this.cachedValue;
    }

    public PreferenceDelegate(@NotNull Class<T> type, @NotNull Gson gson, @NotNull SharedPreferences sharedPreferences)
    {
        this.valueType = type;
        this.gson = gson;
        this.preferences = sharedPreferences;
    }
}
