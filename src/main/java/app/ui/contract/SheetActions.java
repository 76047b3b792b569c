package app.ui.contract;

import c.c.a.f_2;

public interface SheetActions extends f_2, ElementClickListener {

    void startSplashActivity();

    void onClose();

    /**
     * Holds the default body for startSplashActivity, which does nothing.
     */
    public static final class DefaultImpls {
        public static void startSplashActivity(SheetActions sheetActions) {
        }
    }
}
