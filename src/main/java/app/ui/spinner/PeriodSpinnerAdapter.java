/*
 * Shows period title strings in a spinner, using period_spinner_item for the closed view and
 * spinner_text_dropdown_item for each dropdown row. The list is stored in a
 * BaseAdapterListProperty delegate, which getData and setData reach through the property reference
 * built once in the static block; setPeriods is one more way into setData. Both view methods
 * inflate a new row on each call rather than reusing convertView.
 */
package app.ui.spinner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ids.ViewIds;
import app.model.tree.BaseAdapterListProperty;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.nso.dnevnik.R;

public final class PeriodSpinnerAdapter extends BaseAdapter {
    public static final KProperty[] delegatedProperties;
    public final BaseAdapterListProperty dataDelegate = new BaseAdapterListProperty<>(this);

    // Property reference handed to the delegate for the "data" list
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl dataProperty = new MutablePropertyReference1Impl(
                PeriodSpinnerAdapter.class, "data", "getData()Ljava/util/List;", 0);
        Reflection.mutableProperty1(dataProperty);
        properties[0] = dataProperty;
        delegatedProperties = properties;
    }

    public final List<String> getData() {
        return dataDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setData(List<String> list) {
        dataDelegate.setValue(this, delegatedProperties[0], list);
    }

    // The spinner screens hand their period titles in under this name.
    public final void setPeriods(List<String> list) {
        setData(list);
    }

    @Override
    public int getCount() {
        return getData().size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = ViewUtils.inflate(parent, R.layout.spinner_text_dropdown_item, false);
        // A negative or too-large position, e.g. 3 when the list holds 3 titles, returns the
        // inflated row with no text instead of throwing.
        boolean isValidIndex = position < getData().size() && position >= 0;
        if (isValidIndex) {
            // The dropdown layout's root must itself be the TextView; any other root is returned
            // without text.
            TextView nameView = itemView instanceof TextView ? (TextView) itemView : null;
            if (nameView != null) {
                nameView.setText(getData().get(position));
            }
        }
        return itemView;
    }

    @Override
    public Object getItem(int position) {
        // Unlike the view methods, there is no bounds check here, so an out-of-range position
        // throws IndexOutOfBoundsException from the list.
        return getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to the same title only while the
        // list order is unchanged.
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = ViewUtils.inflate(parent, R.layout.period_spinner_item, false);
        boolean isValidIndex = position < getData().size() && position >= 0;
        if (isValidIndex) {
            TextView periodView = itemView.findViewById(ViewIds.textPeriod);
            periodView.setText(getData().get(position));
        }
        return itemView;
    }
}
