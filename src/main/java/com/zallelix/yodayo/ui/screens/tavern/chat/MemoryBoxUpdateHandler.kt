package com.zallelix.yodayo.ui.screens.tavern.chat

/**
 * Handler for updating the memory box content within the chat.
 *
 * This class updates the memory box in the ViewModel when the user modifies it.
 *
 * @param fragment The [CharacterChatFragment] where the memory box update occurs.
 */
class MemoryBoxUpdateHandler(private val fragment: CharacterChatFragment) :
    (String) -> Unit {
    /**
     * The text is forwarded unchanged, including an empty string, for the current chat UUID.
     */
    override fun invoke(it: String) {
        fragment.viewModel.updateMemoryBox(fragment.chatUUID, it)
    }
}
