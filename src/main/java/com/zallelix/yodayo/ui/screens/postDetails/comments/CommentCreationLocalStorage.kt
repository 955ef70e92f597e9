/*
 * A singleton object that currently declares no state or members.
 */
package com.zallelix.yodayo.ui.screens.postDetails.comments

object CommentCreationLocalStorage
