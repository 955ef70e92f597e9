/*
 * Holds the strength slider model that the fragment binds into its layout; each state instance
 * builds its own slider object.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider

class SpellConfigurationDialogState {
    val slider: UISettingsSlider =
        UISettingsSlider(UIImageGenerationSettingsType.STRENGTH, 7, 15)
}
