/*
 * Generic envelope holding a type string plus raw Gson JSON data, which defaults to null.
 */
package com.zallelix.yodayo.rest.socket.model

import com.google.gson.JsonElement

data class WsBaseMessage(
    val type: String?,
    val data: JsonElement? = null
)
