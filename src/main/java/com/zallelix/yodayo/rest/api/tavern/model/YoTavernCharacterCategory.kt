/*
 * One character category: nullable id, name, description, plus NSFW and deleted flags.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoTavernCharacterCategory(

    val uuid           :String?,
    val name           :String?,
    val description    :String?,
    val nsfw           :Boolean?,
    val deleted        :Boolean?,

)
