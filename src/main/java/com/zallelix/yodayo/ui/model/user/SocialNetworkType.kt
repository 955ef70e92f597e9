/*
 * Enumerates five social network kinds as plain constants with no extra data.
 */
package com.zallelix.yodayo.ui.model.user

enum class SocialNetworkType {
    INSTAGRAM,
    TWITCH,
    TWITTER,
    DISCORD,
    PIXIV
}
