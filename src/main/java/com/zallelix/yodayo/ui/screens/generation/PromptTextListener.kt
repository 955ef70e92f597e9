/*
 * Copies edited prompt text into the bound prompt item and reports the update to the listener.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class PromptTextListener(
    private val holder: ImageGenerationAdapter.PromptViewHolder,
    private val adapter: ImageGenerationAdapter
) : ITextChangeListener {
    override fun onTextChanged(value: String) {
        // A holder that is no longer bound reports NO_POSITION, and the change is dropped.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            (adapter.items[holder.bindingAdapterPosition] as UIImageGeneratorPrompt).let { prompt ->
                prompt.value.set(holder.binding.promptInputField.text.toString())
                // The item's value comes from the input field's current text, while the listener
                // receives the value argument that was passed in.
                adapter.listener.onPromptUpdate(value)
            }
        }
    }
}
