/*
 * Holds the mutable, all-nullable fields of a character being created: the greeting starts as
 * "Hi!", the text fields as empty strings, nsfw as false, and the rest as null.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

data class CharacterCreationData(
    var name: String? = null,
    var categories: ArrayList<String>? = null,
    var char_greeting: String? = "Hi!",
    var char_persona: String? = "",
    var character_state: String? = "",
    var description: String? = "",
    var example_dialogue: String? = "",
    var nsfw: Boolean? = false,
    var visibility: String? = null,
    var world_scenario: String? = "",
    var speaker_uuid: String? = null
)
