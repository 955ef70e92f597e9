/*
 * Mutable, nullable flags choosing which of three content ratings to show.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoContentRating(
    var show_pg: Boolean?,
    var show_pg13: Boolean?,
    var show_r: Boolean?
)
