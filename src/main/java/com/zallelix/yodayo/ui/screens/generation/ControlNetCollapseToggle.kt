/*
 * Flips the collapsed flag of the ControlNet item at a position and redraws it. When the item is
 * collapsed and its enabled flag is false, the warning from showFLUXModelWarning is shown first,
 * but the toggle still happens.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class ControlNetCollapseToggle(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.ControlNetViewHolder,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val data = adapter.items[position] as UIImageGenerationControlNet

        // Both flags are read before collapse() changes the state, so the warning only fires when
        // leaving the collapsed state.
        if (data.collapsed && !data.enabled.get()) {
            val context = holder.binding.root.context
            context.showFLUXModelWarning()
        }

        data.collapse(!data.collapsed)
        adapter.notifyItemChanged(position)
    }
}
