/*
 * Adds a fixed gap around RecyclerView items, with the pattern chosen by display mode.
 * getItemOffsets reads each item's layout position and the total item count from the state.
 * setSpacingForDirection then resolves the mode if it is still -1 and fills the offset rect. The
 * resolved mode is stored back into displayMode, so it is worked out once and later layout manager
 * changes do not alter it.
 */
package com.galdero.dashboardapp.utils.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration @JvmOverloads constructor(
    val space: Int,
    private var displayMode: Int = -1
) : RecyclerView.ItemDecoration() {
    companion object {
        val HORIZONTAL: Int = 0
        val VERTICAL: Int = 1
        val GRID: Int = 2
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition: Int = parent.getChildViewHolder(view).layoutPosition
        val itemCount: Int = state.itemCount
        setSpacingForDirection(outRect, parent.layoutManager, itemPosition, itemCount)
    }

    private fun setSpacingForDirection(
        outRect: Rect,
        layoutManager: RecyclerView.LayoutManager?,
        position: Int,
        itemCount: Int
    ) {
        // -1 means the mode is derived from the layout manager on first use
        if (displayMode == -1) {
            displayMode = resolveDisplayMode(layoutManager)
        }

        if (displayMode == HORIZONTAL) {
            outRect.left = space
            // Only the last item gets a trailing gap, so neighbours share one gap between them;
            // with itemCount 5, position 4 gets right = space and positions 0 to 3 get right = 0.
            outRect.right = if (position == itemCount - 1) space else 0
        } else if (displayMode == VERTICAL) {
            outRect.top = space
            outRect.bottom = if (position == itemCount - 1) space else 0
        } else if (displayMode == GRID && layoutManager is GridLayoutManager) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }

    /**
     * GridLayoutManager is checked first because it extends LinearLayoutManager. Otherwise a
     * manager that scrolls horizontally selects HORIZONTAL, and anything else, including a null
     * manager, falls back to VERTICAL.
     */
    private fun resolveDisplayMode(layoutManager: RecyclerView.LayoutManager?): Int {
        if (layoutManager is GridLayoutManager) return GRID
        return if (layoutManager != null && layoutManager.canScrollHorizontally()) HORIZONTAL else VERTICAL
    }
}
