/*
 * Wraps a tavern character record in observable fields for data binding. The main constructor
 * copies the name, author, counts, NSFW flag, content rating and voice from the record. It derives
 * the publish status and rating visibility through the UICharacterKt extensions, which read the
 * stored raw record. A second constructor fills fixed values and has no record. After
 * construction, liked, select, update and updateVoice change the record and the observable state
 * in place.
 */
package com.zallelix.yodayo.ui.model.tavern

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSpeaker
import com.zallelix.yodayo.rest.api.tavern.model.authorName
import com.zallelix.yodayo.rest.api.tavern.model.formattedMessagesCount
import com.zallelix.yodayo.rest.api.tavern.model.thumbnailUrl
import com.zallelix.yodayo.rest.api.tavern.model.voice
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.posts.UIMediaAction
import com.zallelix.yodayo.ui.model.posts.UIMediaActionType
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.getRatingColor
import com.zallelix.yodayo.yoUtils.getRatingVisibility
import kotlin.random.Random

class UICharacter {

    val name: ObservableField<String>
    val description = ObservableField<String>()
    val messagesCount = ObservableField<String>()
    val author: String
    var publishStatus: UserCharactersPublishStatus
    /**
     * Null only when built with the name/author constructor; the extension functions then return
     * their defaults.
     */
    val raw: YoTavernCharacter?
    val thumbnailUrl: String?
    val displayId: Long
    val nsfwVisibility = ObservableInt(View.GONE)
    val uuid: String?
    val rating = ObservableField<String>("")
    val ratingVisibility = ObservableInt(View.GONE)
    val ratingColor = ObservableInt(R.color.text_details)
    val characterBackground = ObservableInt(R.drawable.bg_base_rounded_corners)
    val emptyVoiceLayoutVisibility = ObservableInt(View.GONE)
    val voiceLayoutVisibility = ObservableInt(View.VISIBLE)
    /**
     * Kept together with characterBackground by select.
     */
    var selected = false
    val voice = UIVoiceSpeaker()

    var commentsCount = 0
    val likeAction : UIMediaAction

    constructor(
        raw: YoTavernCharacter
    ) {
        name = ObservableField()
        name.set(raw.name)
        author = raw.authorName
        this.raw = raw
        this.thumbnailUrl = raw.thumbnailUrl

        messagesCount.set(raw.formattedMessagesCount)
        // A new random value per instance, so two wrappers of the same record get different ids.
        displayId = Random.nextLong()
        uuid = raw.uuid
        // getUserCharacterCategory reads this.raw, so raw must already be assigned above.
        publishStatus = getUserCharacterCategory()

        // The like count and liked flag come straight from the record; likeAction keeps its own
        // copy, which liked() updates.
        likeAction = UIMediaAction(UIMediaActionType.LIKE, raw.likes, raw.liked)
        nsfwVisibility.set(if(raw.nsfw == true) View.VISIBLE else View.GONE)

        description.set(raw.description ?: "")
        commentsCount = raw.comments ?: 0

        // Without a content rating the rating text stays at its initial empty string.
        if(raw.content_rating != null) {
            rating.set(raw.content_rating)
        }

        // isMy compares the record's creator to the stored user, so visibility can differ for the
        // user's own characters.
        ratingVisibility.set(raw.content_rating.getRatingVisibility(isMy(), raw.content_rating))
        ratingColor.set(raw.content_rating.getRatingColor(raw.content_rating))
        updateVoice(raw.voice)
    }


    /**
     * Builds a character with no backing record: messages show "1M", the like action starts at
     * 1000 and liked, and the status is DRAFT.
     */
    constructor(name: String, author: String) {
        this.name = ObservableField()
        this.name.set(name)
        this.author = author
        this.thumbnailUrl = null
        this.raw = null
        messagesCount.set("1M")
        uuid = null
        displayId = Random.nextLong()
        publishStatus = UserCharactersPublishStatus.DRAFT
        likeAction = UIMediaAction(UIMediaActionType.LIKE, 1000, true)
    }


    /**
     * Changes the record's flag and count first, then likeAction. For example, with 5 likes,
     * liked(true) makes 6. With no record only likeAction changes.
     */
    fun liked(liked: Boolean) {
        raw?.liked = liked

        if(liked) {
            raw?.likes = (raw?.likes ?: 0) + 1
        } else if(liked.not()) {
            raw?.likes = (raw?.likes ?: 0) - 1
        }

        likeAction.interact(liked)
    }

    /**
     * Copies only the name; no other field is taken from the updated character.
     */
    fun update(updated: UICharacter) {
        this.name.set(updated.name.get())
    }

    /**
     * The background drawable gets a border only while selected.
     */
    fun select(selected: Boolean) {
        this.selected = selected
        if(selected) {
            characterBackground.set(R.drawable.bg_base_rounded_corners_with_border)
        } else if(selected.not()) {
            characterBackground.set(R.drawable.bg_base_rounded_corners)
        }
    }

    /**
     * A null voice hides the voice layout and shows the empty-voice layout instead. A non-null
     * voice is passed to the shared UIVoiceSpeaker.
     */
    fun updateVoice(selectedVoice: YoVoiceSpeaker?) {
        if(selectedVoice == null) {
            voiceLayoutVisibility.set(View.GONE)
            emptyVoiceLayoutVisibility.set(View.VISIBLE)
        } else {
            voiceLayoutVisibility.set(View.VISIBLE)
            emptyVoiceLayoutVisibility.set(View.GONE)
            voice.updateVoice(selectedVoice)
        }
    }
}
