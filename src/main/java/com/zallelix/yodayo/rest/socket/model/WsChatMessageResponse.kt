/*
 * Wraps a single nullable WsChatMessage in a data field.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsChatMessageResponse(
    val data: WsChatMessage?
)
