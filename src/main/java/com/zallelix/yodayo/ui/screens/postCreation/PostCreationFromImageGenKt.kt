/*
 * Extension properties on PostCreationFromImageGen: an age check on generatedAt and a text
 * description built from the model name and the prompt.
 */
@file:JvmName("PostCreationFromImageGenKt")

package com.zallelix.yodayo.ui.screens.postCreation

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

val PostCreationFromImageGen.needToRequestImageAgain
    /**
     * Counts whole minutes only, so 9m59s gives 9 and the check is false; 10 minutes or more gives
     * true.
     */
    inline get() = ChronoUnit.MINUTES.between(generatedAt, LocalDateTime.now()) >= 10L

val PostCreationFromImageGen.description
    inline get() = StringBuilder().apply {
        append("Model: ")
        // The model's display name is preferred over the model named in textToImage.
        append(model?.display_name ?: textToImage?.model)
        append(" ").appendLine().appendLine()
        append("Prompt: ")
        append(textToImage?.prompt)
    }.toString()
