/*
 * Models each page of the character creation flow as a subtype of a sealed class. Mutable fields
 * hold the user's input, and fixed values hold the page's string resource title, its hint and its
 * maximum text length. The extension property at the end picks the selected tags from either the
 * normal or the NSFW tag list.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia

import java.util.ArrayList

sealed class CharacterCreationStep {

    data class Avatar(var media: UIImportedMedia? = null) : CharacterCreationStep()

    data class Name(
        val screenTitle: Int = R.string.Character_name,
        var name: String = "",
        val maxLength: Int = 120
    ) : CharacterCreationStep()

    data class Categories(
        var nsfw: Boolean = false,
        var tags: ArrayList<TagItem> = arrayListOf(),
        var tagsNSFW: ArrayList<TagItem> = arrayListOf()

    ) : CharacterCreationStep()


    data class BackgroundImages(
        var simpleMode: Boolean = true,
        var background: UIImportedMedia? = null,
        var foreground: UIImportedMedia? = null
    ) : CharacterCreationStep()


    data class FirstMessage(
        val screenTitle: Int = R.string.First_Message,
        val hint: Int = R.string.first_message_hint,
        var firstMessage: String = "",
        val maxLength: Int = 4096
    ) : CharacterCreationStep()


    data class Persona(
        val screenTitle: Int = R.string.Persona,
        val hint: Int = R.string.persona_description_hint,
        var persona: String = "",
        val maxLength: Int = 7000
    ) : CharacterCreationStep()


    data class ExampleDialogue(
        val screenTitle: Int = R.string.Example_Dialogue,
        var dialogue: String = "",
        val hint: Int = R.string.Example_Dialogue_hint,
        val maxLength: Int = 4096
    ) : CharacterCreationStep()


    data class Description(
        val screenTitle: Int = R.string.Description,
        var description: String = "",
        val hint: Int = R.string.character_description_hint,
        val maxLength: Int = 2048
    ) : CharacterCreationStep()

    data class Scenario(
        val screenTitle: Int = R.string.Scenario,
        val hint: Int = R.string.scenario_hint,
        var scenario: String = "",
        val maxLength: Int = 4096
    ) : CharacterCreationStep()

    /**
     * Speaker declares no supertype, so it is not a CharacterCreationStep and a when over steps
     * never matches it.
     */
    data class Speaker(
        var speakerUUID: String? = null,
        var selectedSpeaker: UIVoiceSpeaker? = null
    )

    /**
     * Items is typed Any, so the summary can hold entries of different types, and readers must
     * check each element's type.
     */
    data class Summary(var items: ArrayList<Any> = arrayListOf()) : CharacterCreationStep()

}

/**
 * Builds a new list on each call, using tagsNSFW when nsfw is true and tags otherwise; for
 * example, with nsfw false and tags [A selected, B not], the result is [A] and tagsNSFW is
 * ignored.
 */
val CharacterCreationStep.Categories.getSelectedCategories: ArrayList<TagItem>
    get() {
        return if (nsfw) {
            ArrayList(tagsNSFW.filter {
                it.selected
            }.toList())
        } else {
            ArrayList(tags.filter {
                it.selected
            }.toList())
        }
    }
