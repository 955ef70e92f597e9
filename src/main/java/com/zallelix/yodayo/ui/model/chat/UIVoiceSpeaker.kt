/*
 * Holds data-binding state for one voice card. Constructors cover a cloned voice, whose status
 * label and delete icon follow its cloning status; a stock speaker; a recorded file; and an "add
 * your voice" placeholder. The first three fill the speaker fields through updateVoice. loadAudio,
 * audioPlaying and resetAudio move the play control through loading, playing and idle, and select
 * switches the background.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClone
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCloneStatus
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSpeaker
import com.zallelix.yodayo.rest.api.tavern.model.cloningStatus
import java.util.Locale

class UIVoiceSpeaker {
    /**
     * Set true only for stock speakers and successfully cloned voices; the file-path and
     * placeholder constructors leave it false.
     */
    var canBeSelected: Boolean = false
    val background = ObservableInt(R.drawable.bg_base_rounded_corners)
    val icon = ObservableInt(R.drawable.ic_play_24dp)
    val status = ObservableField<String>()
    val statusColor = ObservableInt(R.color.text_secondary)
    val statusVisibility = ObservableInt(View.GONE)
    val displayName = ObservableField<String>()
    val description = ObservableField<String>()
    val descriptionVisibility = ObservableInt(View.VISIBLE)
    val gender = ObservableField<String>()
    val genderVisibility = ObservableInt(View.VISIBLE)
    val age = ObservableField<String>()
    val ageVisibility = ObservableInt(View.VISIBLE)
    val audioPlayImageVisibility = ObservableInt(View.VISIBLE)
    val audioProgressVisibility = ObservableInt(View.GONE)
    val audioAnimationVisibility = ObservableInt(View.GONE)
    val deleteIconVisibility = ObservableInt(View.GONE)
    var selected: Boolean = false
    var audioStatus: ChatAudioStatus = ChatAudioStatus.IDLE
    var raw: YoVoiceSpeaker
    /**
     * Only the clone constructor sets this; every other card keeps it null.
     */
    var cloneVoiceUUID: String? = null

    constructor(raw: YoVoiceClone) {
        cloneVoiceUUID = raw.uuid
        // A clone with no speaker gets an all-null speaker, so raw is never null and updateVoice
        // hides the description, gender and age rows.
        this.raw = raw.speaker ?: YoVoiceSpeaker(null, null, null, null, null, null)
        this.deleteIconVisibility.set(View.VISIBLE)
        this.canBeSelected = raw.cloningStatus == YoVoiceCloneStatus.succeeded
        this.statusVisibility.set(if (raw.cloningStatus == YoVoiceCloneStatus.succeeded) View.GONE else View.VISIBLE)
        this.statusColor.set(if (raw.cloningStatus == YoVoiceCloneStatus.failed) R.color.fail else R.color.text_secondary)
        // The label is the enum name with its first letter raised, so failed becomes Failed; it is
        // visible for every status except succeeded.
        this.status.set(raw.cloningStatus.name.capitalize(Locale.ROOT))
        updateVoice(this.raw)
    }

    constructor(raw: YoVoiceSpeaker) {
        this.raw = raw
        this.deleteIconVisibility.set(View.GONE)
        this.statusVisibility.set(View.GONE)
        this.canBeSelected = true
        updateVoice(raw)
    }

    constructor(filePath: String) {
        // The recorded file path goes in the speaker's last field, and the card stays unselectable
        // because canBeSelected keeps its false default.
        this.raw = YoVoiceSpeaker(null, "Your voice", null, null, null, filePath)
        this.deleteIconVisibility.set(View.VISIBLE)
        updateVoice(this.raw)
    }

    /**
     * The placeholder skips updateVoice, so its plus icon and fixed texts stay; calling
     * updateVoice on it later would reset the icon to play.
     */
    constructor() {
        this.displayName.set("Add your voice")
        this.icon.set(R.drawable.ic_plus_24dp)
        this.statusVisibility.set(View.GONE)
        this.deleteIconVisibility.set(View.GONE)
        this.ageVisibility.set(View.GONE)
        this.genderVisibility.set(View.GONE)
        this.description.set("Add your voice and let the AI learn how you sound.")
        this.raw = YoVoiceSpeaker(null, null, null, null, null, null)
        this.canBeSelected = false
    }

    fun updateVoice(raw: YoVoiceSpeaker) {
        this.icon.set(R.drawable.ic_play_24dp)
        this.raw = raw
        this.displayName.set(raw.display_name ?: "")

        // A null description only hides the row; any earlier text stays in description.
        if (raw.description == null) {
            this.descriptionVisibility.set(View.GONE)
        } else {
            this.description.set(raw.description)
            this.descriptionVisibility.set(View.VISIBLE)
        }

        if (raw.gender == null) {
            this.genderVisibility.set(View.GONE)
        } else {
            this.genderVisibility.set(View.VISIBLE)
            // Format e.g. 'FEMALE' to 'Female' and 'YOUNG_ADULT' to 'Young adult'
            this.gender.set(raw.gender.replace("_", " ").lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        }

        if (raw.age == null) {
            this.ageVisibility.set(View.GONE)
        } else {
            this.ageVisibility.set(View.VISIBLE)
            // Format e.g. 'FEMALE' to 'Female' and 'YOUNG_ADULT' to 'Young adult'
            this.age.set(raw.age.replace("_", " ").lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        }
    }

    fun loadAudio() {
        audioProgressVisibility.set(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the play image's space, so the progress indicator shows
        // in place; audioStatus is left unchanged.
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
     * Only swaps the background; canBeSelected is not consulted here.
     */
    fun select(selected: Boolean) {
        this.selected = selected
        this.background.set(if (selected) R.drawable.bg_base_rounded_corners_with_border else R.drawable.bg_base_rounded_corners)
    }
}
