/*
 * Names which PostContentLocalStorage field fills the full-screen pager.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

enum class PostContentViewType {
    POST_GALLERY,
    SINGLE_PHOTO,
    BATCH_GENERATION
}
