/*
 * Callbacks a character list sends to its host: open, like, character menu, or a context menu
 * anchored to a view.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.View
import com.zallelix.yodayo.ui.model.tavern.UICharacter

interface ICharacterListener {
    fun onCharacterClick(character: UICharacter)
    fun likeClick(item: UICharacter)
    fun showCharacterMenu(character: UICharacter)
    fun showContextMenu(view: View, item: UICharacter)
}
