/*
 * Describes one control-net type: names, description, processor-output flag, allowed module and
 * model names, and photos; all fields are nullable.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoControlNetType(
    val description: String?,
    val display_name: String?,
    val has_processor_output: Boolean?,
    val models: ArrayList<String>?,
    val modules: ArrayList<String>?,
    val name: String?,
    val photos: ArrayList<YoPhoto>?
)
