/*
 * Responds to a tap on a switch row by showing the free-mode warning, but only when that switch
 * item is disabled.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.yoUtils.showFreeModeWarning

internal class FreeModeWarningHandler(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.SwitchViewHolder,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The cast fails if the row at this position is not a switch item.
        val item = adapter.items[position] as UIImageGenerationSwitch
        if (!item.enabled.get()) {
            holder.binding.root.context.showFreeModeWarning()
        }
    }
}
