/*
 * Lets presenters navigate with Screen objects instead of raw keys. Each call takes the key from
 * getScreenKey and passes the screen itself as transition data to Cicerone's Router, which
 * forwards them to the attached navigator.
 */
package app.navigation2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Router;

public final class ScreenRouter extends Router {

    static {
        new Companion(null);
    }

    public final void push(Screen screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        super.navigateTo(screen.getScreenKey(), screen);
    }

    public final void replace(Screen screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        super.replaceScreen(screen.getScreenKey(), screen);
    }

    /** push and replace under the names the presenters call. */
    public final void navigateTo(Screen screen) {
        push(screen);
    }

    public final void replaceScreen(Screen screen) {
        replace(screen);
    }

    /** Closes the current screen. */
    public final void navigateBack() {
        // exit issues Cicerone's Back command to the navigator.
        exit();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
