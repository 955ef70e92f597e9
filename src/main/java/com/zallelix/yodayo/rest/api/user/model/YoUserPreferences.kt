/*
 * Holds mutable content preferences: an NSFW flag and a content rating.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserPreferences(
    var show_nsfw: Boolean?,
    var content_rating: YoContentRating?
) {

}
