package app.ui.contract;

import com.arellomobile.mvp.MvpView;

import app.ui.snackbar.MessageType;

public interface SheetActions extends MvpView, ElementClickListener {

    default void startSplashActivity() {
        restartApplication();
    }

    default void onClose() {
        handleError();
    }

    @Override
    default void onItemClick(MessageType message, String id) {
        showMessage(message, id);
    }

    /*
     * The contract is written in two vocabularies: restartApplication, handleError and showMessage
     * are startSplashActivity, onClose and onItemClick under their other names. Each side hands on
     * to the other, so an implementer writes one side of each pair.
     */
    default void restartApplication() {
        startSplashActivity();
    }

    default void handleError() {
        onClose();
    }

    default void showMessage(MessageType type, String text) {
        onItemClick(type, text);
    }

    /**
     * Holds the default body for startSplashActivity, which does nothing.
     */
    public static final class DefaultImpls {
        public static void startSplashActivity(SheetActions sheetActions) {
        }

        public static void handleError(SheetActions sheetActions) {
        }

        public static void applyDefaults(SheetActions sheetActions) {
        }
    }

    /**
     * The default bodies under the other vocabulary's names; each does nothing.
     */
    final class SheetActionsDefaults {
        public static void startSplashActivity(SheetActions sheetActions) {
        }

        public static void restartApplication(SheetActions sheetActions) {
        }

        public static void handleError(SheetActions sheetActions) {
        }

        public static void applyDefaults(SheetActions sheetActions) {
        }
    }
}
