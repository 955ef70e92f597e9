/*
 * Contract for drag reordering: report moves and whether a position can move.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

interface ItemTouchAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun isItemMovable(position: Int): Boolean
}
