/*
 * Holds one mutable set of image-generation settings and moves values between API models and UI
 * rows. Option lists arrive through applySamplingMethods, applyVAEMethods and
 * applyAvailableCanvasSizes, applyModel adjusts model-dependent defaults, and update copies a
 * previous YoTextToImage request into the fields. getUIStateList then reads the same instance to
 * build the settings rows, skipping the sampling and VAE selectors until their lists have been
 * loaded. canvasWidth, canvasHeight, overrideSettings and scaleValue derive request values from
 * the stored fields.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoOverrideSettingsRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethod
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVaeMethod
import com.zallelix.yodayo.rest.api.imageGeneration.model.flux
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource

/**
 * Two canvas selections coexist: defaultCanvasSize with customWidth/customHeight serves the
 * generator, while canvasSize with availableCanvasSizes serves chat. scale holds twice the CFG
 * value as an Int, and seed and lastSeed use -1 when no seed is taken.
 */
class IGSettings(
    var batchCount: Int = 1,
    var textToImage: YoTextToImage? = null,
    var sdxl: Boolean = false,
    var flux: Boolean = false,
    var availableSamplingMethods: ArrayList<YoSamplingMethod>? = null,
    var samplingMethod: YoSamplingMethod? = null,
    var vaeMethod: String? = null,
    var availableVaeMethods: YoVAESettingsResponse? = null,
    var scale: Int = 20,
    var steps: Int = 25,
    var seed: Long = -1L,
    var clipSkip: Int = 2,
    var lastSeed: Long = -1L,
    var customCanvasSize: Boolean = false,
    var customWidth: Int = IGCanvasSizeType.NORMAL_PORTRAIT.width,
    var customHeight: Int = IGCanvasSizeType.NORMAL_PORTRAIT.height,
    var defaultCanvasSize: IGCanvasSize = IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT),
    var availableDefaultCanvasSizes: ArrayList<IGCanvasSize> = arrayListOf(),
    var canvasSize: YoCanvasSize = YoCanvasSize(
        width = 512,
        height = 768,
        name = "Normal Portrait",
    ),
    var availableCanvasSizes: ArrayList<YoCanvasSize> = arrayListOf()
) {

    /**
     * Leaves flux, clipSkip, the sampling choices, the chat canvas selection and textToImage
     * unchanged.
     */
    fun resetToDefault() {
        batchCount = 1
        sdxl = false
        scale = 20
        steps = 25
        seed = -1L
        lastSeed = -1L;
        defaultCanvasSize = IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT)
        customWidth = IGCanvasSizeType.NORMAL_PORTRAIT.width
        customHeight = IGCanvasSizeType.NORMAL_PORTRAIT.height
        availableDefaultCanvasSizes = arrayListOf()
        customCanvasSize = false
        vaeMethod = null
    }

    fun applySamplingMethods(value: YoSamplingMethodsResponse) {
        // A null list leaves samplingMethod null; a present list must be non-empty, since first()
        // throws on an empty one.
        samplingMethod = value.sampling_methods?.first()
        availableSamplingMethods = value.sampling_methods
    }

    fun applyVAEMethods(vae: YoVAESettingsResponse) {
        availableVaeMethods = vae
    }

    fun applyAvailableCanvasSizes(canvasSizes: ArrayList<YoCanvasSize>) {
        val curWidth = canvasSize.width
        val curHeight = canvasSize.height
        // The match is by width and height only, so a size that has been renamed but keeps its
        // dimensions still counts as the current one.
        val newSelectedSize = canvasSizes.firstOrNull { it.width == curWidth && it.height == curHeight }
        // Keep the current size if a size with the same dimensions is still available
        if (newSelectedSize == null) {
            // If no size matches, the first offered size is selected, which requires canvasSizes
            // to be non-empty.
            this.canvasSize = canvasSizes.first()
        }
        // The existing list object is refilled in place rather than replaced, so holders of that
        // reference see the new contents.
        this.availableCanvasSizes.clear()
        this.availableCanvasSizes.addAll(canvasSizes)
    }
}

fun IGSettings.applyBaseModelSettings(baseModelSettings: YoBaseModel) {
}

