/*
 * Holds the fixed limits, defaults and identifiers for image generation settings, plus a few
 * lookups that pick a limit by model kind. Many slider values are kept as integers and turned into
 * decimals by a matching multiplier, for example an upscale factor of 20 times 0.1 giving 2.0. The
 * two canvas lists are shared, mutable and start empty; getCanvases fills each one on its first
 * request and then hands back that same list every time. The LLM ranges are grouped as min, max
 * and step triples.
 */
package com.zallelix.yodayo.storages.imageGenerationManager

import com.zallelix.yodayo.storages.imageGenerationManager.model.IGCanvasSize
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGCanvasSizeType

object IGConstants {
    /**
     * The step, strength, CFG scale and scale defaults each sit below the max declared next to
     * them, for example 25 of 100 steps.
     */
    const val DEFAULT_STEPS_VALUE = 25
    const val MAX_STEPS_VALUE = 100
    const val MAX_STRENGTH_VALUE = 15
    const val DEFAULT_STRENGTH_VALUE = 7
    const val DEFAULT_CFG_SCALE_VALUE = 20
    const val MAX_CFG_SCALE_VALUE = 60
    const val DEFAULT_SCALE_VALUE = 20
    const val MAX_SCALE_VALUE = 60
    /**
     * The SDXL bounds (640 to 1536) and the normal bounds (512 to 1024) are returned as pairs by
     * getMaxCanvasSize.
     */
    const val MIN_SDXL_CANVAS_SIZE = 640
    const val MAX_SDXL_CANVAS_SIZE = 1536
    const val MIN_CANVAS_SIZE = 512
    const val MAX_CANVAS_SIZE = 1024
    const val ENABLED_ALPHA = 1.0f
    const val DISABLED_ALPHA = 0.4f
    const val IMAGE_TO_IMAGE = "imagetoimage"
    const val TEXT_TO_IMAGE = "texttoimage"
    const val UPSCALE = "upscaler"
    const val KEY_PROCESS_GENERATION_CHECK_DELAY = "KEY_PROCESS_GENERATION_CHECK_DELAY"
    /**
     * The default delay of 4000 ms is twice the ControlNet delay of 2000 ms.
     */
    const val DEFAULT_STATUS_PULLING_DELAY_IN_MS = 4000L
    const val CONTROL_NET_STATUS_PULLING_DELAY_IN_MS = 2000L
    const val KEY_PROCESS_GENERATION_UUID = "KEY_PROCESS_UUID"
    const val UPSCALE_SCALE_FACTOR_DEFAULT_MIN = 10 // as float (1.0)
    const val UPSCALE_SCALE_FACTOR_DEFAULT_MAX = 20 // as float (2.0)
    const val UPSCALE_SCALE_FACTOR_DEFAULT = 20 // as float (2.0)
    /**
     * 0.1 and 10 are reciprocals: 20 times 0.1 gives 2.0, and 2.0 times 10 gives 20 back.
     */
    const val UPSCALE_SCALE_FACTOR_MULTIPLYER = 0.1f
    const val UPSCALE_SCALE_FACTOR_MULTIPLYER_INVERSED = 10
    const val TYPE_UPSCALER_UPSCALE = "upscaler"
    const val MODEL_TYPE_TEXTUAL_INVERSION = "textual_inversion"
    const val MODEL_TYPE_CHECKPOINT = "checkpoint"
    const val BASE_MODELS_CATEGORY_ALL = "Base Models"
    const val BASE_MODELS_CATEGORY_ALL_IDENTIFIER = "all_base_models"
    const val SPELLS_CATEGORY_ALL = "All"
    const val SPELLS_CATEGORY_ALL_IDENTIFIER = "all"

    /**
     * Model type strings that count as spells, as opposed to the single checkpoint type in
     * modelTypesForModels.
     */
    val modelTypesForSpells: List<String> = listOf("lora", MODEL_TYPE_TEXTUAL_INVERSION, "lycoris")

    val modelTypesForModels: List<String> = listOf(MODEL_TYPE_CHECKPOINT)

