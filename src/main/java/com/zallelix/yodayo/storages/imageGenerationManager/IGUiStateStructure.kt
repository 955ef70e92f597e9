package com.zallelix.yodayo.storages.imageGenerationManager

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGStatus
import com.zallelix.yodayo.storages.imageGenerationManager.model.currentResolutionAsText
import com.zallelix.yodayo.storages.imageGenerationManager.model.getDenoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.newResolutionWithScaleAsTex
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer

/**
 * Starts with credits 0 and isCreditUpdateRequired true, so needToRequestCredits() returns true
 * until updateCredits runs.
 */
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
     * Stores the finished result and then ends the generation state on status.
     */
    fun processGenerationResult(textToImage: YoTextToImage) {
        generation.setResult(textToImage)
        status.stopGeneration()
    }

    fun setPriority(priorityType: YoPriorityType) {
        priority.priorityType = priorityType
    }

    /**
     * Clears the refresh flag first. A missing remaining_credits becomes 0 and a missing
     * has_unlimited_image_gen becomes false.
     */
    fun updateCredits(creditsData: YoCreditsData) {
        isCreditUpdateRequired = false
        this.credits = creditsData.remaining_credits ?: 0
        hasUnlimitedGeneration = creditsData.has_unlimited_image_gen ?: false
    }

    fun applyHiresFixSettings(
        currentSettings: IGSettings,
        hiresFixSettings: IGEnhanceSettings,
    ) {
        val isEnabled = hiresFixSettings.enable
        if (isEnabled) {
            val switchName = "On"
            // Builds a summary such as "Upscale: <current> -> <scaled>    HS: 10  DS:
            // <denoising>". The spacing before HS and DS is part of the shown text.
            val status = "Upscale: " +
                    currentSettings.currentResolutionAsText +
                    " -> " +
                    currentSettings
                        .newResolutionWithScaleAsTex(hiresFixSettings.getScaleValue) +
                    "    HS: " +
                    hiresFixSettings.hiresSteps +
                    "  DS: " +
                    hiresFixSettings.getDenoisingStrengthValue()
            hiresFix.enableSettings(switchName, status)
        } else if (!isEnabled) {
            // Runs whenever enable is false.
            hiresFix.disableSettings()
        }
    }

    fun needToRequestCredits(): Boolean {
        return isCreditUpdateRequired
    }
}
