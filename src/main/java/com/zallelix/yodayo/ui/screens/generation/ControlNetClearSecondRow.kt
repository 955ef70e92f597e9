/*
 * Clears the second row of the ControlNet item at the given adapter position, then redraws that
 * item and asks the listener to recompute the price.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet

internal class ControlNetClearSecondRow(
    private val adapter: ImageGenerationAdapter,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // While a generation runs, nothing is cleared and only the conflict dialog is requested.
        if (adapter.isGenerationRunning()) {
            adapter.listener.showConflictDialogRequired()

            return@invoke
        }

        val data = adapter.items[position] as UIImageGenerationControlNet
        data.clearSecondRow()
        adapter.notifyItemChanged(position)

        // The price update comes after the redraw, once the row data is already cleared.
        adapter.listener.onPriceUpdateRequired()
    }
}