    val fluxBaseModelsTypes: Set<String> = setOf(
        "FLUX.1 S",
        "FLUX.1 D"
    )

    /**
     * Both lists start empty and are filled only inside getCanvases, so reading them directly
     * before that call gives an empty list.
     */
    val canvases: ArrayList<IGCanvasSize> = ArrayList()
    val sdxlCanvases: ArrayList<IGCanvasSize> = ArrayList()

    //Upscale Script
    const val UPSCALE_SCRIPT_NAME = "sd upscale"
    const val UPSCALE_TILE_OVERLAP_DEFAULT = 4
    const val UPSCALE_TILE_OVERLAP_MIN = 0
    const val UPSCALE_TILE_OVERLAP_MAX = 16
    /**
     * With the default overlap of 4 and this multiplier of 16, the product is 64.
     */
    const val UPSCALE_TILE_OVERLAP_MULTIPLYER = 16

    //Control net
    const val CN_WEIGHT_MIN = 0
    const val CN_WEIGHT_MAX = 40
    const val CN_WEIGHT_DEFAULT = 20 // as float (1.0)
    /**
     * The range 0 to 40 times 0.05 covers 0.0 to 2.0, and the default 20 gives 1.0.
     */
    const val CN_WEIGHT_MULTIPLYER = 0.05f

    //LOY
    const val NORMAL_PRIORITY_PULLING_DELAY = 2000L
    /**
     * The LOY delay of 6000 ms is three times the normal 2000 ms.
     */
    const val LOY_PRIORITY_PULLING_DELAY = 6000L
    const val VAE_NONE_IDENTIFIER = "None"
    /**
     * 0.5 and 2.0 are reciprocals, so scaling by one and then the other restores the value: 20
     * becomes 10 and then 20 again. The CFG pair below uses the same numbers.
     */
    const val SCALE_MULTIPLYER = 0.5f
    const val SCALE_MULTIPLYER_INVERSED = 2.0f
    const val CFG_SCALE_MULTIPLYER = 0.5f
    const val CFG_SCALE_MULTIPLYER_INVERSED = 2.0f
    const val STRENGTH_MULTIPLYER = 0.1f

    //Enhance
    private const val ENHANCE_WIDTH_MAX_VALUE = 3072
    private const val ENHANCE_HEIGHT_MAX_VALUE = 3072
    private const val ENHANCE_SDXL_WIDTH_MAX_VALUE = 3072
    private const val ENHANCE_SDXL_HEIGHT_MAX_VALUE = 3072
    /**
     * The SDXL and non-SDXL enhance limits hold equal values, so the lookups below return the same
     * number for either model kind.
     */
    private const val ENHANCE_UPSCALE_MAX_VALUE = 2f
    private const val ENHANCE_SDXL_UPSCALE_MAX_VALUE = 2f
    const val ENHANCE_DEFAULT_UPSCALE = 2f
    const val ENHANCE_UPSCALE_MIN_VALUE = 1f

    const val ENHANCE_UPSCALE_STEP = 0.1f

    /**
     * With a step of 0.1, denoising runs over ten settings from 0.1 to 1.0.
     */
    const val ENHANCE_DEFAULT_DENOISING = 0.55f
    const val ENHANCE_DENOISING_STEP = 0.1f
    const val ENHANCE_DENOISING_MIN_VALUE = 0.1f
    const val ENHANCE_DENOISING_MAX_VALUE = 1f

    const val ENHANCE_DEFAULT_HIRES = 10f
    const val ENHANCE_HIRES_MIN_VALUE = 1f
    const val ENHANCE_HIRES_STEP = 1f
    const val ENHANCE_HIRES_MAX_VALUE = 35f

    const val ENHANCE_DEFAULT_WIDTH = 0
    const val ENHANCE_WIDTH_MULTIPLYER = 1f

    const val ENHANCE_DEFAULT_HEIGHT = 0
    const val ENHANCE_HEIGHT_MULTIPLYER = 1f

