/*
 * Callback through which a chosen feed category is reported to whoever listens.
 */
package com.zallelix.yodayo.ui.screens.feed

interface IPostCategorySelectionListener {
    fun onCategorySelected(category: UICategoryType)
}
