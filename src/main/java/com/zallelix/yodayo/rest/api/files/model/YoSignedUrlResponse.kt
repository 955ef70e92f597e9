/*
 * Wraps a signed_url from the server, which may be null.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoSignedUrlResponse(
    val signed_url: String?
)
