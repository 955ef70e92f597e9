/*
 * Pairs a fixed identifier with message text that callers may reassign later.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoMessageVariation(
        val uuid: String?,
        var message: String?
)
