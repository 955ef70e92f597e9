/*
 * Common shape for a media item: optional URL and pixel size, plus a required order.
 */
package com.zallelix.yodayo.rest.api.posts.model

interface IYoMedia {
    val mediaUrl: String?
    val mediaWidth: Int?
    val mediaHeight: Int?
    val order: Int
}
