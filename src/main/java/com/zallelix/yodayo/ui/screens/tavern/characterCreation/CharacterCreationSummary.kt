/*
 * Holds the editable state of a tavern character being created or edited, keeping two copies of
 * every value in step: the flat CharacterCreationData used for saving and the per-step objects
 * that back each editing screen. Each setter writes the same value into both copies.
 * fillInfoFromCharacter seeds everything from an existing character and ends by rebuilding the
 * summary rows. getForCreation and canSaveChanges then read the flat data, plus the selected
 * categories, when saving.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.view.View
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.model.backgroundUrl
import com.zallelix.yodayo.rest.api.tavern.model.photoUrl
import com.zallelix.yodayo.rest.api.tavern.model.thumbnailUrl
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.sourceUrl
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.model.tavern.asTag
import com.zallelix.yodayo.ui.model.tavern.getUserCharacterCategory
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryCategories
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryField
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryPublishStatus
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

/**
 * originalCharacterStatus is the status loaded from an existing character and drives both the
 * summary toggle and validation; confirmedCharacterStatus starts equal to it and afterwards
 * changes only through setStatusFromSummaryState.
 */
data class CharacterCreationSummary(
	var originalCharacter: UICharacter? = null,
	var originalCharacterStatus: UserCharactersPublishStatus = UserCharactersPublishStatus.DRAFT,
	var confirmedCharacterStatus: UserCharactersPublishStatus = UserCharactersPublishStatus.DRAFT,
	val character: CharacterCreationData = CharacterCreationData(),
	val media: CharacterCreationMedia = CharacterCreationMedia(),
	val name: CharacterCreationStep.Name = CharacterCreationStep.Name(),
	val description: CharacterCreationStep.Description = CharacterCreationStep.Description(),
	val avatar: CharacterCreationStep.Avatar = CharacterCreationStep.Avatar(),
	val persona: CharacterCreationStep.Persona = CharacterCreationStep.Persona(),
	val firstMessage: CharacterCreationStep.FirstMessage = CharacterCreationStep.FirstMessage(),
	val scenario: CharacterCreationStep.Scenario = CharacterCreationStep.Scenario(),
	val exampleDialogue: CharacterCreationStep.ExampleDialogue = CharacterCreationStep.ExampleDialogue(),
	val categories: CharacterCreationStep.Categories = CharacterCreationStep.Categories(),
	val backgroundImages: CharacterCreationStep.BackgroundImages = CharacterCreationStep.BackgroundImages(),
	val voice: CharacterCreationStep.Speaker = CharacterCreationStep.Speaker(),
	val summary: CharacterCreationStep.Summary = CharacterCreationStep.Summary(),
) {
	fun setName(value: String) {
		character.name = value
		name.name = value
	}

	fun setDescription(value: String) {
		character.description = value
		description.description = value
	}

	fun setPersona(value: String) {
		character.char_persona = value
		persona.persona = value
	}

	fun setupAvatar(uriMedia: UIImportedMedia) {
		media.updateAvatarMedia(uriMedia)
		avatar.media = uriMedia
	}

	/**
	 * A null argument clears the background in both the media holder and the step, which
	 * isAllBackgroundImagesEmpty later reads.
	 */
	fun setupBackground(uriMedia: UIImportedMedia?) {
		media.updateBackgroundMedia(uriMedia)
		backgroundImages.background = uriMedia
	}

	fun setupForeground(uriMedia: UIImportedMedia?) {
		media.updateForeground(uriMedia)
		backgroundImages.foreground = uriMedia
	}

	fun setCategories(
		selectedCategories: ArrayList<UICharactersCategory>,
		selectedCategoriesNSFW: ArrayList<UICharactersCategory>
	) {
		// Only the step's tag lists are replaced here; character.categories is left alone and is
		// filled from the selected categories by getForCreation.
		categories.tags = ArrayList(selectedCategories.map { it.asTag })
		categories.tagsNSFW = ArrayList(selectedCategoriesNSFW.map { it.asTag })
	}

	fun clipDataToSummary() {
		// The list order is the display order of the summary rows: name with avatar, publish
		// status, categories, voice, then the text fields. The status row shows
		// originalCharacterStatus, not confirmedCharacterStatus.
		val items = arrayListOf<Any>(
			UISummaryField(
				avatarVisibility = View.VISIBLE,
				avatarUrl = avatar.media?.sourceUrl,
				title = R.string.Character_name,
				content = name.name,
				step = name,
				avatarStep = avatar
			),
			UISummaryPublishStatus(originalCharacterStatus == UserCharactersPublishStatus.PUBLIC),
			UISummaryCategories(
				step = categories,
				selectedCategories = categories.getSelectedCategories
			),
			UISummaryVoice(voice.selectedSpeaker),
			UISummaryField(
				title = R.string.Description,
				content = description.description,
				step = description
			),
			UISummaryField(
				title = R.string.Persona,
				content = persona.persona,
				step = persona
			),
			UISummaryField(
				title = R.string.First_Message,
				content = firstMessage.firstMessage,
				step = firstMessage
			),
			UISummaryField(
				title = R.string.Scenario,
				content = scenario.scenario,
				step = scenario
			),
			UISummaryField(
				title = R.string.Example_Dialogue,
				content = exampleDialogue.dialogue,
				step = exampleDialogue
			),
		)
		// The list is replaced as a whole, so this must be called again after edits for the
		// summary to show them.
		summary.items = items
	}

	fun setFirstMessage(value: String) {
		character.char_greeting = value
		firstMessage.firstMessage = value
	}

	fun setScenario(value: String) {
		character.world_scenario = value
		scenario.scenario = value
	}

	fun setExampleDialogue(value: String) {
		character.example_dialogue = value
		exampleDialogue.dialogue = value
	}

	fun changeNSFW(value: Boolean) {
		character.nsfw = value
		categories.nsfw = value
	}

	fun changeVoice(uiVoice: UIVoiceSpeaker) {
		// The UUID goes to the saved data and the voice step, while the speaker object itself is
		// kept for the summary row.
		character.speaker_uuid = uiVoice.raw.uuid
		voice.speakerUUID = uiVoice.raw.uuid
		voice.selectedSpeaker = uiVoice
	}

	/**
	 * Mutates and returns the same character instance, so the categories and greeting set here
	 * also remain in this summary afterwards.
	 */
	fun getForCreation(): CharacterCreationData = character.apply {
		// Each selected category must have an identifier, otherwise the non-null assertion throws.
		this.categories = ArrayList(this@CharacterCreationSummary.categories.getSelectedCategories.map { it.identifier!! })
		// A greeting shorter than two characters is replaced by a default one
		if (char_greeting.isNullOrEmpty() || char_greeting?.length!! < 2) {
			char_greeting = "Hi!"
		}
	}

	fun fillInfoFromCharacter(uiCharacter: UICharacter) {
		originalCharacter = uiCharacter
		originalCharacterStatus = uiCharacter.getUserCharacterCategory()
		confirmedCharacterStatus = uiCharacter.getUserCharacterCategory()

		// When raw is null, only the statuses above are set and the summary is not rebuilt.
		uiCharacter.raw?.let { char ->
			character.apply {
				name = char.name
				// Categories without a name are kept as empty strings.
				categories = ArrayList(char.categories?.map { it.name ?: "" } ?: arrayListOf())
				char_greeting = char.char_greeting
				char_persona = char.char_persona
				character_state = char.character_state
				description = char.description
				example_dialogue = char.example_dialogue
				nsfw = char.nsfw
				visibility = char.visibility
				world_scenario = char.world_scenario
				speaker_uuid = char.speaker?.uuid
			}
			// Media is replaced only when a URL exists, so earlier values survive for missing
			// ones.
			char.thumbnailUrl?.let { media.avatar = UIImportedMedia(it) }
			char.backgroundUrl?.let { media.background = UIImportedMedia(it) }
			char.photoUrl?.let { media.foreground = UIImportedMedia(it) }

			name.name = character.name ?: ""
			description.description = character.description ?: ""
			avatar.media = media.avatar
			persona.persona = character.char_persona ?: ""
			firstMessage.firstMessage = character.char_greeting ?: ""
			scenario.scenario = character.world_scenario ?: ""
			exampleDialogue.dialogue = character.example_dialogue ?: ""

			// A missing nsfw flag is treated as true, which also selects the NSFW tag list below.
			categories.nsfw = character.nsfw ?: true
			voice.speakerUUID = character.speaker_uuid
			char.speaker?.let { voice.selectedSpeaker = UIVoiceSpeaker(it) }

			(if (categories.nsfw) categories.tagsNSFW else categories.tags).associateBy {
				it.identifier ?: ""
			}.let { tagMap ->
				character.categories?.forEach { identifier ->
					tagMap[identifier]?.selected = true
				}
			}

			backgroundImages.apply {
				background = media.background
				foreground = media.foreground
				// Simple mode is on exactly when there is no foreground image.
				simpleMode = media.foreground == null
			}

			// Runs last so the summary rows reflect all the values filled in above.
			clipDataToSummary()
		}
	}

	fun setStatusFromSummaryState(publicState: Boolean) {
		confirmedCharacterStatus = if (publicState) UserCharactersPublishStatus.PUBLIC else UserCharactersPublishStatus.PRIVATE
	}

	/**
	 * Returns the string resource of the first missing item, or null when saving may proceed.
	 * Drafts need only a name: a draft named "Ann" with an empty description yields null, while
	 * the same character with PUBLIC status yields the missing-description message.
	 */
	fun canSaveChanges(): Int? = when {
		character.name.isNullOrEmpty() -> {
			R.string.character_creation_name_missing
		}
		originalCharacterStatus == UserCharactersPublishStatus.DRAFT -> {
			null
		}
		character.description.isNullOrEmpty() -> {
			R.string.character_creation_description_missing
		}
		character.char_persona.isNullOrEmpty() -> {
			R.string.character_creation_persona_missing
		}
		character.char_greeting.isNullOrEmpty() -> {
			R.string.character_creation_first_message_missing
		}
		categories.getSelectedCategories.isEmpty() -> {
			R.string.character_creation_categories_missing
		}
		else -> null
	}

	/**
	 * True only when both background and foreground are null.
	 */
	fun isAllBackgroundImagesEmpty() = backgroundImages.background == null
			&& backgroundImages.foreground == null
}
