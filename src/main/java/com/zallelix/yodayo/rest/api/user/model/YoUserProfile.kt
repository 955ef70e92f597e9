/*
 * Holds a user's profile data, with every field nullable so that any value may be absent.
 */
package com.zallelix.yodayo.rest.api.user.model

/**
 * Only background_photo, bio, discord, instagram, name, pixiv, profile_photo, twitch and twitter
 * are var and can be reassigned after construction; the other fields stay fixed. Equality and
 * copy() cover all thirty constructor fields.
 */
data class YoUserProfile(
    val administrative_area_level_1: String?,
    val administrative_area_level_2: String?,
    var background_photo: YoPhoto?,
    var bio: String?,
    val clubhouse: String?,
    val country: String?,
    val date_of_birth: String?,
    var discord: String?,
    val education: String?,
    val facebook: String?,
    val gender: String?,
    var instagram: String?,
    val job: String?,
    val link: String?,
    val linkedin: String?,
    var name: String?,
    val paypal: String?,
    var pixiv: String?,
    var profile_photo: YoPhoto?,
    val show_location: Boolean?,
    val show_zodiac: Boolean?,
    val tiktok: String?,
    var twitch: String?,
    var twitter: String?,
    val user_level: Int?,
    val venmo: String?,
    val youtube: String?,
    val zodiac: String?,
    val user_persona: String?,
    val user_persona_enabled: Boolean?
)
