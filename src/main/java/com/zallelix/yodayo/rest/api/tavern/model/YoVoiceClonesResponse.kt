/*
 * Holds the nullable list of voice clones from a response.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import java.util.ArrayList

data class YoVoiceClonesResponse(
    val voice_clones: ArrayList<YoVoiceClone>?
)
