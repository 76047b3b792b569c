/*
 * Process-wide holder for one Gson built with default settings. It is created on the first
 * getGson() call through a Kotlin lazy whose initializer is the GsonCreator singleton.
 */
package app.data.cleanup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class GsonHolder {
    /**
     * LazyKt.lazy with no mode is synchronized, so concurrent first calls still build only one
     * Gson.
     */
    public static final Lazy gsonLazy = LazyKt.lazy(GsonCreator.INSTANCE);

    public static final GsonHolder INSTANCE;

    @NotNull
    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    private GsonHolder() {
    }

    static {
        GsonHolder holder = new GsonHolder();
        INSTANCE = holder;
    }

    static final class GsonCreator extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonCreator INSTANCE;

        @NotNull
        @Override
        public final Gson invoke() {
            // Plain builder with no adapters or naming policy configured.
            return new GsonBuilder().create();
        }

        GsonCreator() {
            super(0);
        }

        static {
            GsonCreator creator = new GsonCreator();
            INSTANCE = creator;
        }
    }
}
