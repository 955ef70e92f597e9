/*
 * Carries an optional list of sample text strings returned in a voice response.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import java.util.ArrayList

data class YoVoiceSampleTextResponse(
    val sample_texts: ArrayList<String>?
)
