/*
 * Display modes for tag views; the constants carry no data.
 */
package com.zallelix.yodayo.ui.customViews

enum class TagViewType {
    HASHTAGS, SELECTOR, DEFAULT, ICONS, CATEGORIES, CATEGORIES_PLUS
}
