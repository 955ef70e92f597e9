/*
 * Holds a user persona's uuid, alias, title and description, all nullable.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserPersona(
    val uuid: String?,
    val user_alias: String?,
    val title: String?,
    val description: String?
) {

}
