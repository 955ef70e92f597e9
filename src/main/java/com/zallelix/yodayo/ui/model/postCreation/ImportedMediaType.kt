/*
 * Lists the image slots imported media can fill, for users and characters.
 */
package com.zallelix.yodayo.ui.model.postCreation

enum class ImportedMediaType {
    USER_AVATAR,
    USER_BACKGROUND,

    CHARACTER_AVATAR,
    CHARACTER_BACKGROUND,
    CHARACTER_FOREGROUND
}
