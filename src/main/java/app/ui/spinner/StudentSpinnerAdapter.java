/*
 * Shows students in a spinner. The closed view puts the first name and ", <class>" into two
 * TextViews of student_spinner_item, while each dropdown row joins them as "first, class" in the
 * spinner_text_dropdown_item TextView. The student list is kept in a BaseAdapterListProperty
 * delegate reached through the static property reference, and setStudents routes into setData.
 * Each view call inflates a new row rather than reusing convertView.
 */
package app.ui.spinner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ids.ViewIds;
import app.model.tree.BaseAdapterListProperty;
import app.ui.model.SpinnerStudentViewModel;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.nso.dnevnik.R;

public final class StudentSpinnerAdapter extends BaseAdapter {
    public static final KProperty[] delegatedProperties;
    public final BaseAdapterListProperty dataDelegate = new BaseAdapterListProperty<>(this);

    // Property reference handed to the delegate for the "data" list
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl dataProperty = new MutablePropertyReference1Impl(
                StudentSpinnerAdapter.class, "data", "getData()Ljava/util/List;", 0);
        Reflection.mutableProperty1(dataProperty);
        properties[0] = dataProperty;
        delegatedProperties = properties;
    }

    public final List<SpinnerStudentViewModel> getData() {
        return dataDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setData(List<SpinnerStudentViewModel> list) {
        dataDelegate.setValue(this, delegatedProperties[0], list);
    }

    // The spinner screens hand their students in under this name.
    public final void setStudents(List<SpinnerStudentViewModel> list) {
        setData(list);
    }

    @Override
    public int getCount() {
        return getData().size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = ViewUtils.inflate(parent, R.layout.spinner_text_dropdown_item, false);
        // There is no bounds check here, unlike PeriodSpinnerAdapter, so a position outside the
        // list throws from get instead of yielding an empty row.
        SpinnerStudentViewModel student = getData().get(position);
        // A student with first name "Ann" and class "5A" reads "Ann, 5A"; a null field is
        // concatenated as the text null.
        String result = student.getFirstName() + ", " + student.getClassName();
        TextView nameView = itemView instanceof TextView ? (TextView) itemView : null;
        if (nameView != null) {
            nameView.setText(result);
        }
        return itemView;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order rather than the student.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getData().get(position);
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = ViewUtils.inflate(parent, R.layout.student_spinner_item, false);
        SpinnerStudentViewModel student = getData().get(position);
        TextView nameView = itemView.findViewById(ViewIds.textStudentName);
        nameView.setText(student.getFirstName());
        // The separator is prefixed here so the two TextViews read like the dropdown text, e.g.
        // "Ann" followed by ", 5A".
        String className = ", " + student.getClassName();
        TextView classView = itemView.findViewById(ViewIds.textStudentClass);
        classView.setText(className);
        return itemView;
    }
}
