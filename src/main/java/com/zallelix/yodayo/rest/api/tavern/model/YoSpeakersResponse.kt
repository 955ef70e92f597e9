/*
 * Holds the list of voice speakers from a response, and the list may be null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import java.util.ArrayList

data class YoSpeakersResponse(
    val speakers: ArrayList<YoVoiceSpeaker>?
)
