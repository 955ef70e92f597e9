/*
 * Callbacks a character-creation action dialog invokes to leave, either after saving or after
 * discarding.
 */
package com.zallelix.yodayo.ui.dialogs.actions

interface ICharacterCreationActionDialogListener {
    fun saveAndOut()
    fun discardAndOut()
}
