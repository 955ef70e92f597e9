/*
 * Opens the first row's ControlNet settings through the listener with arguments (true, true). If
 * the item's enabled flag is false, it shows only the warning from showFLUXModelWarning.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class ControlNetFirstSettingsClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.ControlNetViewHolder,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val data = adapter.items[position] as UIImageGenerationControlNet
        // Unlike ControlNetSettingsClick, this click makes no check for a running generation.
        if (!data.enabled.get()) {
            val context = holder.binding.root.context
            context.showFLUXModelWarning()

            return@invoke
        }

        // A true first argument selects the first row, matching the (false, true) call in the
        // second-row click.
        adapter.listener.controlNetOpenSettings(true, true)
    }
}
