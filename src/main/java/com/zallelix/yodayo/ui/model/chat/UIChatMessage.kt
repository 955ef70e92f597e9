/*
 * Holds the observable display state of one chat bubble: text, side, avatar, action buttons, audio
 * controls, image area and the list of alternative bot replies. Each constructor builds that state
 * from one source: a stored chat message, a socket "generating" event, an image event, a full or
 * streamed socket message, a character greeting, or a locally sent user message. Bot messages keep
 * a variations list in which the current uuid and tempMessage always mirror the entry at
 * selectedVariationPosition once selectVariation has run. Later socket events and refreshes mutate
 * the same instance through the update methods, and the bound views react through the observable
 * fields.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.api.chat.model.YoMessageVariation
import com.zallelix.yodayo.rest.api.chat.model.characterAvatar
import com.zallelix.yodayo.rest.api.chat.model.fromBot
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsChatGenerating
import com.zallelix.yodayo.rest.socket.model.WsChatImageMessageData
import com.zallelix.yodayo.rest.socket.model.WsChatMessage
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.rest.socket.model.WsStreamingChatMessage
import com.zallelix.yodayo.rest.socket.model.fromBot
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.getCharGreeting
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.random.Random

class UIChatMessage {
    /**
     * Random per instance and never changed, so it stays stable while uuid switches between
     * variations of the same bubble.
     */
    val displayId = Random.nextLong()

    val animate = ObservableBoolean(false)

    val background = ObservableInt(R.drawable.bg_message_left)
    val leftIconVisibility = ObservableInt(View.GONE)
    val rightIconVisibility = ObservableInt(View.GONE)
    val messageVisibility = ObservableInt(View.VISIBLE)
    val tempMessage = ObservableField("")
    val userName = ObservableField("")
    val secondaryTextColor = ObservableInt(R.color.text_details)
    val subjectName = ObservableField("")
    val menuVisibility = ObservableInt(View.VISIBLE)

    val prevVariationBtnEnable = ObservableBoolean(false)

    val prevMessageVisibility = ObservableInt(View.GONE)
    val variationsDescription = ObservableField("")
    val regenerateVisibility = ObservableInt(View.GONE)

    val regenerationBtnEnable = ObservableBoolean(true)

    val regenerationBtnIcon = ObservableInt(R.drawable.ic_refresh_16dp)
    val editBtnEnable = ObservableBoolean(true)
    val editVisibility = ObservableInt(View.GONE)

    /**
     * Index into variations of the reply currently shown; selectVariation keeps uuid and
     * tempMessage in sync with it.
     */
    var selectedVariationPosition = 0
    val variations = arrayListOf<YoMessageVariation>()


    //audio
    val audioContainerVisibility = ObservableInt(View.GONE)
    val audioPlayImageVisibility = ObservableInt(View.VISIBLE)
    val audioProgressVisibility = ObservableInt(View.GONE)
    val audioAnimationVisibility = ObservableInt(View.GONE)

    /**
     * Changed only by resetAudio, audioPlaying and processAudioEvent; canPlayAudio allows playback
     * only in IDLE.
     */
    var audioStatus: ChatAudioStatus = ChatAudioStatus.IDLE

    /**
     * Bytes are written outside this type; hasSavedAudio only checks that at least one byte is
     * present.
     */
    val audioStream = ByteArrayOutputStream()

    //images
    val imagesVisibility = ObservableInt(View.GONE)
    val imagesState: UIChatImagesState = UIChatImagesState()

    var uuid: String? = null

    var avatarURL: String? = null
    var characterUUID: String? = null

    var botMessage: Boolean = false
    var typingIndicator: Boolean = false
    var placeholder: Boolean = false
    var hasImages: Boolean = false
    var streamingMessage: Boolean = false

    /**
     * Set to true by enableActions and by trigger messages, and set to false by disableActions.
     */
    var canMakeAnyActions: Boolean = false

    var specialTriggerMessage: Boolean = false
    var triggerMessageType: UIChatWarningMessageType = UIChatWarningMessageType.AGE


    /**
     * Builds a bubble from a stored message; character data on the message overrides the passed
     * avatarURL, which is used only when no character is attached.
     */
    constructor(raw: YoChatMessage, avatarURL: String?) {
        this.uuid = raw.uuid

        userName.set(ChatSettingsStorage.getCurrentUserNameForChat())
        safelySetMessage(raw.message)

        variations.addAll(raw.message_variations?.filterNotNull() ?: arrayListOf())

        if (raw.character != null) {
            this.avatarURL = raw.characterAvatar
            this.characterUUID = raw.character.uuid
        } else if (raw.character == null) {
            this.avatarURL = avatarURL
        }

        this.botMessage = raw.fromBot

        // Bot messages sit on the left with images, audio and variations; user messages sit on the
        // right with audio hidden. enableAudio must run after processImages, because it reads
        // hasImages to decide whether to show the audio container.
        if (raw.fromBot) {
            raw.character?.name?.let { subjectName.set(it) }
            leftIconVisibility.set(View.VISIBLE)
            rightIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_left)
            raw.message?.let { checkForTriggerMessage(it) }
            processImages(raw.text_to_image)
            enableAudio()
            // Ensures the shown text is itself a selectable variation before the position and the
            // counter text are computed.
            addFirstMessageToVariationsIfNotExist()
            this.processVariations()
            this.checkVariationButtonState()
        } else {
            subjectName.set(userName.get())
            rightIconVisibility.set(View.VISIBLE)
            leftIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_right)
            disableAudio()
        }
    }

    //placeholder
    constructor(generatingMessage: WsChatGenerating) {
        uuid = UUID.randomUUID().toString()
        typingIndicator = true
        characterUUID = generatingMessage.character_uuid
        placeholder = true
        botMessage = true
        leftIconVisibility.set(View.VISIBLE)

        disableAudio()
    }

    //image message
    constructor(raw: WsChatImageMessageData, character: UICharacter?) {
        // Image replies never set an audio container or variations, so audio stays GONE and the
        // variations list stays empty.
        uuid = raw.message_uuid
        botMessage = true
        placeholder = false
        userName.set(ChatSettingsStorage.getCurrentUserNameForChat())
        leftIconVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_left)
        this.avatarURL = character?.thumbnailUrl
        this.characterUUID = character?.uuid
        subjectName.set(character?.name?.get())

        // A non-empty message in an image event is treated as a generation error and shown in the
        // image area instead of the text.
        if (!raw.message.isNullOrEmpty()) {
            hasImages = true
            imagesVisibility.set(View.VISIBLE)
            messageVisibility.set(View.GONE)
            imagesState.processErrorGenerationState(raw.message)
        } else {
            processImages(raw.text_to_image)
        }
    }


    constructor(raw: WsChatMessage) {
        // All state comes from updateFromChatSocketMessage; audio is never enabled here, so the
        // container keeps its GONE default.
        updateFromChatSocketMessage(raw)
    }

    /**
     * First chunk of a streamed bot reply; later chunks are appended with updateStreamingMessage.
     * hasImages is still false here, so enableAudio shows the audio container.
     */
    constructor(raw: WsStreamingChatMessage) {
        uuid = raw.message_uuid
        safelySetMessage(raw.message_part)
        userName.set(ChatSettingsStorage.getCurrentUserNameForChat())
        botMessage = true
        placeholder = false
        streamingMessage = true
        leftIconVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_left)
        characterUUID = raw.character_uuid
        raw.message_part?.let { checkForTriggerMessage(it) }

        if (typingIndicator) typingIndicator = false

        this.enableAudio()
        this.addFirstMessageToVariationsIfNotExist()
    }

    /**
     * Greeting bubble shown before any exchange: uuid is null and placeholder is true, so
     * enableActions never turns on edit or regenerate for it.
     */
    constructor(character: UICharacter) {
        userName.set(ChatSettingsStorage.getCurrentUserNameForChat())
        uuid = null
        tempMessage.set(character.getCharGreeting())
        this.avatarURL = character.thumbnailUrl
        botMessage = true
        placeholder = true
        menuVisibility.set(View.VISIBLE)
        subjectName.set(character.name.get())
        leftIconVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_left)
        characterUUID = character.uuid

        disableAudio()
    }

    /**
     * Locally created user message placed on the right with audio hidden; no variations are built
     * for it.
     */
    constructor(uuid: String, message: String, avatarURL: String?) {
        userName.set(ChatSettingsStorage.getCurrentUserNameForChat())
        subjectName.set(userName.get())
        this.uuid = uuid
        botMessage = false
        this.avatarURL = avatarURL
        rightIconVisibility.set(View.VISIBLE)
        leftIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_right)
        tempMessage.set(message)

        disableAudio()
    }

    /**
     * Text and images are mutually exclusive: with a text-to-image payload the text view is
     * hidden.
     */
    private fun processImages(textToImage: YoTextToImage?) {
        if (textToImage == null) {
            hasImages = false
            imagesVisibility.set(View.GONE)
            messageVisibility.set(View.VISIBLE)
        } else {
            hasImages = true
            imagesVisibility.set(View.VISIBLE)
            imagesState.processTextToImageFromChatMessage(textToImage)
            messageVisibility.set(View.GONE)
        }
    }

    /**
     * Also used to fill a bubble in place when the final socket message replaces a typing
     * placeholder, which is why typingIndicator is cleared.
     */
    fun updateFromChatSocketMessage(raw: WsChatMessage) {
        uuid = raw.uuid
        safelySetMessage(raw.message)
        userName.set(ChatSettingsStorage.getCurrentUserNameForChat())
        botMessage = raw.fromBot

        if (raw.fromBot) {
            leftIconVisibility.set(View.VISIBLE)
            rightIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_left)
            characterUUID = raw.character_uuid
            raw.message?.let { checkForTriggerMessage(it) }
        } else {
            rightIconVisibility.set(View.VISIBLE)
            leftIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_right)
        }

        // A check or a plain assignment both leave typingIndicator false here.
        if (typingIndicator) typingIndicator = false

        // If the server uuid is new, the text is inserted at index 0 as the first variation; an
        // existing entry with that uuid is left as it is.
        addFirstMessageToVariationsIfNotExist()
    }

    private fun safelySetMessage(rawMassage: String?) {
        tempMessage.set(rawMassage ?: "")
    }

    /**
     * Appends a streamed chunk and adopts its uuid. For example, "Hel" followed by a chunk "lo"
     * gives "Hello", and the variation with the same uuid gets the full text so that switching
     * away and back keeps it. Empty chunks are ignored entirely.
     */
    fun updateStreamingMessage(message: UIChatMessage) {
        if (message.tempMessage.get().isNullOrEmpty()) return
        uuid = message.uuid
        tempMessage.set(tempMessage.get() + message.tempMessage.get())
        variations.find { it.uuid == uuid }?.message = tempMessage.get()
    }

    /**
     * Matches by substring, so the phrase may appear anywhere in the text. A match marks the
     * bubble as a warning of the given type and enables actions; a non-match only clears the flag
     * and leaves canMakeAnyActions unchanged.
     */
    fun checkForTriggerMessage(message: String) {
        if (message.contains("I am AI bot, I don't have am age!")) {
            triggerMessageType = UIChatWarningMessageType.AGE
            specialTriggerMessage = true
            canMakeAnyActions = true
        } else if (message.contains("I'm sorry, I can't continue this conversation.")) {
            triggerMessageType = UIChatWarningMessageType.NSFW
            specialTriggerMessage = true
            canMakeAnyActions = true
        } else {
            specialTriggerMessage = false
        }
    }

    fun disableActions() {
        canMakeAnyActions = false
        regenerateVisibility.set(View.GONE)
        editVisibility.set(View.GONE)
    }

    /**
     * Placeholders and image bubbles never get edit or regenerate; regenerate is shown only for
     * bot messages.
     */
    fun enableActions() {
        if (placeholder) return

        if (hasImages) return

        canMakeAnyActions = true
        editVisibility.set(View.VISIBLE)
        if (botMessage) regenerateVisibility.set(View.VISIBLE)
    }

    fun enableEditing(enabled: Boolean) {
        // Warning bubbles keep their edit button state whatever is passed.
        if (specialTriggerMessage) return
        editBtnEnable.set(enabled)
    }

    fun enableRegeneration(enabled: Boolean) {
        // Image bubbles always have regeneration disabled, whatever is requested.
        if (hasImages) {
            regenerationBtnEnable.set(false)
            return
        }

        regenerationBtnEnable.set(enabled)
    }

    fun setMessage(newMessage: String) {
        tempMessage.set(newMessage)
    }

    fun injectAvatar(avatarURL: String?) {
        this.avatarURL = avatarURL
    }


    fun injectBotName(botName: String?) {
        subjectName.set(botName ?: "")
    }

    fun withAnimation() {
        animate.set(true)
    }

    fun disableAnimation() {
        animate.set(false)
    }

    fun enableAudio() {
        // Image bubbles never show audio controls.
        if (hasImages) disableAudio()
        else audioContainerVisibility.set(View.VISIBLE)
    }

    fun disableAudio() {
        audioContainerVisibility.set(View.GONE)
    }

    fun applyChatSettings(messageType: WsMessageType) {
        animate.set(false)

    }

    /**
     * Moves the selection to the variation whose uuid equals the current uuid; if none matches,
     * the position and button state are left unchanged.
     */
    fun processVariations() {
        val selectedVariationIndex = variations.indexOfFirst { it.uuid == uuid }
        if (selectedVariationIndex < 0) return

        selectedVariationPosition = selectedVariationIndex

        checkVariationButtonState()

    }

    private fun addFirstMessageToVariationsIfNotExist() {
        // Inserted at the front, so the current text becomes variation 0 and later regenerations
        // are appended after it.
        if (variations.find { it.uuid == uuid } == null) {
            variations.add(0, YoMessageVariation(uuid, tempMessage.get()))
        }
    }

    // Returns the uuid of the variation that was shown before switching
    fun nextVariation(): String? {
        // For example, with 3 variations at position 1 this selects position 2 and returns the
        // uuid of position 1; at position 2 the index 3 is out of range and null is returned with
        // nothing changed.
        val nextIndex = selectedVariationPosition + 1
        return if (nextIndex >= 0 && nextIndex < variations.size) {
            val lastUuid = uuid
            selectVariation(nextIndex)
            lastUuid
        } else
            null
    }

    // Returns the uuid of the variation that was shown before switching
    fun previousVariation(): String? {
        // At position 0 the index is -1, so null is returned and the selection stays unchanged.
        val previousIndex = selectedVariationPosition - 1
        return if (previousIndex >= 0 && previousIndex < variations.size) {
            val lastUuid = uuid
            selectVariation(previousIndex)
            lastUuid
        } else
            null
    }

    fun injectNewVariation(_variation: YoMessageVariation) {
        // Appended at the end and selected at once, so the newest regeneration is shown and the
        // counter moves to its last position, e.g. "3/3".
        variations.add(_variation)
        selectVariation(variations.size - 1)
    }

    /**
     * Caller must pass an index within range; both the navigation methods and injectNewVariation
     * check or derive it from the list size.
     */
    private fun selectVariation(nexIndex: Int) {
        selectedVariationPosition = nexIndex
        val selectedVariation = variations[nexIndex]
        uuid = selectedVariation.uuid
        tempMessage.set(selectedVariation.message)
        checkVariationButtonState()
    }

    /**
     * The back button is enabled unless the first variation is shown. With several variations the
     * regenerate button shows an arrow until the last one is reached, where it turns back into
     * refresh; with 0 or 1 variations the previous-message controls are hidden and refresh is
     * shown.
     */
    fun checkVariationButtonState() {
        if (selectedVariationPosition == 0) {
            prevVariationBtnEnable.set(false)
        } else {
            prevVariationBtnEnable.set(true)
        }
        fillVariationsDescriptionText()

        if (variations.isNullOrEmpty() || variations.size == 1) {
            regenerationBtnIcon.set(R.drawable.ic_refresh_16dp)
            prevMessageVisibility.set(View.GONE)
        } else {
            prevMessageVisibility.set(View.VISIBLE)
            if (selectedVariationPosition == variations.size - 1) {
                regenerationBtnIcon.set(R.drawable.ic_refresh_16dp)
            } else {
                regenerationBtnIcon.set(R.drawable.ic_right_v2_16dp)
            }
        }
    }

    private fun fillVariationsDescriptionText() {
        // One-based position over the total, e.g. position 1 of 3 variations gives "2/3"; an empty
        // list gives "1/0".
        variationsDescription.set("${selectedVariationPosition + 1}/${variations.size}")
    }

    fun isVariationExist(uuid: String?): Boolean {
        val variation = variations.find { it.uuid == uuid }
        return variation != null
    }

    /**
     * Refresh from the server replaces the whole variations list but keeps the current text and
     * uuid, re-adding them at the front if the server list lacks that uuid. User messages are
     * ignored.
     */
    fun update(raw: YoChatMessage) {
        if (!raw.fromBot) return
        variations.clear()
        variations.addAll(raw.message_variations?.filterNotNull() ?: arrayListOf())
        addFirstMessageToVariationsIfNotExist()
        processVariations()
    }


    /**
     * Sets only the visuals; processAudioEvent sets LOADING right after calling this.
     */
    fun loadAudio() {
        audioProgressVisibility.set(View.VISIBLE)
        audioPlayImageVisibility.set(View.INVISIBLE)
        audioAnimationVisibility.set(View.GONE)
    }

    fun resetAudio() {
        audioProgressVisibility.set(View.GONE)
        audioPlayImageVisibility.set(View.VISIBLE)
        audioAnimationVisibility.set(View.GONE)
        audioStatus = ChatAudioStatus.IDLE
    }

    fun audioPlaying() {
        audioProgressVisibility.set(View.GONE)
        audioPlayImageVisibility.set(View.INVISIBLE)
        audioAnimationVisibility.set(View.VISIBLE)
        audioStatus = ChatAudioStatus.PLAYING
    }

    /**
     * Event types other than the two audio ones change nothing.
     */
    fun processAudioEvent(audioMessage: WsChatEvent.AudioMessage) {
        when (audioMessage.type) {
            WsMessageType.audio_generating -> {
                loadAudio()
                audioStatus = ChatAudioStatus.LOADING
            }
            WsMessageType.audio -> {
                audioPlaying()
            }
            else -> {

            }
        }
    }

    fun canPlayAudio(): Boolean {
        // Playback is refused while audio is loading or playing, or when the bubble has no audio
        // controls.
        return audioContainerVisibility.get() == View.VISIBLE && audioStatus == ChatAudioStatus.IDLE
    }

    fun hasSavedAudio(): Boolean {
        return audioStream.size() > 0
    }


    fun updateImageWsData(raw: WsChatImageMessageData) {
        // An error message takes priority over any image payload, and a null payload leaves the
        // current image state untouched.
        if (!raw.message.isNullOrEmpty()) {
            imagesState.processErrorGenerationState(raw.message)
        } else {
            raw.text_to_image?.let { imagesState.processTextToImageFromChatMessage(it) }
        }
    }
}
