package app.navigation2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l.a.a.f_2;

public final class ScreenRouter extends f_2 {

    static {
        new Companion(null);
    }

    public final void push(Screen screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        super.a(screen.getScreenKey(), screen);
    }

    public final void replace(Screen screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        super.b(screen.getScreenKey(), screen);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
