/*
 * Callbacks that a chat message list sends to its host. They cover taps on images, audio and
 * character avatars, and requests to regenerate, edit or open a menu for a message. They also
 * report a change of variation and signal when the regenerate and continue buttons or the typing
 * animation state need attention.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.View
import android.widget.TextView
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

interface IChatMessageListener {
    fun onImageClick(position: Int, outputImages: ArrayList<YoImage>?)
    fun generateMessageAgain(message: UIChatMessage, position: Int)
    fun onVariationChanged(previousMessageUUID: String?, message: UIChatMessage)
    fun editMessage(message: UIChatMessage, position: Int)
    fun showMessageMenu(
        anchorView: TextView,
        menuIconView: View,
        message: UIChatMessage,
        position: Int
    )

    fun shouldCheckRegenerationButtonState()
    fun shouldCheckContinueButtonState()
    fun typingAnimationStateChanged(animating: Boolean)
    fun onAudioClick(message: UIChatMessage)
    fun onCharacterAvatarClick(characterUUID: String?)
}
