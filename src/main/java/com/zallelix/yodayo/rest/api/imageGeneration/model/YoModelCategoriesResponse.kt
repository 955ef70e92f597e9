/*
 * Wraps the list of model categories, which may be null rather than empty.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import java.util.ArrayList

data class YoModelCategoriesResponse(
    val categories: ArrayList<YoModelCategory>?
)
