/*
 * ItemTouchHelper callback that lets rows be dragged up, down, left or right and reports each move
 * to the adapter.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder in any direction; the adapter decides which positions may move. No swipe.
 */
class ItemTouchCallback(val adapter: ItemTouchAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A 0 result disables both drag and swipe for rows the adapter marks as fixed.
        if (!adapter.isItemMovable(viewHolder.bindingAdapterPosition)) return 0
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // true tells ItemTouchHelper the move took place, so dragging continues from the target
        // position.
        return true
    }

    /**
     * The swipe flags are 0 for every row, so no swipe reaches this.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
