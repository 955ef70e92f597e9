/*
 * Gathers the UI sub-models of the image generator, such as prompt, img2img, ControlNet, models,
 * spells, hires fix and priority, together with the generation status and the credit balance.
 * Member methods take in server results: a finished generation, credit data and hires-fix
 * settings. Extension properties derive flags from the sub-models, and the two list builders set
 * the order in which the sections appear. isCreditUpdateRequired starts true, and only
 * updateCredits clears it, so needToRequestCredits reports true until the first credit update
 * arrives.
 */
package com.zallelix.yodayo.storages.imageGenerationManager

import android.view.View
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGStatus
import com.zallelix.yodayo.storages.imageGenerationManager.model.currentResolutionAsText
import com.zallelix.yodayo.storages.imageGenerationManager.model.denoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasRunningProcess
import com.zallelix.yodayo.storages.imageGenerationManager.model.newResolutionWithScaleAsTex
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIButtonType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.setupModel
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseRemainder

class IGUiStateStructure(
    var status: IGStatus = IGStatus(),
    var isCreditUpdateRequired: Boolean = true,
    var credits: Int = 0,
    var hasUnlimitedGeneration: Boolean = false,
    val generation: UIImageGenerationProgress,
    val prompt: UIImageGeneratorPrompt,
    val negativePrompt: UIImageGeneratorNegativePrompt,
    val image2image: UIImageGeneratorImg2Img,
    val controlNet: UIImageGenerationControlNet,
    val modelsContainer: UIImageGeneratorModelsContainer,
    val spellsContainer: UIImageGeneratorSpellsContainer,
    val hiresFix: UIImageGeneratorHiresFixSettings,
    val restoreFaces: UIImageGenerationSwitch,
    val priority: UIImageGenerationSwitch,
) {
    /**
     * The result is stored on the progress model before the status is stopped.
     */
    fun processGenerationResult(textToImage: YoTextToImage) {
        generation.setResult(textToImage)
        status.stopGeneration()
    }

    fun setPriority(priorityType: YoPriorityType) {
        priority.setPriorityType(priorityType)
    }

    /**
     * A null remaining_credits becomes 0 and a null has_unlimited_image_gen becomes false. Inside
     * this class, this is the only place that clears the refresh flag.
     */
    fun updateCredits(creditsData: YoCreditsData) {
        isCreditUpdateRequired = false
        this.credits = creditsData.remaining_credits ?: 0
        hasUnlimitedGeneration = creditsData.has_unlimited_image_gen ?: false
    }

    /**
     * When enabled, the text takes a form such as "Upscale: <current> -> <scaled>    HS: 10  DS:
     * 0.55". When disabled, the section is switched off. The local status string hides the
     * IGStatus property of the same name inside this block.
     */
    fun applyHiresFixSettings(
        currentSettings: IGSettings,
        hiresFixSettings: IGEnhanceSettings,
    ) {
        val isEnabled = hiresFixSettings.enable
        if (isEnabled) {
            val switchName = "On"
            val status = "Upscale: " +
                    currentSettings.currentResolutionAsText +
                    " -> " +
                    currentSettings
                        .newResolutionWithScaleAsTex(hiresFixSettings.getScaleValue) +
                    "    HS: " +
                    hiresFixSettings.hiresSteps +
                    "  DS: " +
                    hiresFixSettings.denoisingStrengthValue
            hiresFix.enableSettings(switchName, status)
        } else if (!isEnabled) {
            hiresFix.disableSettings()
        }
    }

    fun needToRequestCredits(): Boolean {
        return isCreditUpdateRequired
    }
}

/**
 * This is true only when more than one batch image exists. A null list counts as 0, so it gives
 * false.
 */
val IGUiStateStructure.batchGeneration: Boolean get() = (generation.batchImages.get()?.size ?: 0) > 1
val IGUiStateStructure.spellsCount: Int get() = spellsContainer.deprecatedSpells.size
val IGUiStateStructure.promptValue: String? get() = prompt.value.get()
val IGUiStateStructure.negativePromptValue: String? get() = negativePrompt.value.get()
val IGUiStateStructure.modelName: String? get() = modelsContainer.selectedModel?.raw?.name
/**
 * The infinity sign replaces the number whenever unlimited generation is on, whatever the credit
 * count.
 */
