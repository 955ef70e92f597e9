/*
 * Backs one toggle row whose title comes from its section type. Its switch follows the priority it
 * is given: low turns it off, normal turns it on, and any other value leaves the switch as it was.
 * The constructor applies the starting priority once through setPriorityType.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType

class UIImageGenerationSwitch(type: UIImageGenerationSectionType, priorityType: YoPriorityType) {

    val title = ObservableInt(R.string.empty)
    val switchState = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    val switchType = type

    var priority: YoPriorityType = priorityType

    init {
        title.set(type.title)
        setPriorityType(priorityType)
    }

    fun select(selected: Boolean) {
        switchState.set(selected)
    }

    fun setPriorityType(priorityType: YoPriorityType) {
        priority = priorityType
        when (priorityType) {
            YoPriorityType.low -> { select(false) }
            YoPriorityType.normal -> { select(true) }
            else -> {}
        }
    }
}
