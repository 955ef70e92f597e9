package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.tavern.UILLMModel

/**
 * Handler for when a user selects an LLM model within the chat settings.
 *
 * This class updates the UI to display the selected LLM model and applies the selection
 * through the ViewModel.
 *
 * @param fragment The [CharacterChatFragment] where the LLM model selection occurs.
 */
class LLMModelSelectedHandler(private val fragment: CharacterChatFragment) :
    (UILLMModel) -> Unit {
    /**
     * The button label changes first, then the model is applied to the fragment's current chat
     * UUID. The binding is read directly, so the view must still exist.
     */
    override fun invoke(it: UILLMModel) {
        // Update the button text to display the selected LLM model
        fragment.binding.messageInput.llmSelectionsBtn.text = it.name.get()
        // Apply the selected LLM model using the ViewModel
        fragment.viewModel.applyLLMModel(fragment.chatUUID, it)
    }
}