    val LLM_MAX_TOKEN_MIN = 1f
    val LLM_MAX_TOKEN_MAX = 300f
    val LLM_MAX_TOKEN_STEP = 1f

    val LLM_TEMPERATURE_MIN = 0f
    val LLM_TEMPERATURE_MAX = 2f
    val LLM_TEMPERATURE_STEP = 0.05f

    val LLM_TOP_P_MIN = 0f
    val LLM_TOP_P_MAX = 1f
    val LLM_TOP_P_STEP = 0.05f

    val LLM_MIN_P_MIN = 0f
    val LLM_MIN_P_MAX = 1f
    val LLM_MIN_P_STEP = 0.05f

    val LLM_TOP_K_MIN = 0f
    val LLM_TOP_K_MAX = 100f
    val LLM_TOP_K_STEP = 1f

    val LLM_REPETITION_PENALTY_MIN = 1f
    val LLM_REPETITION_PENALTY_MAX = 2f
    val LLM_REPETITION_PENALTY_STEP = 0.05f

    /**
     * These evaluate to 1,048,576 and 2,097,152.
     */
    const val MAX_INPUT_IMAGE_SIZE = 1024 * 1024L
    const val MAX_INPUT_IMAGE_SIZE_NEW = 2 * 1024 * 1024L
    const val MAX_INPUT_IMAGE_RESOLUTION = 1024

    /**
     * A null flag counts as non-SDXL, because only an explicit true picks the SDXL value.
     */
    fun getMaxEnhanceUpscaleValue(SDXLModel: Boolean?): Float =
        if (SDXLModel == true) {
            ENHANCE_SDXL_UPSCALE_MAX_VALUE
        } else {
            ENHANCE_UPSCALE_MAX_VALUE
        }

    fun getMaxEnhanceWidth(SDXLModel: Boolean?): Int =
        if (SDXLModel == true) {
            ENHANCE_SDXL_WIDTH_MAX_VALUE
        } else {
            ENHANCE_WIDTH_MAX_VALUE
        }

    fun getMaxEnhanceHeight(SDXLModel: Boolean?): Int =
        if (SDXLModel == true) {
            ENHANCE_SDXL_HEIGHT_MAX_VALUE
        } else {
            ENHANCE_HEIGHT_MAX_VALUE
        }

    /**
     * Returns a (min, max) pair: true gives 640 to 1536, and false gives 512 to 1024.
     */
    fun getMaxCanvasSize(isFullSdxlModel: Boolean): Pair<Int, Int> =
        when(isFullSdxlModel) {
            true -> MIN_SDXL_CANVAS_SIZE to MAX_SDXL_CANVAS_SIZE
            false -> MIN_CANVAS_SIZE to MAX_CANVAS_SIZE
        }

    /**
     * Both null and false take the normal list. The list comes back as the shared instance, not a
     * copy, so any change a caller makes shows up in later calls.
     */
    fun getCanvases(isFullSdxlModel: Boolean?): ArrayList<IGCanvasSize> {
        val canvases: ArrayList<IGCanvasSize>
        when (isFullSdxlModel) {
            true -> {
                canvases = sdxlCanvases
                // Filling happens only while the list is empty, so repeated calls add no
                // duplicates. The SDXL list gets nine sizes.
                if (canvases.isEmpty()) {
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_SQUARE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_PORTRAIT))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_LANDSCAPE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_PANORAMA))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_VERTICAL_PANORAMA))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_ULTRA_PANORAMA))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_ULTRA_PORTRAIT))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_CINEMATIC_WIDE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_EXTENDED_PORTRAIT))
                }
            }
            else -> {
                canvases = IGConstants.canvases
                // The normal list gets seven entries, and the last one is CUSTOM.
                if (canvases.isEmpty()) {
                    canvases.add(IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.NORMAL_LANDSCAPE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.NORMAL_SQUARE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.SMALL_SQUARE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.LARGE_PORTRAIT))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.LARGE_LANDSCAPE))
                    canvases.add(IGCanvasSize(IGCanvasSizeType.CUSTOM))
                }
            }
        }
        return canvases
    }
}
