/*
 * Renders mark updates in a delegate-based RecyclerView list as rows with date, lesson, the new
 * mark and, when there is one, the previous mark beside an arrow, and shows a tooltip when the
 * mark is tapped. The delegate claims only UpdateMark items and acts as TooltipView itself,
 * forwarding requests to the injected presenter. The inner holder calls back into it and reads the
 * injected position checker. Each bind sets the mark's text, colours, background, icon, padding
 * and click handler, and toggles the previous-mark views.
 */
package app.journal.updates.adapters;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.text.SpanUtilsKt;
import app.ui.contract.TooltipView;
import app.ui.model.UpdateViewModel;
import app.ui.model.grade.GradeItem;
import app.ui.tooltip.MarkStyle;
import app.ui.tooltip.TooltipPresenter;
import app.ui.util.ViewUtils;
import app.ui.util2.ViewPositionChecker;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

/**
 * Show marks
 */
public final class UpdateMarkAdapter extends AbsListItemAdapterDelegate<UpdateViewModel.UpdateMark, UpdateViewModel, UpdateMarkAdapter.MarkViewHolder> implements
    TooltipView {

    /**
     * Every showTooltip call on this delegate is passed to it unchanged.
     */
    public final TooltipPresenter tooltipDelegate;
    /**
     * Asked on each tap whether the row is in the upper two thirds; its answer becomes the
     * inUpperPart flag.
     */
    public final ViewPositionChecker tooltipGravityDelegate;

    public UpdateMarkAdapter(final TooltipPresenter tooltipDelegate,
                             final ViewPositionChecker tooltipGravityDelegate) {
        this.tooltipDelegate = tooltipDelegate;
        this.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    @Override
    public MarkViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new MarkViewHolder(ViewUtils.inflate(parent, R.layout.item_update_mark, false));
    }

    @Override
    public void showTooltip(final View view, final SpannableStringBuilder text, final boolean inUpperPart, final MarkStyle tooltipType) {
        tooltipDelegate.showTooltip(view, text, inUpperPart, tooltipType);
    }

    @Override
    public void onBindViewHolder(final UpdateViewModel.UpdateMark item, final MarkViewHolder viewHolder,
                  final List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(final UpdateViewModel item, final List<UpdateViewModel> items, final int position) {
        return item instanceof UpdateViewModel.UpdateMark;
    }

    /**
     * View holder
     */
    public final class MarkViewHolder extends RecyclerView.ViewHolder {

        public MarkViewHolder(final View view) {
            super(view);
        }

        public final void bind(final UpdateViewModel.UpdateMark item) {
            final View itemView = this.itemView;

            final TextView dateView = itemView.findViewById(ViewIds.textDate);
            dateView.setText(item.getDate());

            final TextView textLesson = itemView.findViewById(ViewIds.textLesson);
            textLesson.setText(item.getLessonName());

            String prevMark;
            // Text is set only when present; otherwise any old text stays, but the view is hidden
            // at the end of bind.
            if ((prevMark = item.getPrevMark()) != null) {
                final TextView textPrevMarkView = itemView.findViewById(ViewIds.textPrevMark);
                textPrevMarkView.setText(prevMark);
            }
            final GradeItem prevGrade = item.getPrevMarkType();
            if (prevGrade != null) {
                final TextView textPrevMarkView = itemView.findViewById(ViewIds.textPrevMark);
                textPrevMarkView.setTextColor(ContextCompat.getColor(itemView.getContext(), prevGrade.getColorRes()));
            }

            final TextView mainMarkView = itemView.findViewById(ViewIds.textMark);
            mainMarkView.setText(item.getMark());
            // getMarkType() is used without a null check, so every UpdateMark must carry a grade.
            mainMarkView.setTextColor(ContextCompat.getColor(mainMarkView.getContext(), item.getMarkType().getColorRes()));
            mainMarkView.setBackgroundResource(item.getMarkType().getBackgroundRes());

            // Joins title, lesson comment and comment into one spannable; an empty result means no
            // tooltip.
            final SpannableStringBuilder builder =
                SpanUtilsKt.buildTitleSpannable(item.getTitle(), item.getLessonComment(), item.getComment());
            final SpannableStringBuilder tooltip = builder.length() > 0 ? builder : null;
            if (tooltip != null) {
                // Placement is worked out when the mark is tapped, not when it is bound, so it
                // reflects where the row sits after scrolling.
                mainMarkView.setOnClickListener(v -> showTooltip(itemView, builder, tooltipGravityDelegate.isInUpperTwoThirds(
                        itemView), MarkStyle.Companion.ofMark(item.getMarkType())));
            } else {
                // Clears a listener left from a previous item, so a recycled row without tooltip
                // text does not open one.
                mainMarkView.setOnClickListener(null);
            }
            mainMarkView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getMarkType().getIconRes(), 0);
            // getDimension returns pixels as a float, and the cast drops the fraction, e.g. 10.5
            // becomes 10.
            final int paddingTop = (int) mainMarkView.getContext().getResources().getDimension(R.dimen.margin_small);
            final int paddingSide = (int) mainMarkView.getContext().getResources().getDimension(R.dimen.margin_12dp);
            final CharSequence comment = item.getComment();
            // Left padding is 0 without a comment and the side margin with one: e.g. a null
            // comment gives (0, top, side, top), while the comment "x" gives (side, top, side,
            // top).
            final int paddingHorizontal =
                comment == null || comment.length() == 0 ? 0 : paddingSide;
            mainMarkView.setPadding(paddingHorizontal, paddingTop, paddingSide, paddingTop);
            final ImageView arrowView = itemView.findViewById(ViewIds.imageArrow);
            // The arrow and the previous mark show together, and only when a previous mark exists.
            ViewUtils.setVisible(arrowView, item.getPrevMark() != null);
            final TextView textPrevMarkView = itemView.findViewById(ViewIds.textPrevMark);
            ViewUtils.setVisible(textPrevMarkView, item.getPrevMark() != null);
        }
    }
}
