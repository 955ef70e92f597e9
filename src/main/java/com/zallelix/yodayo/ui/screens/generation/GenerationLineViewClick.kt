/*
 * Switches a generation item to the line layout. The model records the choice, the line icon is
 * tinted primary and the grid icon gets the plain icon tint, and the listener is told the style is
 * now PAGER.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.yoUtils.setTint

internal class GenerationLineViewClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.GenerationViewHolder,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val data = adapter.items[position] as UIImageGenerationProgress

        data.onLineViewTypeClick()

        // The icons are retinted directly on this holder, and no notifyItemChanged is issued for
        // the item.
        holder.binding.actions.lineView.setTint(
            holder.binding.root.context,
            R.color.primary
        )
        holder.binding.actions.gridView.setTint(
            holder.binding.root.context,
            R.color.icon_tint
        )

        // The line view is reported as ImagesViewStyle.PAGER, not as a separate line style.
        adapter.listener.imagesViewStyleChanged(ImagesViewStyle.PAGER)
    }
}
