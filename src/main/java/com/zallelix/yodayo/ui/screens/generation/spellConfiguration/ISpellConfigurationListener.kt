/*
 * Callbacks the spell configuration screen receives: a like tap, a new strength value, and a
 * trigger word selection change.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

interface ISpellConfigurationListener {
    fun likeClick(model: UIImageGeneratorModel)
    fun strengthChanged(value: Float)
    fun onTriggerWordSelected(triggerWord: TagItem)
}
