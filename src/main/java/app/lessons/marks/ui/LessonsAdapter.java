/*
 * Lists lessons, one row each, with the lesson name, the average on a background chosen by its
 * mark type, and a four-column grid of that lesson's marks. The list is kept in a
 * RecyclerListProperty delegate. setLessons and getLessons reach it through the property reference
 * built in the static block, and the count and binding read through getLessons. Each bound row
 * makes its own MarksAdapter, which gets this adapter's tooltip presenter and position checker, so
 * tooltips from every nested grid go through the same two objects.
 */
package app.lessons.marks.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.model.Lesson;
import app.ui.model.marks.MarkType;
import app.model.tree.RecyclerListProperty;
import app.ui.tooltip.TooltipPresenter;
import app.ui.util.ViewUtils;
import app.ui.util2.ViewPositionChecker;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.nso.dnevnik.R;

public final class LessonsAdapter extends RecyclerView.Adapter<LessonsAdapter.LessonViewHolder> {

    /**
     * Holds one entry, the "lessons" property reference, which both accessors pass to the
     * delegate.
     */
    public static final KProperty[] PROPERTIES;

    public final TooltipPresenter tooltip;
    public final ViewPositionChecker gravityDelegate;

    public final RecyclerListProperty<LessonsAdapter, Lesson> lessonsDelegate = new RecyclerListProperty<>(this);

    public LessonsAdapter(TooltipPresenter tooltip, ViewPositionChecker tooltipGravityDelegate) {
        this.tooltip = tooltip;
        this.gravityDelegate = tooltipGravityDelegate;
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list the delegate holds at that moment, so it has to agree
        // with the list that onBindViewHolder reads by position.
        return getLessons().size();
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        holder.bind(getLessons().get(position));
    }

    public final void setLessons(List<Lesson> list) {
        lessonsDelegate.setValue(this, PROPERTIES[0], list);
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate2(parent, R.layout.item_lesson_marks, false, 2, null);
        return new LessonViewHolder(itemView);
    }

    public final List<Lesson> getLessons() {
        return lessonsDelegate.getValue(this, PROPERTIES[0]);
    }

    public final class LessonViewHolder extends RecyclerView.ViewHolder {

        public LessonViewHolder(View view) {
            super(view);
        }

        /**
         * The background comes from the average type even when the average text is blanked below.
         */
        public final void bind(Lesson lesson) {
            ((TextView) itemView.findViewById(ViewIds.textAverage))
                    .setBackgroundResource(lesson.getAverageType().getBackgroundRes());

            TextView textLessonName = (TextView) itemView.findViewById(ViewIds.textLessonName);
            textLessonName.setText(lesson.getName());

            // For MARK_UNKNOWN the average text is blank, and a recycled row does not keep the
            // average of the lesson it showed before.
            String average = lesson.getAverageType() != MarkType.MARK_UNKNOWN ? lesson.getAverage() : "";

            TextView textAverage1 = (TextView) itemView.findViewById(ViewIds.textAverage);
            textAverage1.setText(average);

            RecyclerView recyclerMarks = (RecyclerView) itemView.findViewById(ViewIds.recyclerMarks);
            Context context = itemView.getContext();
            // A new layout manager and a new MarksAdapter are made on every bind. The nested grid
            // is rebuilt for each lesson rather than reused, and 4 is its column count.
            recyclerMarks.setLayoutManager(new GridLayoutManager(context, 4));
            MarksAdapter marksAdapter = new MarksAdapter(tooltip, gravityDelegate);
            marksAdapter.setMarks(lesson.getMarks());
            recyclerMarks.setAdapter(marksAdapter);
        }
    }

    // Property reference handed to the list delegate
    static {
        // The reference names the property "lessons" with its getter signature; this is the key
        // the delegate receives on every get and set.
        MutablePropertyReference1Impl mutablePropertyReference1Impl =
                new MutablePropertyReference1Impl(LessonsAdapter.class,
                        "lessons",
                        "getLessons()Ljava/util/List;",
                        0);
        Reflection.mutableProperty1(mutablePropertyReference1Impl);
        PROPERTIES = new KProperty[]{mutablePropertyReference1Impl};
    }

}
