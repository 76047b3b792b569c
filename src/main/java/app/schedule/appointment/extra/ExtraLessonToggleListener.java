/*
 * Click handler for an extra-lesson row that toggles its description. It reads the container's
 * current visibility from the row and asks the holder to expand or collapse to match.
 */
package app.schedule.appointment.extra;

import android.view.View;
import android.widget.LinearLayout;

import app.ids.ViewIds;
import app.ui.model.schedule.ExtraLessonItem;

public final class ExtraLessonToggleListener implements View.OnClickListener {
    private final View itemView;
    private final ExtraLessonAdapter.ExtraLessonViewHolder holder;

    public ExtraLessonToggleListener(View itemView, ExtraLessonAdapter.ExtraLessonViewHolder holder, ExtraLessonItem model) {
        this.itemView = itemView;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        LinearLayout descriptionLayout
                = (LinearLayout) itemView.findViewById(ViewIds.additionalDescriptionContainer);
        // Both INVISIBLE and GONE count as shut, so either one leads to expand.
        if (descriptionLayout.getVisibility() != View.VISIBLE) {
            holder.expand();
        } else {
            holder.collapse();
        }
    }
}
