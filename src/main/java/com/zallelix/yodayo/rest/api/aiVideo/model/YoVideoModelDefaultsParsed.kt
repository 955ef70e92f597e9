/*
 * Turns a video model's optional defaults JSON into typed settings, all inside the init block,
 * using Gson for each nested object. Each known key gets a *Present flag that is true when the key
 * exists and is not JSON null, and only then is the matching field replaced. Otherwise the field
 * keeps its initial value. Canvas sizes come from parseCanvasSizes, which init calls once. A null
 * or JSON-null input leaves every field at its initial value except isDefaultSettingsPresent,
 * which becomes false.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2

class YoVideoModelDefaultsParsed (defaults: JsonObject?) {
    /**
     * Starts true, but init overwrites it in both branches. It is true only when cfg_scale,
     * frames, sampling_steps or length is present and not null.
     */
    var isDefaultSettingsPresent: Boolean = true;

    var cfgScale: YoPropertyLimits = YoPropertyLimits()

    var frames: YoPropertyLimits = YoPropertyLimits()

    var samplingSteps: YoPropertyLimits = YoPropertyLimits()

    var maxInputPhoto: Int = 1

    var length: YoPropertyLimits = YoPropertyLimits();

    var canvasSizes: ArrayList<YoCanvasSizeV2> = ArrayList();

    /**
     * When a flag is false, the matching limits object stays default-constructed, so read the flag
     * before trusting the limits.
     */
    var cfgScalePresent: Boolean = false;
    var framesPresent: Boolean = false;
    var samplingStepsPresent: Boolean = false;
    var lengthPresent: Boolean = false;

    var customSizeAvailable: Boolean = false

    var promptOptimizerAvailable: Boolean = false

    var maxInputPhotoPreset: Boolean = false;

    var canvasSizePresent: Boolean = false

    /**
     * Returns null when canvas_sizes is missing or is not a JSON array, for example null or an
     * object. An empty array gives an empty list, not null.
     */
    fun parseCanvasSizes(jsonObject: JsonObject): ArrayList<YoCanvasSizeV2>? {
        var canvasSizes: ArrayList<YoCanvasSizeV2>? = null

        if (jsonObject.has("canvas_sizes") && jsonObject["canvas_sizes"].isJsonArray) {
            val canvasSizesArray = jsonObject.getAsJsonArray("canvas_sizes")
            val itemType = object : TypeToken<List<YoCanvasSizeV2>>() {}.type
            canvasSizes = Gson().fromJson(canvasSizesArray, itemType)
        }

        return canvasSizes
    }

    init {
        if (defaults != null && !defaults.isJsonNull) {
            // has() alone is not enough. For {"cfg_scale": null}, has() is true but the value is
            // JsonNull, so the flag ends up false and cfgScale keeps its default.
            this.cfgScalePresent = defaults.has("cfg_scale") && !defaults["cfg_scale"].isJsonNull;

            if (cfgScalePresent) {
                cfgScale = Gson().fromJson(defaults["cfg_scale"], YoPropertyLimits::class.java);
            }

            this.framesPresent = defaults.has("frames") && !defaults["frames"].isJsonNull;

            if (framesPresent) {
                frames = Gson().fromJson(defaults["frames"], YoPropertyLimits::class.java);
            }

            this.samplingStepsPresent = defaults.has("sampling_steps") && !defaults["sampling_steps"].isJsonNull;

            if (samplingStepsPresent) {
                samplingSteps = Gson().fromJson(defaults["sampling_steps"], YoPropertyLimits::class.java);
            }

            this.lengthPresent = defaults.has("length") && !defaults["length"].isJsonNull;

            if (lengthPresent) {
                length = Gson().fromJson(defaults["length"], YoPropertyLimits::class.java);
            }

            // Absent, null or false all give false. Only a present value that reads as true
            // enables it.
            this.customSizeAvailable = defaults.has("custom_size") && !defaults["custom_size"].isJsonNull && defaults["custom_size"].asBoolean;

            this.promptOptimizerAvailable = defaults.has("prompt_optimizer") && !defaults["prompt_optimizer"].isJsonNull && defaults["prompt_optimizer"].asBoolean;

            // Absent or null falls back to one photo in the else branch.
            this.maxInputPhotoPreset = defaults.has("max_input_photo") && !defaults["max_input_photo"].isJsonNull;

            if (this.maxInputPhotoPreset) {
                this.maxInputPhoto = defaults["max_input_photo"].asInt;
            } else if (!this.maxInputPhotoPreset) {
                this.maxInputPhoto = 1;
            }

            val canvasSizesItems: ArrayList<YoCanvasSizeV2>? = parseCanvasSizes(defaults);

            // True when parseCanvasSizes returned null or an empty list. canvasSizes is cleared on
            // both paths, so it holds only this parse's entries.
            val isEndOfPage: Boolean = canvasSizesItems.isNullOrEmpty();

            if (isEndOfPage) {
                this.canvasSizePresent = false;
                this.canvasSizes.clear();
            } else if (!isEndOfPage) {
                this.canvasSizePresent = true;
                this.canvasSizes.clear();
                this.canvasSizes.addAll(canvasSizesItems!!);
            }

            // Custom size, prompt optimizer, photo count and canvas sizes don't count as default settings
            this.isDefaultSettingsPresent = this.samplingStepsPresent || this.framesPresent || this.cfgScalePresent || this.lengthPresent;
        } else if (defaults == null || defaults.isJsonNull) {
            // No sub-settings are read here, so every limits object keeps its default and every
            // flag stays false.
            this.isDefaultSettingsPresent = false;
        }
    }
}
