/*
 * Entry in a base-model list: defaults keeps raw JSON, while the mutable injectedDefaults holds a
 * parsed form that starts as YoVideoModelDefaultsParsed(null).
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.google.gson.JsonObject

data class YoVideoBaseModel(
    val uuid: String?,
    val name: String?,
    val type: String?,
    val defaults: JsonObject?,
    var injectedDefaults: YoVideoModelDefaultsParsed = YoVideoModelDefaultsParsed(null)
)
