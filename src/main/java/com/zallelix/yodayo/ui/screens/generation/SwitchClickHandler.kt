/*
 * Flips a switch row's priority between normal and low on every tap. Lowering plays error haptics
 * and raising plays confirm haptics. The listener is then notified according to the switch type,
 * so it sees the new priority.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSectionType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError

internal class SwitchClickHandler(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.SwitchViewHolder,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGenerationSwitch
        // The flip happens for every switch type, including restore-face switches.
        item.setPriorityType(when (item.priority) {
            YoPriorityType.normal -> {
                holder.binding.root.hapticError()
                YoPriorityType.low
            }

            YoPriorityType.low -> {
                holder.binding.root.hapticConfirm()
                YoPriorityType.normal
            }
        })
        // High-priority switches report the new priority, and restore-face switches report the
        // whole item. Other types get only the flip and the haptics.
        when (item.switchType) {
            UIImageGenerationSectionType.HIGH_PRIORITY ->
                adapter.listener.onPriorityChanged(item.priority)

            UIImageGenerationSectionType.RESTORE_FACE ->
                adapter.listener.switchChanged(item)

            else -> Unit
        }
    }
}
