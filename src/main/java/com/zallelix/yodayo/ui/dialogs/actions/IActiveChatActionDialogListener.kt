/*
 * Callbacks a screen implements for chat and character actions; the character action dialog
 * invokes restart, newChat, share, hide, delete, edit and report.
 */
package com.zallelix.yodayo.ui.dialogs.actions

interface IActiveChatActionDialogListener {
    fun openPresetsSettings()
    fun openChatSettings()
    fun restart()
    fun newChat()
    fun purchase()
    fun changeStreamingSettings(streamingEnabled: Boolean)
    fun showMemoryBoxSettings()
    fun share()
    fun hide()
    fun delete()
    fun edit()
    fun report()
    fun changeBackgroundMode(visibility: Int)
    fun changeUserPersona()
}
