package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.google.gson.JsonElement

//TODO:Move me pls
data class YoUpscaleScriptRequest(
    val script_name: String?,
    val script_args: JsonElement?
)