val IGUiStateStructure.creditsDisplayValue: String get() = if(hasUnlimitedGeneration) "∞" else credits.toString()
val IGUiStateStructure.hasGeneratedImage: Boolean get() = generation.imageUrl != null
val IGUiStateStructure.isImage2Image: Boolean get() = image2image.imageBytes != null
val IGUiStateStructure.isControlNetActive: Boolean get() = controlNet.firstControlType.hasSettings() || controlNet.secondControlType.hasSettings()

/**
 * This is true while an img2img image is held in memory but has no uuid yet, which means it has
 * not been uploaded.
 */
val IGUiStateStructure.needToUploadInputImages: Boolean
    get() = image2image.imageBytes != null && image2image.inputImageUUID == null

/**
 * The literals are the same strings as IGConstants.IMAGE_TO_IMAGE and TEXT_TO_IMAGE. The choice
 * depends only on whether img2img bytes are present.
 */
val IGUiStateStructure.getRequestType: String
    get() = if (image2image.imageBytes != null) "imagetoimage" else "texttoimage"

fun IGUiStateStructure.updatePrompt(prompt: String){
    this.prompt.value.set(prompt)
}
fun IGUiStateStructure.updateNegativePrompt(prompt: String){
    this.negativePrompt.value.set(prompt)
}
@Deprecated("new api")
fun IGUiStateStructure.selectSpells(indexes: List<Int>){
    indexes.forEach {
        if(it < spellsCount) {
            spellsContainer.deprecatedSpells[it].select(true)
            spellsContainer.selectedSpellsIndexes.add(it)
        }
    }
}
@Deprecated("new api")
fun IGUiStateStructure.unselectSpells(indexes: List<Int>){
    indexes.forEach {
        if(it < spellsCount) {
            spellsContainer.deprecatedSpells[it].select(false)
            // removes the spell index itself, not the entry at that position
            spellsContainer.selectedSpellsIndexes.remove(it)
        }
    }
}
@Deprecated("new api")
fun IGUiStateStructure.updateSpellsTabs(){
    spellsContainer.tags.set(arrayListOf<TagItem>().apply {
        spellsContainer.selectedSpellsIndexes.forEach {
            val spell = spellsContainer.deprecatedSpells[it].raw
            spell.display_name?.let {
                add(TagItem(
                    title = spell.display_name,
                    identifier = spell.name
                ))
            }
        }
    })
}
/**
 * Only the status is reset; prompts, models and other settings stay as they are.
 */
fun IGUiStateStructure.generateMore(){
    status.reset()
}
/**
 * The block is VISIBLE only when an image exists, no process is running and the image is not
 * blurred. Any other case gives GONE.
 */
val IGUiStateStructure.enhanceBlockVisibility: Int
    get() = if (status.hasImage && !status.hasRunningProcess && !generation.blurImage.get()) View.VISIBLE else View.GONE

/**
 * A new list is built on each read. The purchase reminder comes first when credits are at most
 * 100, so 100 shows it and 101 does not. hasUnlimitedGeneration is not checked here.
 */
val IGUiStateStructure.uiStateList : ArrayList<Any>
    get() = arrayListOf<Any>().apply {
        if(credits <= 100) {
            add(UIPurchaseRemainder())
        }
        add(prompt)
        add(negativePrompt)
        add(image2image)
        add(controlNet)
        add(modelsContainer)
        add(spellsContainer)
        add(hiresFix)
        add(restoreFaces)
        add(priority)
        add(UIButton(buttonType = UIButtonType.RESET_GENERATION_SETTINGS))
    }

/**
 * This has the same order as uiStateList, but starts with the generation progress and never
 * includes the purchase reminder.
 */
val IGUiStateStructure.uiStateListWithImage : ArrayList<Any>
    get() = arrayListOf<Any>().apply {
        add(generation)
        add(prompt)
        add(negativePrompt)
        add(image2image)
        add(controlNet)
        add(modelsContainer)
        add(spellsContainer)
        add(hiresFix)
        add(restoreFaces)
        add(priority)
        add(UIButton(buttonType = UIButtonType.RESET_GENERATION_SETTINGS))
    }

/**
 * The model is pushed to six sections. The models container, spells, restore-faces switch and
 * generation progress are left unchanged.
 */
fun IGUiStateStructure.applyModel(model: UIImageGeneratorModel) {
    prompt.setupModel(model)
    negativePrompt.setupModel(model)
    image2image.setupModel(model)
    controlNet.setupModel(model)
    hiresFix.setupModel(model)
    priority.setupModel(model)
}
