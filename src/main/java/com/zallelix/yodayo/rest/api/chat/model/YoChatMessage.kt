/*
 * Models one chat message: its text, source, timestamps, optional character, image data and a
 * variations list where the list and each element may be null.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter

data class YoChatMessage(
    val uuid: String?,
    val message: String?,
    val message_source: String?,
    val created_at: String?,
    val updated_at: String?,
    val character: YoTavernCharacter?,
    val message_variations: ArrayList<YoMessageVariation?>?,
    val text_to_image: YoTextToImage?
)
