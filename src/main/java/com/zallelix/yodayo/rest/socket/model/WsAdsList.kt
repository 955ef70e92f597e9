/*
 * Wraps a list of ad messages, and the list itself may be null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsAdsList(
    val ads: ArrayList<WsAdsMessage>?
)
