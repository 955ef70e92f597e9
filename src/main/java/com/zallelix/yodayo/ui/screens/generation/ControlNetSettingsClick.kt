/*
 * Handles the settings click of a ControlNet item through gates checked in order. A running
 * generation shows the conflict dialog, and a false enabled flag shows the showFLUXModelWarning
 * warning. Otherwise the listener opens settings for the first row still lacking them, always with
 * false as the second argument.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class ControlNetSettingsClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.ControlNetViewHolder,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The generation check comes before the item is even read, so no cast happens while a
        // generation runs.
        if (adapter.isGenerationRunning()) {
            adapter.listener.showConflictDialogRequired()

            return@invoke
        }

        val data = adapter.items[position] as UIImageGenerationControlNet
        if (!data.enabled.get()) {
            val context = holder.binding.root.context
            context.showFLUXModelWarning()

            return@invoke
        }

        // Opens the settings of the first row that has none yet
        if (!data.firstControlType.hasSettings()) {
            adapter.listener.controlNetOpenSettings(true, false)
            return@invoke
        }

        // Reached only when the first row already has settings; if both rows have settings, the
        // click does nothing.
        if (!data.secondControlType.hasSettings()) {
            adapter.listener.controlNetOpenSettings(false, false)
            return@invoke
        }
    }
}
