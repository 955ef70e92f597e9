package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType

/**
 * Handler for when a user selects an image type within the chat.
 *
 * This class navigates to the Image Settings screen when the user selects
 * an image type from the available options.
 *
 * @param fragment The [CharacterChatFragment] where the selection occurs.
 */
class ImageTypeSelectedHandler(private val fragment: CharacterChatFragment) :
    (YoChatImageType) -> Unit {

    /**
     * The selected type is passed through as is. Any checks on it happen in the fragment's
     * navigation method.
     */
    override fun invoke(selectedImageType: YoChatImageType) {
        // Navigate to Image Settings
        fragment.navigateToImageSettingsFragment(selectedImageType)
    }
}
