package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

//TODO:Move me pls
data class YoTopModelsPaginatedRequest(
    val query: String?,
    val page: YoPage?,
    val categories: List<String>?,
    val model_types: List<String>?,
    val top_time:  String?,
)
