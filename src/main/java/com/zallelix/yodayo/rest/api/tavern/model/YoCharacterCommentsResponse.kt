/*
 * Wraps the YoComment list from getCharactersComments; null when the key is absent.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.posts.model.YoComment

data class YoCharacterCommentsResponse(
    val comments: ArrayList<YoComment>?
)
