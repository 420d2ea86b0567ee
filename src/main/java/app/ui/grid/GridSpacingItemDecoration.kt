/*
 * Adds spacing to RecyclerView grid items through bottom and right offsets. Each item's one-based
 * position is split by spanCount into a quotient and a remainder. Views under any other layout
 * manager get only the base offsets.
 */
package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor

class GridSpacingItemDecoration(
    @JvmField val horizontalSpacing: Int = 0,
    @JvmField val verticalSpacing: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // One-based adapter position of the item.
            val position = parent.getChildAdapterPosition(view) + 1
            // For example, vertical with spanCount 3: index 5 gives position 6, rows 2 and columns
            // 0, so only the bottom offset is set.
            if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                val rows =
                    floor(position.toFloat() / layoutManager.spanCount.toFloat())
                        .toInt()
                val columns = position % layoutManager.spanCount
                if (rows > 1) {
                    outRect.bottom = verticalSpacing
                }
                // columns runs from 0 to spanCount-1, so with spanCount 2 or less this never
                // holds.
                if (columns > 1 && columns < layoutManager.spanCount) {
                    outRect.right = horizontalSpacing
                }
            } else {
                // Horizontal grids swap the roles: the remainder sets the bottom gap and the
                // quotient sets the right gap.
                val rows =
                    floor(position.toFloat() / layoutManager.spanCount.toFloat())
                        .toInt()
                val columns = position % layoutManager.spanCount
                if (columns > 1 && columns < layoutManager.spanCount) {
                    outRect.bottom = verticalSpacing
                }
                if (rows > 1) {
                    outRect.right = horizontalSpacing
                }
            }
        }
    }
}
