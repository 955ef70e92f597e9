/*
 * Minimal post category reference carrying only a uuid and a name.
 */
package com.zallelix.yodayo.rest.api.posts.model

data class YoPostCategoryPreview(
    val uuid: String?,
    val name: String?,
)
