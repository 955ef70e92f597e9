/*
 * Callbacks a generation settings screen raises to its host; implementers must provide the
 * selection dialog and price update, while the photo and float hooks default to no-ops.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector

interface ISettingEventListener {
    fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector)

    fun pickControlNetPhoto(item: UIControlNetTypeSettings) {

    }

    fun removePhoto(position:Int, item: UIControlNetTypeSettings) {

    }

    fun updatePrice()

    /**
     * A float change is silently dropped unless the implementer overrides this.
     */
    fun updateFloatValue(type: UIImageGenerationSettingsType, value: Float) {

    }
}
