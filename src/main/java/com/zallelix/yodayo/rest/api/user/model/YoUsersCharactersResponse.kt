/*
 * Wraps a nullable, mutable ArrayList of YoTavernCharacter entries as one value.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter

data class YoUsersCharactersResponse(
    val characters: ArrayList<YoTavernCharacter>?
)
