/*
 * Switches a generation item to the grid layout. The item model records the choice, the holder's
 * grid icon is tinted primary and the line icon gets the plain icon tint, and the listener is told
 * the style is now GRID.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.yoUtils.setTint

internal class GenerationGridViewClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.GenerationViewHolder,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val data = adapter.items[position] as UIImageGenerationProgress

        data.onGridViewTypeClick()

        // The icons are retinted directly on this holder, and no notifyItemChanged is issued for
        // the item.
        holder.binding.actions.lineView.setTint(
            holder.binding.root.context,
            R.color.icon_tint
        )
        holder.binding.actions.gridView.setTint(
            holder.binding.root.context,
            R.color.primary
        )

        // The style is reported after the model and icons already show the grid choice.
        adapter.listener.imagesViewStyleChanged(ImagesViewStyle.GRID)
    }
}
