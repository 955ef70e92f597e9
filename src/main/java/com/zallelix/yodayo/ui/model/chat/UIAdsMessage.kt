/*
 * Wraps a socket ad message and reads its source and content types once, at construction, through
 * extension properties on the raw message. Later reads return those stored values.
 */
package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.rest.socket.model.WsAdsMessage
import com.zallelix.yodayo.rest.socket.model.contentType
import com.zallelix.yodayo.rest.socket.model.sourceType

class UIAdsMessage(val raw: WsAdsMessage) {

    val sourceType: UIAdsSourceType = raw.sourceType
    val contentType: UIAdsContentType = raw.contentType
}
