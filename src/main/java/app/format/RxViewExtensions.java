/*
 * Wraps RxBinding streams of menu clicks, view clicks, spinner selections and text edits with the
 * same shaping, so screens subscribe to ready-made observables. Clicks keep only the first event
 * in each throttle window and are delivered on the Android main thread. Selections and text skip
 * the value already present when the subscription starts.
 */
package app.format;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RxViewExtensions {

    public static final Observable<Object> menuItemClicks(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "$this$click");
        // throttleFirst keeps the first click and drops the rest for 300 ms, so a fast double tap
        // fires once.
        Observable<Object> clicks = com.jakewharton.rxbinding2.view.RxMenuItem.clicks(menuItem).throttleFirst(300, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxMenuItem.clicks(this)\n…dSchedulers.mainThread())");
        return clicks;
    }

    public static final Observable<Object> viewClicks(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$click");
        // Devices below API 19 use a longer 600 ms window.
        long interval = Build.VERSION.SDK_INT >= 19 ? 300 : 600;
        Observable<Object> clicks = com.jakewharton.rxbinding2.view.RxView.clicks(view).throttleFirst(interval, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(this)\n    …dSchedulers.mainThread())");
        return clicks;
    }

    public static final Observable<Integer> spinnerItemSelection(Spinner spinner) {
        Intrinsics.checkParameterIsNotNull(spinner, "$this$itemSelection");
        // The current selection is skipped at subscription, negative positions are dropped by
        // NonNegativeFilter, and repeats of the same position emit nothing. For example,
        // selections 2, 2, 3 emit 2 and then 3.
        Observable<Integer> selections = com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(spinner).skipInitialValue().filter(NonNegativeFilter.INSTANCE).distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(selections, "RxAdapterView.itemSelect…  .distinctUntilChanged()");
        return selections;
    }

    // The screens call the two helpers above under these names.
    public static final Observable<Object> click(View view) {
        return viewClicks(view);
    }

    public static final Observable<Integer> itemSelection(Spinner spinner) {
        return spinnerItemSelection(spinner);
    }

    public static final Observable<Integer> itemSelections(Spinner spinner) {
        return spinnerItemSelection(spinner);
    }

    public static final Observable<String> textChanges(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$textChanges");
        // Each CharSequence is mapped through ToStringMapper, so subscribers receive a String
        // snapshot rather than the live text object.
        Observable<String> changes = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(textView).skipInitialValue().map(ToStringMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(changes, "RxTextView.textChanges(t…   .map { it.toString() }");
        return changes;
    }
}
