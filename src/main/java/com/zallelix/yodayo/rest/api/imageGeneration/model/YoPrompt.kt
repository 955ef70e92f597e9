/*
 * Wraps one nullable prompt string, and YoModelVersion holds a list of these.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoPrompt(val prompt : String?)
