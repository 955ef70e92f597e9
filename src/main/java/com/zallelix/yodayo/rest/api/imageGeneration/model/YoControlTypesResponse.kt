/*
 * Holds the nullable list of control-net types, which lookups match by name.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoControlTypesResponse(
    val control_types: ArrayList<YoControlNetType>?
)
