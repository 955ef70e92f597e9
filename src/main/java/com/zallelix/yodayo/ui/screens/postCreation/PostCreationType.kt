/*
 * Kinds of post creation flow: plain, from image generation, from video generation, or editing.
 */
package com.zallelix.yodayo.ui.screens.postCreation

enum class PostCreationType {
    DEFAULT,
    FROM_TEXT_TO_IMAGE,
    FROM_TEXT_TO_VIDEO,
    EDIT
}
