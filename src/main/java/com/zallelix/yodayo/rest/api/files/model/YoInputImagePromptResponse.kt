/*
 * Prompts returned for an input photo; entries may be null.
 */
package com.zallelix.yodayo.rest.api.files.model

import java.util.ArrayList

data class YoInputImagePromptResponse(
    val prompts: ArrayList<String?>
)
