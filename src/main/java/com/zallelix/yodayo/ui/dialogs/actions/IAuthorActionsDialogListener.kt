/*
 * Callbacks for author actions: copy or share a link, report, and block or unblock by user UUID.
 */
package com.zallelix.yodayo.ui.dialogs.actions

interface IAuthorActionsDialogListener {
    fun copyLink(link: String)

    fun share(link: String)

    fun report()

    fun block(userUUID: String)
    fun unblock(userUUID: String)
}
