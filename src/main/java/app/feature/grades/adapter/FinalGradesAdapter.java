/*
 * Shows grade cells in a RecyclerView. Each cell takes its background, value text, text colour and
 * right-hand icon from the grade view model's GradeItem. setItems replaces the whole list and
 * redraws every row. A cell whose tooltip text is non-empty becomes clickable and shows a tooltip
 * anchored to itself. The adapter implements TooltipView only to forward that call to the injected
 * TooltipPresenter.
 */
package app.feature.grades.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.tooltip.MarkStyle;
import app.ui.tooltip.TooltipPresenter;
import app.ui.contract.TooltipView;
import app.ui.model.GradeViewModel;
import app.ui.util2.ViewPositionChecker;

import app.text.SpanUtilsKt;

import app.model2.GradeEntity;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.nso.dnevnik.R;

public final class FinalGradesAdapter extends RecyclerView.Adapter<FinalGradesAdapter.GradeViewHolder> implements TooltipView {
    /**
     * Owned by the adapter and changed only through setItems. A binding position indexes straight
     * into this list.
     */
    public final List<GradeViewModel> items = new ArrayList();
    public final ViewPositionChecker tooltipGravityDelegate;
    public final TooltipPresenter tooltipView;

    public final class GradeViewHolder extends RecyclerView.ViewHolder {
        public final void bind(GradeViewModel gradeViewModel) {
            i_2.c(gradeViewModel, "gradeViewModel");
            // The item layout must contain a FrameLayout with id container and a TextView with id
            // tvValue. The casts and calls below fail otherwise.
            View view = this.itemView;
            ((FrameLayout) view.findViewById(ViewIds.container)).setBackgroundResource(gradeViewModel.toGradeItem().getBackgroundRes());
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.tvValue);
            i_2.b(textView, "tvValue");
            textView.setText(gradeViewModel.getDisplayText());
            ((TextView) this.itemView.findViewById(ViewIds.tvValue)).setTextColor(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), gradeViewModel.toGradeItem().getTextColorRes()));
            ((TextView) this.itemView.findViewById(ViewIds.tvValue)).setCompoundDrawablesWithIntrinsicBounds(0, 0, gradeViewModel.toGradeItem().getIconRes(), 0);
            GradeEntity grade = gradeViewModel.getGrade();
            // A null grade passes null for the control type, lesson comment and comment alike.
            final SpannableStringBuilder tooltipText = SpanUtilsKt.buildTitleSpannable(grade != null ? grade.getTitle() : null, grade != null ? grade.getLessonComment() : null, grade != null ? grade.getComment() : null);
            // Cleared first because holders are recycled. Without this, a cell whose new grade has
            // empty tooltip text would keep the listener, and so the tooltip, of an earlier grade.
            this.itemView.setOnClickListener(null);
            // Only non-empty text gets a listener. A length of 0 leaves the cell unclickable.
            if ((tooltipText.length() > 0 ? tooltipText : null) != null) {
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        FinalGradesAdapter finalGradesAdapter = FinalGradesAdapter.this;
                        View itemView = FinalGradesAdapter.GradeViewHolder.this.itemView;
                        i_2.b(itemView, "itemView");
                        // The position check happens inside onClick, not in bind. So a cell that
                        // was scrolled after binding is still judged by where it sits now.
                        ViewPositionChecker positionChecker = FinalGradesAdapter.getTooltipGravityDelegate(FinalGradesAdapter.this);
                        View anchorView = FinalGradesAdapter.GradeViewHolder.this.itemView;
                        i_2.b(anchorView, "itemView");
                        // tooltip type left to its default value
                        TooltipView.DefaultImpls.showTooltip(finalGradesAdapter, itemView, tooltipText, positionChecker.isInUpperTwoThirds(anchorView), null, 8, null);
                    }
                });
            }
        }

        public GradeViewHolder(View view) {
            super(view);
            i_2.c(view, "itemView");
        }
    }

    public FinalGradesAdapter(TooltipPresenter tooltipPresenter, ViewPositionChecker viewPositionChecker) {
        i_2.c(tooltipPresenter, "tooltipView");
        i_2.c(viewPositionChecker, "tooltipGravityDelegate");
        this.tooltipView = tooltipPresenter;
        this.tooltipGravityDelegate = viewPositionChecker;
    }

    /**
     * Static accessor that the click listener in GradeViewHolder uses to reach the position
     * checker.
     */
    public static final ViewPositionChecker getTooltipGravityDelegate(FinalGradesAdapter adapter) {
        return adapter.tooltipGravityDelegate;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void showTooltip(View view, SpannableStringBuilder text, boolean inUpperPart, MarkStyle tooltipType) {
        i_2.c(view, "view");
        i_2.c(text, "text");
        i_2.c(tooltipType, "tooltipType");
        this.tooltipView.showTooltip(view, text, inUpperPart, tooltipType);
    }

    @Override
    public void onBindViewHolder(GradeViewHolder gradeViewHolder, int position) {
        i_2.c(gradeViewHolder, "holder");
        // position comes from RecyclerView and stays within 0 to getItemCount() minus 1 while
        // items is unchanged.
        gradeViewHolder.bind(this.items.get(position));
    }

    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.c(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout params from the item XML apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_grades_item, viewGroup, false);
        i_2.b(inflate, "view");
        return new GradeViewHolder(inflate);
    }

    public final void setItems(Collection<GradeViewModel> collection) {
        i_2.c(collection, "data");
        this.items.clear();
        this.items.addAll(collection);
        // A full refresh with no diffing: every visible row is rebound even when only one grade
        // changed.
        notifyDataSetChanged();
    }
}
