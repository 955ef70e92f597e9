/*
 * Five categories that a user profile's content is grouped under.
 */
package com.zallelix.yodayo.ui.screens.userProfile

enum class UIUserProfileCategory {
    POSTS,
    LIKED,
    NOTES,
    CHARACTERS,
    YOBEANS
}
