/*
 * Content of one ad: image, title, description, and a call-to-action label with its tracking URL,
 * all nullable.
 */
package com.zallelix.yodayo.rest.socket.model

import androidx.compose.runtime.Stable
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage

@Stable
data class WsAbotifyData(
    val image: YoImage?,
    val title: String?,
    val description: String?,
    val cta_title: String?,
    val cta_tracking_url: String?
)
