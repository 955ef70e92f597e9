/*
 * Enumerates each kind of setting the generation screens can show, each paired with the string
 * resource used as its title. The constant itself drives behaviour: UISettingsSlider and
 * UISettingsInput switch on it for ranges and formatting. UPSCALER_METHOD and
 * UPSCALE_UPSCALER_METHOD share a title, as do LLM_PRESET and LLM_PARAMETERS_PRESET, so titles
 * cannot tell those apart.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import com.zallelix.yodayo.R

/**
 * title is a string resource id that each settings model copies into its own title field at
 * construction.
 */
enum class UIImageGenerationSettingsType(val title: Int) {
    SAMPLING_METHODS(R.string.Sampling_Methods),
    CANVAS_SIZE(R.string.Canvas_Size),
    VAE(R.string.VAE),
    STEPS(R.string.Steps_1_150),
    SCALE(R.string.Scale_1_30),
    CFG_SCALE(R.string.SCG_Scale_1_30),
    SEED(R.string.Seed),
    STRENGTH(R.string.Spell_Strength),
    UPSCALE(R.string.Upscale),
    RESIZE_WIDTH(R.string.Resize_Width),
    RESIZE_HEIGHT(R.string.Resize_Height),
    HIRES_STEPS(R.string.Hires_Steps_1_50),
    DENOISING_STRENGTH(R.string.Denoising_Strength_0_1),
    UPSCALER_METHOD(R.string.Upscaler),
    UPSCALE_TILE_OVERLAP(R.string.Tile_Overlap),
    UPSCALE_SCALE_FACTOR(R.string.Scale_Factor),
    UPSCALE_UPSCALER_METHOD(R.string.Upscaler),
    WEIGHT(R.string.Weight_0_2),
    CN_PREPROCESSOR(R.string.Preprocessor),
    CN_MODELS(R.string.ControlNet_Models),
    CLIP_SKIP(R.string.CLIP_Skip_1_12),
    LLM_PRESET(R.string.Preset),
    LLM_MODEL(R.string.Model),
    LLM_PARAMETERS_PRESET(R.string.Preset),
    LLM_MAX_NEW_TOKENS(R.string.Max_New_Tokens),
    LLM_TEMPERATURE(R.string.Temperature),
    LLM_MIN_P(R.string.Min_P),
    LLM_TOP_P(R.string.Top_P),
    LLM_TOP_K(R.string.Top_K),
    LLM_REPETITION(R.string.Repetition_Penalty),
    CHAT_IMAGE_TYPE(R.string.What_to_Generate),
    VOICE_GENDER(R.string.Gender),
    VOICE_AGE(R.string.Age),
    FRAMES(R.string.Frames),
    LENGTH(R.string.Length)
}
