/*
 * Wraps the spell list returned by the API; the list itself may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoSpellsResponse(
    val extra_networks: ArrayList<YoSpell>?
)
