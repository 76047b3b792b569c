/*
 * Shows a list of marks in a RecyclerView, one styled TextView per item, and opens a tooltip when
 * a mark with tooltip text is tapped. Writes to items go through RecyclerListProperty, which is
 * handed this adapter. A tap flows from the view holder through the adapter's TooltipView method
 * to the TooltipPresenter. The ViewPositionChecker supplies whether the item lies in the upper two
 * thirds.
 */
package app.marks

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.format.NumberFormatter.formatAmount
import app.model.tree.RecyclerListProperty
import app.ui.tooltip.MarkStyle
import app.ui.tooltip.TooltipPresenter
import app.ui.util.ViewUtils
import app.text.SpanUtilsKt.buildMarkedWeight
import app.text.SpanUtilsKt.buildTitleSpannable
import app.ui.contract.TooltipView
import app.ui.model.mark.Mark
import app.ui.util2.ViewPositionChecker
import java.util.Locale
import ru.nso.dnevnik.R

class MarkAdapter(
    private val tooltipDelegate: TooltipPresenter,
    private val tooltipGravityDelegate: ViewPositionChecker
) : RecyclerView.Adapter<MarkAdapter.MarkViewHolder>(), TooltipView {
    var items by RecyclerListProperty<MarkAdapter, Mark>(this)

    // Item count
    override fun getItemCount(): Int {
        return items.size
    }

    // Binds the mark at the given position
    override fun onBindViewHolder(holder: MarkViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // Creates a holder for a single mark
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkViewHolder {
        return MarkViewHolder(ViewUtils.inflate(parent, R.layout.item_diary_mark, false))
    }

    /**
     * Inner, so its click listener can reach the adapter's showTooltip and tooltipGravityDelegate.
     */
    inner class MarkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(mark: Mark) {
            // The view is looked up on every bind, and the !! throws if the inflated layout lacks
            // this id.
            val markTextView = itemView.findViewById<TextView>(ViewIds.textMark)!!
            markTextView.setBackgroundResource(mark.style.backgroundColorRes)
            markTextView.setTextColor(androidx.core.content.ContextCompat.getColor(markTextView.context, mark.style.textColorRes))
            // Empty text shows nothing and text without an amount is uppercased. Otherwise the
            // text and the formatted amount are combined into a span scaled from the view's
            // current text size.
            val markText = when {
                mark.text.isEmpty() -> ""
                mark.amount == null -> mark.text.uppercase(Locale.getDefault())
                else -> buildMarkedWeight(mark.text, formatAmount(mark.amount), markTextView.textSize)
            }
            markTextView.text = markText
            // Only the end drawable is set; the zeros leave the other three sides without a
            // drawable.
            markTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, mark.style.drawableRes, 0)
            val tooltipText = buildTitleSpannable(mark.title, mark.subtitle, mark.note)
            // Holders are recycled, so the listener is cleared when there is no tooltip text.
            // Otherwise a tap could show the tooltip of a mark bound earlier.
            if (tooltipText.isNotEmpty()) {
                markTextView.setOnClickListener {
                    showTooltip(
                        itemView, tooltipText,
                        tooltipGravityDelegate.isInUpperTwoThirds(itemView),
                        MarkStyle.toTooltipType(mark.style)
                    )
                }
            } else {
                markTextView.setOnClickListener(null)
            }
        }
    }

    override fun showTooltip(view: View, text: SpannableStringBuilder, inUpperPart: Boolean, tooltipType: MarkStyle) {
        // Forwards the request unchanged to the presenter.
        tooltipDelegate.showTooltip(view, text, inUpperPart, tooltipType)
    }
}
