package app.format;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import e.a.m;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RxViewExtensions {

    public static final m<Object> menuItemClicks(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "$this$click");
        m<Object> clicks = c.i.a.c.b_2.a(menuItem).b(300, TimeUnit.MILLISECONDS).a(e.a.y.c.a_2.a());
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxMenuItem.clicks(this)\n…dSchedulers.mainThread())");
        return clicks;
    }

    public static final m<Object> viewClicks(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$click");
        long interval = Build.VERSION.SDK_INT >= 19 ? 300 : 600;
        m<Object> clicks = c.i.a.c.c_2.a(view).b(interval, TimeUnit.MILLISECONDS).a(e.a.y.c.a_2.a());
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(this)\n    …dSchedulers.mainThread())");
        return clicks;
    }

    public static final m<Integer> spinnerItemSelection(Spinner spinner) {
        Intrinsics.checkParameterIsNotNull(spinner, "$this$itemSelection");
        m<Integer> selections = c.i.a.d.b_2.a(spinner).m().a(NonNegativeFilter.INSTANCE).a();
        Intrinsics.checkExpressionValueIsNotNull(selections, "RxAdapterView.itemSelect…  .distinctUntilChanged()");
        return selections;
    }

    public static final m<String> textChanges(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$textChanges");
        m<String> changes = c.i.a.d.c_2.a(textView).m().c(ToStringMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(changes, "RxTextView.textChanges(t…   .map { it.toString() }");
        return changes;
    }
}
