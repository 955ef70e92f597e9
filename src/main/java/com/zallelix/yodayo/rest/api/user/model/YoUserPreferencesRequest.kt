/*
 * Holds three nullable, reassignable show flags; each may be left null.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserPreferencesRequest(
    var show_pg: Boolean?,
    var show_pg13: Boolean?,
    var show_r: Boolean?
)
