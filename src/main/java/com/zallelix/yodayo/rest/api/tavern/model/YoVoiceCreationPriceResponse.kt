/*
 * Wraps a voice creation price object that may be null, as a response body.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoVoiceCreationPriceResponse(val has: YoVoiceCreationPrice?)
