/*
 * Pairs a filter's name with its display_name; both are nullable, so callers must check for null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoFilter(
    val name: String?,
    val display_name: String?
)
