/*
 * setupModel refills randomPrompts from the selected version's prompts while holding the list's
 * lock, turning null entries into empty strings. getNextRandomPrompt picks an entry at random, or
 * returns null when the list is empty, without taking the lock.
 */
@file:JvmName("UIImageGeneratorPromptKt")

package com.zallelix.yodayo.ui.model.imageGeneration

fun UIImageGeneratorPrompt.setupModel(model: UIImageGeneratorModel) {
    //setup random prompts
    synchronized(randomPrompts) {
        randomPrompts.clear()
        model.selectedModelVersion?.prompts?.let { prompts ->
            randomPrompts.addAll(prompts.map { it.prompt ?: "" })
        }
    }
}


fun UIImageGeneratorPrompt.getNextRandomPrompt(): String? {
    if (randomPrompts.isEmpty())
        return null
    return randomPrompts.random()
}
