/*
 * Callbacks through which the chat image-generation settings UI reports user actions to its host.
 * They cover picking or changing models, toggling switches, opening a selector dialog for a given
 * position, editing a prompt of a given type, changing spells, menu taps and price refreshes.
 * ChatImageModelsAdapter calls onModelClick when a model row is tapped.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType

interface IChatImageListener {
    fun onModelClick(model: UIImageGeneratorModel)
    fun onSwitchStateChanged(item: UISettingsSwitch)
    fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector)
    fun onPromptEditClick(promptType: PromptType)
    /**
     * There are no arguments, so the implementer must gather the current settings itself.
     */
    fun updatePrice()
    fun changeModel(modelsContainer: UIChatGenerationModelContainer)
    fun changeSpells(spellsContainer: UIChatGenerationSpellsContainer)
    fun onMenuClick(menu: UIMenu)
}