/**
 * clipSkip is always sent, while a VAE of null or the literal "None" is sent as null, matching the
 * "None" entry that getUIStateList offers.
 */
val IGSettings.overrideSettings
    get() = YoOverrideSettingsRequest(
        clipSkip,
        if (vaeMethod == "None" || vaeMethod == null) null else vaeMethod
    )
/**
 * Undoes the doubling done in update, e.g. a stored 15 gives 7.5.
 */
val IGSettings.scaleValue: Float
    get() = scale / 2f

fun IGSettings.applyModel(model: YoModelVersion) {
    // Defaults are reset only when the SDXL flag actually changes, so reapplying a model of the
    // same family keeps the user's VAE and canvas choice.
    if (sdxl != model.sdxl) {
        // restore vae to default
        vaeMethod = null

        sdxl = model.sdxl

        defaultCanvasSize  = if (sdxl == true) { // apply default canvas for sdxl/normal models
            IGCanvasSize(IGCanvasSizeType.SDXL_SQUARE)
        } else {
            IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT)
        }
    }
    // The canvas list and the flux flag are refreshed on every call; a missing base_model counts
    // as not flux.
    availableDefaultCanvasSizes = IGConstants.getCanvases(model.sdxl)
    flux = model.base_model?.flux == true
}

fun IGSettings.getUIStateList(source: ModelPickerSource = ModelPickerSource.GENERATOR): ArrayList<Any> {
    val uiList = arrayListOf<Any>()
    // sampling methods
    if (!flux) {
        // The generic casts in this function are unchecked because of erasure, and the lists are
        // passed through as they are.
        availableSamplingMethods?.also { methods ->
            uiList.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.SAMPLING_METHODS,
                    methods as ArrayList<ISelectableItem>,
                    samplingMethod
                )
            )
        }
    }

    // steps
    uiList.add(
        UISettingsSlider(
            UIImageGenerationSettingsType.STEPS,
            steps,
            100
        )
    )
    // cfg_scale
    uiList.add(
        UISettingsSlider(
            UIImageGenerationSettingsType.SCALE,
            scale,
            60
        )
    )

    // seed
    uiList.add(
        UISettingsInput(
            UIImageGenerationSettingsType.SEED,
            seed,
            textToImage?.seed
        )
    )

    if (source == ModelPickerSource.GENERATOR) {
        // clip skip
        if (!flux) {
            // Clip skip ranges from 1 to 12 in steps of 1.
            uiList.add(
                UISettingsSliderV2(
                    UIImageGenerationSettingsType.CLIP_SKIP,
                    clipSkip.toFloat(),
                    1f,
                    12f,
                    1f
                )
            )
        }

        // vae
        if (!flux) {
            availableVaeMethods?.also { availableMethods ->
                val methods = arrayListOf<ISelectableItem>()
                // "None" is always the first choice, so a selection always exists even when the
                // model lists are null or empty.
                val none = YoVaeMethod("None", "None")
                methods.add(none)
                if (sdxl == true) {
                    availableMethods.sdxl_models?.also { sdxlMethods ->
                        methods.addAll(sdxlMethods.map { YoVaeMethod(it, it) })
                    }
                } else {
                    availableMethods.models?.also { normalMethods ->
                        methods.addAll(normalMethods.map { YoVaeMethod(it, it) })
                    }
                }
                // A stored VAE that is missing from the current family's list falls back to
                // "None". For example, "x" with sdxl_models lacking "x" selects none.
                val selected = vaeMethod?.let {
                    methods.firstOrNull { it.identifierAsString == (vaeMethod ?: "None") } ?: none
                } ?: none
                uiList.add(
                    UISettingsSelector(UIImageGenerationSettingsType.VAE, methods, selected)
                )
            }
        }
    }

    // canvas
    when (source) {
        ModelPickerSource.GENERATOR ->  {
            uiList.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.CANVAS_SIZE,
                    availableDefaultCanvasSizes as ArrayList<ISelectableItem>,
                    defaultCanvasSize
                )
            )
            // custom size
            val customCanvasUI = UICustomCanvasSize(
                IGConstants.getMaxCanvasSize(sdxl),
                if (sdxl) {
                    IGCanvasSize(IGCanvasSizeType.SDXL_SQUARE)
                } else {
                    IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT)
                }
            )
            if (customCanvasSize == true) {
                customCanvasUI.setWidthAndHeight(customWidth, customHeight)
            }
            uiList.add(
                customCanvasUI
            )
        }
        ModelPickerSource.CHAT -> {
            uiList.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.CANVAS_SIZE,
                    availableCanvasSizes as ArrayList<ISelectableItem>,
                    canvasSize
                )
            )
        }
        else -> {}
    }

    return uiList
}
fun IGSettings.update(
    textToImage: YoTextToImage,
    model: YoModelVersion?,
    applySeedFromTextToImage: Boolean
) {
    this.textToImage = textToImage
    // Matched by name, this becomes null when the name is unknown or the list is not yet loaded.
    samplingMethod = availableSamplingMethods?.firstOrNull { it.name == textToImage.sampling_method }
    textToImage.override_settings?.clip_skip?.let {
        clipSkip = it
    }
    // An empty sd_vae clears the VAE, while a missing sd_vae keeps the current one.
    textToImage.override_settings?.sd_vae?.let { vaeAsString ->
        if (vaeAsString.isEmpty()) {
            vaeMethod = null
        } else {
            vaeMethod = vaeAsString
        }
    }
    textToImage.cfg_scale?.let {
        // Fractional CFG values are doubled and truncated, e.g. 7.5 gives 15 and 7.25 gives 14
        // (shown as 7.0).
        scale = (it * 2f).toInt()
    }
    textToImage.sampling_steps?.let {
        steps = it
    }
    // lastSeed records the request's seed whatever applySeedFromTextToImage says; only the
    // editable seed depends on the flag.
    textToImage.seed?.let {
        lastSeed = it
    }
    textToImage.batch_size?.let {
        batchCount = it
    }
    // seed
    if (applySeedFromTextToImage) {
        seed = textToImage.seed ?: -1L
    } else {
        seed = -1L
    }

    // canvas
    if (textToImage.width != null && textToImage.height != null) {
        // Dimensions equal to a predefined type select that type, and anything else becomes CUSTOM
        // with the exact width and height kept.
        val defaultCanvasType = IGCanvasSizeType.values().firstOrNull { type ->
            type.width == textToImage.width && type.height == textToImage.height
        }

        if (defaultCanvasType == null) { // means custom
            defaultCanvasSize = IGCanvasSize(IGCanvasSizeType.CUSTOM)
            textToImage.width?.let {
                customWidth = it
            }
            textToImage.height?.let {
                customHeight = it
            }
            customCanvasSize = true
        } else {
            defaultCanvasSize = IGCanvasSize(defaultCanvasType)
            customCanvasSize = false
        }
    }
    // model may be null, and its null sdxl flag is passed on unchanged.
    availableDefaultCanvasSizes = IGConstants.getCanvases(model?.sdxl)
}
fun IGSettings.updateAfterGeneration(raw: YoTextToImage) {
    // Only the seed history and the last request change; the editable settings are untouched.
    lastSeed = raw.seed ?: -1L
    textToImage = raw
}
/**
 * customCanvasSize decides between the stored custom dimensions and the selected type's
 * dimensions.
 */
val IGSettings.canvasWidth: Int
    get() = if (customCanvasSize) {
        customWidth
    } else {
        defaultCanvasSize.type.width
    }
val IGSettings.canvasHeight: Int
    get() = if (customCanvasSize) {
        customHeight
    } else {
        defaultCanvasSize.type.height
    }
val IGSettings.currentResolutionAsText: String
    get() {
        return "${canvasWidth} × ${canvasHeight}"
    }
fun IGSettings.newResolutionWithScaleAsTex(scale: Float): String {
    // Each product is truncated, e.g. width 833 at scale 1.5 gives 1249.
    return "${ (canvasWidth * scale).toInt()} × ${ (canvasHeight * scale).toInt()}"
}
val IGSettings.hasSamplingMethods: Boolean
    get() = !availableSamplingMethods.isNullOrEmpty()
/**
 * This is true once any VAE response is loaded, even if its lists are empty.
 */
val IGSettings.hasVAEMethods: Boolean
    get() = availableVaeMethods != null
