/*
 * Declares one listener contract through which callers report user events to a single implementer
 * that holds the generation state. All 35 methods return Unit, so any outcome has to reach the
 * caller through that implementer's own state rather than through these calls. Nothing here
 * enforces an order of calls.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import java.util.ArrayList

interface IImageGenerationEventListener {
    fun onPurchaseCreditsClick()
    fun onPromptEditClick(promptType: PromptType)
    fun onPriorityChanged(priority: YoPriorityType)
    fun onSpellSelectedV2(spell: UIImageGeneratorModel)
    /**
     * Both arguments are nullable, so implementations must handle a removal identified by uuid
     * alone, by model alone, or by neither.
     */
    fun onSpellRemoved(uuid: String?, spell: UIImageGeneratorModel?)
    fun img2imgPickImage()
    fun img2imgClearImage(image: UIImageGeneratorImg2Img)
    fun switchChanged(generationSwitch: UIImageGenerationSwitch)
    fun imagesViewStyleChanged(grid: ImagesViewStyle)
    /**
     * Two positional Booleans: callers must keep their order, because swapping them still
     * compiles.
     */
    fun controlNetOpenSettings(firstSection: Boolean, edit: Boolean)
    fun onEnhanceSettingsClick()
    fun generateMore()
    fun cancelGeneration()
    fun downloadImage()
    fun reportResult()
    fun onImageToPromptClick()
    fun loadMoreSpells()
    fun loadMoreModels()
    fun navigateToModelsHub()
    fun onSpellTagClick(spellTag: TagItem)
    fun onModelSelected(model: UIImageGeneratorModel)
    /**
     * Takes java.util.ArrayList rather than List, so a caller holding a read-only Kotlin list must
     * copy it first.
     */
    fun onImageClick(images: ArrayList<YoImage>)
    fun loadLikedLoras(isSpell: Boolean, load: Boolean)
    fun onSpellsCategoryClick(spellsContainer: UIImageGeneratorSpellsContainer, newTag: String, subTags: ArrayList<ISelectableItem>)
    fun onBaseModelsCategoryClick(modelsContainer: UIImageGeneratorModelsContainer, models: ArrayList<ISelectableItem>)
    fun onNegativePromptUpdate(negativePrompt: String)
    fun onPromptUpdate(prompt: String)
    fun showModelDetails(item: UIImageGeneratorModel)
    /**
     * A null query is allowed here and in searchSpells, so implementations need a defined
     * behaviour for it.
     */
    fun searchModels(query: String?)
    fun viewAllSpells()
    fun viewAllModels()
    fun onPriceUpdateRequired()
    fun searchSpells(query: String?, category: String?)
    fun resetImageGenerationState()
    fun showConflictDialogRequired()
}
