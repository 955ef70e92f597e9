/*
 * Callbacks a post context popup invokes, one per menu action.
 */
package com.zallelix.yodayo.ui.dialogs.popup

interface IPostFeedActions {
    fun download()
    fun share()
    fun report()
    fun collect()
    fun appeal()
}
