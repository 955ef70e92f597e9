/*
 * One ad entry with a show flag, platform and type strings, a key, and optional content.
 */
package com.zallelix.yodayo.rest.socket.model

import androidx.compose.runtime.Stable

@Stable
data class WsAdsMessage(
    val show_ad: Boolean?,
    val ad_platform: String?,
    val ad_key: String?,
    val ad_type: String?,
    val adm: WsAbotifyData?
)
