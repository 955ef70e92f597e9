/*
 * Callbacks that receive the id of a newly created comment or reply.
 */
package com.zallelix.yodayo.ui.screens.postDetails.comments

interface ICommentCreationResultListener {
    fun onCommentCreated(uuid: String)
    fun onCommentReplyCreated(originalCommentUUID: String, uuid: String)
}
