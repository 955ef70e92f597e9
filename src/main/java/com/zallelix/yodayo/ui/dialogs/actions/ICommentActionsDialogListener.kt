/*
 * Callbacks for comment actions: delete the comment, report it, or block its author.
 */
package com.zallelix.yodayo.ui.dialogs.actions

interface ICommentActionsDialogListener {
    fun deleteComment()
    fun report()
    fun blockAuthor()
}
