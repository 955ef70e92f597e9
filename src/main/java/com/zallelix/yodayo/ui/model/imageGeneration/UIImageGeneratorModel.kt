/*
 * Wraps one YoModel as the observable state of a selectable model card in image generation. The
 * init block copies the content rating, hashtags, type title, display name and description into
 * bindable fields and picks a default version. selectModelVersion and its UUID-based callers
 * change the shown image and version name. select toggles the card's highlight styling.
 * Control-net support is answered only after fillControlNetInfo has stored a response. liked keeps
 * the raw model and both like actions in step.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlTypesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.getModelTypeAsEnum
import com.zallelix.yodayo.rest.api.imageGeneration.model.isControlTypeSupported
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor
import com.zallelix.yodayo.ui.model.posts.UIMediaAction
import com.zallelix.yodayo.ui.model.posts.UIMediaActionType
import com.zallelix.yodayo.yoUtils.getRatingVisibility
import kotlin.random.Random

class UIImageGeneratorModel(model: YoModel) {
    var controlNet: YoControlTypesResponse? = null
    val title = ObservableField("")
    val titleTextColor = ObservableInt(R.color.text_primary)
    val description = ObservableField("")
    val image = ObservableField<String>()
    var selected = false
    val selectedBorderVisibility = ObservableInt(GONE)
    val selectedBorderWidth = ObservableInt(0)
    val elevation = ObservableInt(0)
    val rating = ObservableField("")
    val ratingVisibility = ObservableInt(GONE)
    var selectedModelVersion: YoModelVersion? = null
    val tags = ArrayList<TagItem>()
    val versionVisibility = ObservableInt(GONE)
    val versionName = ObservableField("")
    val loraModelType = ObservableInt(R.string.empty)
    val sdxlVisible = ObservableInt(GONE)
    val triggerWordCount = 4
    val selectedTriggerWords = hashSetOf<String>()
    var strength = 0.7f
    val likeState = UIMediaAction(UIMediaActionType.LIKE, 0, false)
    val uuid = model.uuid
    /**
     * Random per instance, so two wrappers of the same model get different ids even though uuid
     * matches.
     */
    val displayId = Random.nextLong()
    val raw = model
    /**
     * Lowercased name and display name joined by " $", e.g. "Foo" and "Bar" give "foo $bar"; a
     * null part is concatenated as the text "null".
     */
    var searchIndex = (model.name + " $" + model.display_name).lowercase()
    val author = UIModelAuthor(model)
    val interactedLikeState = UIMediaAction(UIMediaActionType.LIKE, model.likes, model.liked)
    val generationCountState = UIMediaAction(UIMediaActionType.GENERATION, model.image_count)

    init {
        // likeState starts at zero likes and is then set from model.liked, with null treated as
        // not liked.
        likeState.makeAction(model.liked ?: false)

        model.content_rating?.let { rating.set(it) }
        ratingVisibility.set(
            model.content_rating.getRatingVisibility(
                false,
                model.content_rating
            )
        )
        // Each hashtag is used as both the label and the value of its tag.
        model.hashtags?.forEach {
            tags.add(TagItem(it, it))
        }

        when (model.model_type) {
            "lora" -> {
            }
        }
        loraModelType.set(model.getModelTypeAsEnum.title)
        model.display_name?.let { title.set(it) }
        setupDefaultModelVersion()
        model.description?.let {
            description.set(it)
        }
        // Set once from the default version chosen just above; later calls to selectModelVersion
        // leave it unchanged.
        sdxlVisible.set(if (selectedModelVersion?.sdxl == true) VISIBLE else GONE)
    }


    /**
     * Prefers the first entry of model_versions and falls back to the single model_version when
     * the list is null or empty. If both are absent, nothing is selected and any earlier selection
     * stays.
     */
    fun setupDefaultModelVersion() {
        (raw.model_versions?.firstOrNull() ?: raw.model_version)?.let {
            selectModelVersion(it)
        }
    }

    /**
     * A null UUID or one that matches no version both fall back to the default version, so an
     * unknown UUID never leaves the selection unchanged.
     */
    fun selectModelVersionByUUID(uuid: String?) {
        if (uuid == null) {
            setupDefaultModelVersion()
            return
        }
        raw.model_versions?.firstOrNull {
            it.uuid == uuid
        }?.let {
            selectModelVersion(it)
        } ?: run {
            setupDefaultModelVersion()
        }
    }

    fun getModelVersionByUUID(uuid: String): YoModelVersion? {
        return raw.model_versions?.firstOrNull {
            it.uuid == uuid
        }
    }


    /**
     * image and versionName are only overwritten when the new version has a first photo URL or a
     * name, so a version without them keeps the previous values on screen.
     */
    fun selectModelVersion(modelVersion: YoModelVersion) {
        selectedModelVersion = modelVersion

        modelVersion.photos?.firstOrNull()?.url?.let { image.set(it) }
        modelVersion.name?.let { versionName.set(it) }
    }

    /**
     * Selected cards get a visible 4-width border, the primary title color, elevation 8 and the
     * version row. Deselecting restores the defaults the fields were created with.
     */
    fun select(selected: Boolean) {
        this.selected = selected
        if (selected) {
            selectedBorderVisibility.set(VISIBLE)
            selectedBorderWidth.set(4)
            titleTextColor.set(R.color.primary)
            elevation.set(8)
            versionVisibility.set(VISIBLE)
        } else if (!selected) {
            selectedBorderVisibility.set(GONE)
            selectedBorderWidth.set(0)
            titleTextColor.set(R.color.text_primary)
            elevation.set(0)
            versionVisibility.set(GONE)
        }
    }

    fun fillControlNetInfo(controlNet: YoControlTypesResponse) {
        this.controlNet = controlNet
    }

    /**
     * Returns false until fillControlNetInfo has stored a response.
     */
    fun isControlTypeSupported(controlType: String?): Boolean {
        return controlNet?.isControlTypeSupported(controlType) ?: false
    }

    /**
     * Builds a fresh list on each call. A tag is labelled with display_name, else name, else empty
     * text, and is marked selected when its uuid equals the selected version's uuid.
     */
    fun getVersionsAsTags(): ArrayList<TagItem> {
        val versions = arrayListOf<TagItem>()
        raw.model_versions?.forEach {
            versions.add(
                TagItem(
                    it.display_name ?: (it.name ?: ""),
                    it.uuid,
                    it.uuid == selectedModelVersion?.uuid
                )
            )
        }
        return versions
    }

    /**
     * Writes to raw.liked as well, so the liked extension property reads the new value back.
     */
    fun liked(liked: Boolean) {
        raw.liked = liked
        likeState.makeAction(liked)
        interactedLikeState.makeAction(liked)
    }
}
