/*
 * Minimal category reference carrying only a nullable id and name.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoTavernCharacterCategoryPreview(

    val uuid                       :String?,
    val name                       :String?
)
