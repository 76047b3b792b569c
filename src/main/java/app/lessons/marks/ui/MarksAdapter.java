/*
 * Shows one lesson's marks as grid cells and also serves as the TooltipView, forwarding tooltip
 * requests to the shared TooltipPresenter. Each cell takes its background, its date and mark text
 * colours and a trailing icon from the mark type. It shows the date and the mark value, and a
 * weight above 1 is added to the value as a span. A click shows a tooltip built from the mark's
 * header, subtitle and note, but only when that text is not empty. Its placement comes from
 * ViewPositionChecker and its style from the mark type. The marks are held in a
 * RecyclerListProperty delegate keyed by the static property reference.
 */
package app.lessons.marks.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.format.NumberFormatter;
import app.ids.ViewIds;
import app.ui.model.mark.Mark;
import app.model.tree.RecyclerListProperty;
import app.text.SpanUtilsKt;
import app.ui.contract.TooltipView;
import app.ui.tooltip.MarkStyle;
import app.ui.tooltip.TooltipPresenter;
import app.ui.util.ViewUtils;
import app.ui.util2.ViewPositionChecker;

import kotlin.Unit;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.nso.dnevnik.R;

public final class MarksAdapter extends RecyclerView.Adapter<MarksAdapter.MarkViewHolder> implements TooltipView {

    /**
     * Holds one entry, the "marks" property reference used by setMarks and getMarks.
     */
    public static final KProperty[] PROPERTIES;

    public final TooltipPresenter tooltip;
    public final ViewPositionChecker gravityDelegate;
    public final RecyclerListProperty<MarksAdapter, Mark> marksDelegate = new RecyclerListProperty<>(this);

    public MarksAdapter(TooltipPresenter tooltip, ViewPositionChecker tooltipGravityDelegate) {
        this.tooltip = tooltip;
        this.gravityDelegate = tooltipGravityDelegate;
    }

    @Override
    public int getItemCount() {
        return getMarks().size();
    }

    @Override
    public void onBindViewHolder(MarkViewHolder holder, int position) {
        holder.bind(getMarks().get(position));
    }

    public final void setMarks(List<Mark> list) {
        marksDelegate.setValue(this, PROPERTIES[0], list);
    }

    @Override
    public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate2(parent, R.layout.item_mark, false, 2, null);
        return new MarkViewHolder(view);
    }

    @Override
    public void showTooltip(
            View view,
            SpannableStringBuilder text,
            boolean inUpperPart,
            MarkStyle tooltipType
    ) {
        // Forwarded unchanged, so the TooltipPresenter decides how and where the tooltip is drawn.
        tooltip.showTooltip(view, text, inUpperPart, tooltipType);
    }

    public final List<Mark> getMarks() {
        return marksDelegate.getValue(this, PROPERTIES[0]);
    }

    // Property reference handed to the list delegate
    static {
        // The reference names the property "marks" with its getter signature and is the key the
        // delegate receives.
        MutablePropertyReference1Impl mutablePropertyReference1Impl =
                new MutablePropertyReference1Impl(MarksAdapter.class,
                        "marks",
                        "getMarks()Ljava/util/List;",
                        0);
        Reflection.mutableProperty1(mutablePropertyReference1Impl);
        PROPERTIES = new KProperty[]{mutablePropertyReference1Impl};
    }

    public final class MarkViewHolder extends RecyclerView.ViewHolder {

        public MarkViewHolder(View view) {
            super(view);
        }

        public final Unit bind(final Mark mark) {
            ((ConstraintLayout) itemView.findViewById(ViewIds.layoutMark))
                    .setBackgroundResource(mark.getType().getBackgroundRes());

            TextView textDate = (TextView) itemView.findViewById(ViewIds.textDate);
            View view = itemView;
            Context context = view.getContext();
            // The date and the mark value use the same colour resource from the mark type, so both
            // change together when the type does.
            textDate.setTextColor(ContextCompat.getColor(context, mark.getType().getTextColorRes()));

            TextView textMark = (TextView) itemView.findViewById(ViewIds.textMark);
            View markItemView = itemView;
            Context markContext = markItemView.getContext();
            textMark.setTextColor(ContextCompat.getColor(markContext, mark.getType().getTextColorRes()));

            TextView textDate1 = (TextView) itemView.findViewById(ViewIds.textDate);
            textDate1.setText(mark.getDate());

            TextView textMark1 = (TextView) itemView.findViewById(ViewIds.textMark);
            CharSequence markText;
            // A weight that is missing or at most 1.0 shows the bare value. For example, weight
            // 1.0 with value "5" shows "5", while weight 2.0 passes "5", the formatted 2.0 and the
            // text size to buildMarkedWeight.
            if (mark.getWeight() == null || mark.getWeight() <= 1.0F) {
                markText = mark.getMarkValue();
            } else {
                String markValue = mark.getMarkValue();
                String weight = NumberFormatter.formatAmount(mark.getWeight());
                TextView textMark4 = (TextView) itemView.findViewById(ViewIds.textMark);
                // getTextSize gives the current size in pixels, and that value is handed to the
                // span builder with the value and weight.
                float textSize = textMark4.getTextSize();
                markText = SpanUtilsKt.buildMarkedWeight(markValue, weight, textSize);
            }
            textMark1.setText(markText);

            ((TextView) itemView.findViewById(ViewIds.textMark)).setCompoundDrawablesWithIntrinsicBounds(0, 0, mark.getType().getIconRes(), 0);
            // Built once per bind and captured by the click listener, so a click shows the text of
            // the mark bound at that time.
            final SpannableStringBuilder builder = SpanUtilsKt.buildTitleSpannable(mark.getHeader(), mark.getSubtitle(),
                    mark.getNote());
            // A tooltip is only offered when there is text to show
            Unit result = null;
            // A click listener is set only for non-empty text. The method returns Unit when it
            // sets one and null when it does not; a recycled cell loses the listener of its last
            // mark.
            itemView.setOnClickListener(null);
            if (builder.length() > 0) {
                // Whether the cell is in the upper two thirds is checked when it is clicked, not
                // when it is bound, so the tooltip follows the cell's position after scrolling.
                itemView.setOnClickListener(clicked -> MarksAdapter.this.showTooltip(
                        itemView,
                        builder,
                        gravityDelegate.isInUpperTwoThirds(itemView),
                        MarkStyle.Companion.fromMarkType(mark.getType())));
                result = Unit.INSTANCE;
            }
            return result;
        }


    }
}
