/*
 * Tracks the character's avatar, background and foreground media, each with a flag that its update
 * method sets to true on every call, even when the new value is null or unchanged; nothing here
 * resets the flags.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia

class CharacterCreationMedia {
    var background: UIImportedMedia? = null
    var backgroundChanged: Boolean = false
    var avatar: UIImportedMedia? = null
    var avatarChanged: Boolean = false
    var foreground: UIImportedMedia? = null
    var foregroundChanged: Boolean = false

    fun updateAvatarMedia(media: UIImportedMedia) {
        this.avatarChanged = true
        this.avatar = media
    }

    fun updateBackgroundMedia(media: UIImportedMedia?) {
        this.backgroundChanged = true
        this.background = media
    }

    fun updateForeground(media: UIImportedMedia?) {
        this.foregroundChanged = true
        this.foreground = media
    }
}
