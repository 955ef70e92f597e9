/*
 * Builds social-link tags from a profile's instagram, twitter, discord, twitch and pixiv handles,
 * checking them in that fixed order. A handle is added only when it holds non-blank text. Each tag
 * gets the raw handle, a link built from it, an icon and a SocialNetworkType.
 */
@file:JvmName("YoUserProfileKt")

package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.user.SocialNetworkType

/**
 * Recomputed on every access and returns a new list each time. The list is empty when no handle
 * qualifies.
 */
val YoUserProfile.tags: ArrayList<TagItem>
    get() {
        val list: ArrayList<TagItem> = arrayListOf()
        // The trimmed check rejects whitespace-only values such as "  ". The untrimmed handle is
        // still used, so " abc" yields a link that contains the leading space.
        if (!instagram.isNullOrEmpty() && !instagram?.trim().isNullOrEmpty()) {
            list.add(
                TagItem(
                    instagram!!,
                    "https://www.instagram.com/$instagram",
                    icon = R.drawable.ic_instagram_24dp,
                    extra = SocialNetworkType.INSTAGRAM
                )
            )
        }

        if (!twitter.isNullOrEmpty() && !twitter?.trim().isNullOrEmpty()) {
            list.add(
                TagItem(
                    twitter!!,
                    "https://www.twitter.com/$twitter",
                    icon = R.drawable.ic_twitter_24dp,
                    extra = SocialNetworkType.TWITTER
                )
            )
        }

        if (!discord.isNullOrEmpty() && !discord?.trim().isNullOrEmpty()) {
            // Discord gets no URL prefix, so the second argument is just the handle text itself.
            list.add(
                TagItem(
                    discord!!,
                    "$discord",
                    icon = R.drawable.ic_discord_24dp,
                    extra = SocialNetworkType.DISCORD
                )
            )
        }

        if (!twitch.isNullOrEmpty() && !twitch?.trim().isNullOrEmpty()) {
            list.add(
                TagItem(
                    twitch!!,
                    "https://www.twitch.tv/$twitch",
                    icon = R.drawable.ic_twitch_24dp,
                    extra = SocialNetworkType.TWITCH
                )
            )
        }

        if (!pixiv.isNullOrEmpty() && !pixiv?.trim().isNullOrEmpty()) {
            list.add(
                TagItem(
                    pixiv!!,
                    "https://www.pixiv.net/users/$pixiv",
                    icon = R.drawable.ic_pixiv_24dp,
                    extra = SocialNetworkType.PIXIV
                )
            )
        }

        return list
    }
