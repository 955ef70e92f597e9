/*
 * Four publish statuses used to select which user characters are requested.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

enum class UserCharactersPublishStatus {
    PUBLIC,
    PRIVATE,
    DRAFT,
    UNLISTED
}
