/*
 * Receives taps from the background image rows: pick media of a given type, or remove an image.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType

interface ICharacterBackgroundListener {

    fun pickImage(mediaType: ImportedMediaType)
    fun removeBackgroundImage()
    fun removeForegroundImage()

}
