package app.ui.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import ru.nso.dnevnik.R;

public final class SpinnerUtils {

    /**
     * Used for manage showing dropdown list and style:
     * in {@link Spinner#MODE_DROPDOWN} state the spinner is disabled and its background is transparent.
     */
    public static final void manageStyle(AppCompatSpinner spinner, int spinnerState) {
        spinner.setEnabled(spinnerState != Spinner.MODE_DROPDOWN);
        spinner.setClickable(spinnerState != Spinner.MODE_DROPDOWN);
        // Update spinner background color according to provided state
        Context context = spinner.getContext();
        // Without a context only enabled and clickable are updated, and the tint stays as it was.
        if (context != null) {
            // Any state other than MODE_DROPDOWN, such as MODE_DIALOG, gets the whiteOpacity50
            // tint.
            int backgroundTintColor = spinnerState != Spinner.MODE_DROPDOWN
                    ? R.color.whiteOpacity50
                    : android.R.color.transparent;
            ViewCompat.setBackgroundTintList(
                    spinner,
                    ColorStateList.valueOf(ContextCompat.getColor(context, backgroundTintColor)));
        }
    }

    /**
     * The spinner screens call manageStyle under this name, with the adapter's item count: a
     * single item (count 1 = MODE_DROPDOWN) leaves nothing to choose.
     */
    public static final void applySpinnerStyle(AppCompatSpinner spinner, int itemCount) {
        manageStyle(spinner, itemCount);
    }

    // The updates screen calls applySpinnerStyle and setCompatibleSpinnerSelection under these names.
    public static final void updateForItemCount(AppCompatSpinner spinner, int itemCount) {
        applySpinnerStyle(spinner, itemCount);
    }

    public static final void select(AppCompatSpinner spinner, int selection, boolean smoothScroll) {
        setCompatibleSpinnerSelection(spinner, selection, smoothScroll);
    }

    /**
     * The selection is always applied.
     */
    public static final void setCompatibleSpinnerSelection(AppCompatSpinner spinner, int selection, boolean smoothScroll) {
        spinner.setSelection(selection);
        // On KITKAT and later the selection is set a second time with the smoothScroll flag. Below
        // KITKAT the flag has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            spinner.setSelection(selection, smoothScroll);
        }
    }
}
