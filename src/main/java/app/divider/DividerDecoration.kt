/*
 * Draws a horizontal drawable line under each laid-out child of a RecyclerView and reserves
 * vertical space for it through item offsets. The drawing pass and the offset pass both take their
 * height from the drawable's intrinsic height, so they stay in step when the drawable changes.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration @JvmOverloads constructor(
    val divider: Drawable,
    var extraOffset: Float = 0f
) : RecyclerView.ItemDecoration() {
    // Draws the divider below every child
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // toInt truncates, so an extraOffset of 12.7f indents the line by 12 pixels; because
        // extraOffset is a var, a new value shows on the next draw.
        val dividerLeft = parent.paddingLeft + extraOffset.toInt()
        val dividerRight = parent.width - parent.paddingLeft
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The bottom margin is added so the line starts below it, e.g. a child bottom of 200
            // with a margin of 8 puts the line's top at 208.
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight
            // One drawable serves every child, so its bounds are reset right before each draw.
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }

    // Leaves room for the divider above every item but the first
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adapter position 0 gets no top space, so the first item sits flush with the top.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.top = divider.intrinsicHeight
    }

}
