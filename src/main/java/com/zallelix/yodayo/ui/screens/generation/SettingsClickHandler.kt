/*
 * Routes a tap on the hires-fix settings row: an enabled item opens the enhance settings through
 * the listener, and a disabled one shows the FLUX model warning instead.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class SettingsClickHandler(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.SettingsViewHolder,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorHiresFixSettings
        if (item.enabled.get()) {
            adapter.listener.onEnhanceSettingsClick()
        } else {
            holder.binding.root.context.showFLUXModelWarning()
        }
    }
}
