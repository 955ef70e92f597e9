/*
 * Only model_version_uuid and strength must be given; the other fields default to null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoExtraNetwork(
    val name: String? = null,
    val model_uuid: String? = null,
    val model_version_uuid: String?,
    val strength: Float?,
    val model_type: String? = null
)
