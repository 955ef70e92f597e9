/*
 * Pairs the created user's photo with a nullable list of possibly null messages.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoChatMessagesResponse(
    val created_user_photo: YoPhoto?,
    val messages: ArrayList<YoChatMessage?>?
)
