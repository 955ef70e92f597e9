/*
 * A model counts as having settings only when raw defaults exist and the parsed defaults report
 * that settings are present.
 */
@file:JvmName("YoVideoBaseModelKt")

package com.zallelix.yodayo.rest.api.aiVideo.model

val YoVideoBaseModel.hasSettings: Boolean
    get() = defaults != null && injectedDefaults.isDefaultSettingsPresent
