/*
 * Turns a control-net type into UI data: a title, photos picked by photo type, and mixed-type
 * settings lists. Both list builders add items in the same order: an optional preprocessor
 * selector from modules, an optional model selector from models, a UIControlNetTypeSettings for
 * the type, then a weight slider. The data variant also preselects a module and model, passes
 * existing settings to update, and carries over a weight.
 */
@file:JvmName("YoControlNetTypeKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider

/**
 * Falls back from display_name to name and then to an empty string, so the title is never null.
 */
val YoControlNetType.titleForUI: String get() = this.display_name ?: this.name ?: ""

/**
 * Gives the first photo whose photo_type is thumbnail, or null when photos is null or has no
 * match.
 */
val YoControlNetType.thumbnailPhoto: YoPhoto? get() = this.photos?.firstOrNull { "thumbnail" == it.photo_type }

val YoControlNetType.informationPhoto: YoPhoto? get() = this.photos?.firstOrNull { "information" == it.photo_type }

val YoControlNetType.getDefaultUISettings: ArrayList<Any>
    get() {
        val list = ArrayList<Any>()
        // A null or empty module list adds no selector, so the model selector or the type settings
        // then come first.
        this.modules?.takeIf { it.isNotEmpty() }?.let { moduleList ->
            val selectorType = UISettingsSelector(
                UIImageGenerationSettingsType.CN_PREPROCESSOR,
                ArrayList(moduleList.map {
                    UISelectableTitle(it, it)
                }.toList())
            )
            list.add(selectorType)
        }
        this.models?.takeIf { it.isNotEmpty() }?.let { modelList ->
            list.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.CN_MODELS,
                    ArrayList(modelList.map {
                        UISelectableTitle(it, it)
                    }.toList())
                )
            )
        }
        list.add(UIControlNetTypeSettings(this))
        // getSettingsWithData uses the same 20 as the fallback when no weight is given.
        list.add(UISettingsSlider(UIImageGenerationSettingsType.WEIGHT, 20, 40))
        return list
    }

fun YoControlNetType.getSettingsWithData(
    settings: UIControlNetTypeSettings,
    module: String?,
    model: String?,
    weight: Int?
): ArrayList<Any> {
    val list = ArrayList<Any>()
    this.modules?.takeIf { it.isNotEmpty() }?.let { moduleList ->
        val selectorType = UISettingsSelector(
            UIImageGenerationSettingsType.CN_PREPROCESSOR,
            ArrayList(moduleList.map {
                UISelectableTitle(it, it)
            }.toList()),
            if (module.isNullOrEmpty()) null else UISelectableTitle(
                module,
                module
            )
        )
        list.add(selectorType)
    }
    this.models?.takeIf { it.isNotEmpty() }?.let { modelList ->
        list.add(
            UISettingsSelector(
                UIImageGenerationSettingsType.CN_MODELS,
                ArrayList(modelList.map {
                    UISelectableTitle(it, it)
                }.toList()),
                if (model.isNullOrEmpty()) null else UISelectableTitle(
                    model,
                    model
                )
            )
        )
    }
    // update receives the passed settings on a fresh object, so the passed instance is not itself
    // put in the list.
    list.add(UIControlNetTypeSettings(this)
        .apply { update(settings) })
    // A null weight becomes 20, matching the default list, while a weight of 35 is passed through
    // unchanged.
    list.add(UISettingsSlider(UIImageGenerationSettingsType.WEIGHT, weight ?: 20, 40))

    return list
}
