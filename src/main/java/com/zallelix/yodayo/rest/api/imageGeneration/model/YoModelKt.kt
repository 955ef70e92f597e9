/*
 * Derived read-only properties on a model (its type as an enum, a usable author photo URL and
 * input-type checks), each computed from the nullable fields on every access.
 */
@file:JvmName("YoModelKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

// Unknown or missing model types fall back to lora.
val YoModel.getModelTypeAsEnum: YoLoraType
    get() {
        // valueOf needs an exact, case-sensitive constant name and throws otherwise, which the
        // catch turns into the fallback.
        return try { YoLoraType.valueOf(model_type ?: "") } catch(e: Exception) { YoLoraType.lora }
    }

val YoModel.authorImageUrl: String?
    get() {
        // An empty URL is reported as null, so callers only need a null check.
        return if (user_profile?.profile_photo?.url.isNullOrEmpty()) null else user_profile?.profile_photo?.url;
    }

/**
 * Each check needs an exact element in input_types; a null list means no support.
 */
val YoModel.hasPromptSupport: Boolean get() { return input_types?.contains("text") ?: false }
val YoModel.hasImageSupport: Boolean get() { return input_types?.contains("image") ?: false }
val YoModel.hasAudioSupport: Boolean get() { return input_types?.contains("audio") ?: false }
