/*
 * Holds app-wide settings in one singleton: paging sizes, timing thresholds, feature switches,
 * policy and store links, blur transformations and version strings. Most are compile-time
 * constants. The backend URL is read once from a system property when the object is first touched.
 * The two version strings are vars, so other code can overwrite them at runtime.
 */
package com.zallelix.yodayo

import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation

object AppConstants {
    const val EMPTY = ""

    const val APK_BUILD = true

    /**
     * The backend's base URL, for REST, the token refresh and the chat socket alike. The system
     * property yodayo.backend.url points the app at another backend, such as one on this machine.
     */
    val BACKEND_URL: String = System.getProperty("yodayo.backend.url") ?: "https://api.app.example/"


    /**
     * A set rather than a single string, so callers can test membership.
     */
    val RATING_FOR_ALERT = setOf("BANNED")
    const val IMPRESSION_PERCENT = 50
    const val IMPRESSION_INTERVAL = 1500L
    const val CHARACTERS_CATEGORIES_DELAY = 400L

    const val DEFAULT_PAGE_SIZE = 50
    /**
     * Index 25 is the middle of a 50-item page.
     */
    const val DEFAULT_PAGE_PRELOADER_INDEX = 25

    const val EXTENDED_PAGE_SIZE = 50
    const val EXTENDED_PAGE_PRELOADER_INDEX = 25

    const val DOUBLE_CLICK_TIME_DELTA: Long = 250

    const val SPELL_NSFW_CATEGORY = "NSFW"
    const val MAX_MEDIA_COUNT_IN_POST = 5

    const val TERM_OF_SERVICE_URl = "https://yodayo.com/terms-of-service/"
    const val CONTENT_POLICY_URl = "https://yodayo.com/content-policy/"
    const val PRIVACY_POLICY_URL = "https://yodayo.com/privacy-policy/"
    const val REFUND_POLICY_URL = "https://yodayo.com/refund-policy/"

    const val PURCHASE_URL = "https://yodayo.com/buy/"
    const val USER_PROFILE_SETTINGS_URL = "https://yodayo.com/profile/"
    const val GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/account/subscriptions"
    const val HOW_EARN_BEANS_URL = "https://yodayo.com/buy/#faq"
    const val BEANS_PURCHASE_URL = "https://yodayo.com/buy/"
    const val IMAGE_EXPIRE_MIN = 10

    const val DEFAULT_CHARACTER_THUMBNAIL_WIDTH = 432

    const val LLM_STREAMING_ENABLE = true
    const val TYPING_INDICATION_ENABLE = false
    const val SHOULD_CHECK_APP_UPDATE = true
    const val LLM_STREAMING_USER_BY_DEFAULT = true


    const val MAX_CHARACTERS_IN_GROUP = 3
    const val IMPORTANT_ALERT_DELAY_MC: Long = 5000


    /**
     * The first argument is the blur radius and the second the sampling factor, which shrinks the
     * bitmap before blurring. The image-generation variant uses radius 300 at full size (sampling
     * 1).
     */
    val BLUR_TRANSFORMATION = BlurTransformation(35, 3)
    val BLUR_TRANSFORMATION_FOR_IMAGE_GEN = BlurTransformation(300, 1)
    const val NSFW_ALLOWED = true

    var appInfoJustVersion = "1.10.3 190 APK"

    /**
     * Locale.ROOT keeps the uppercasing independent of the device locale, giving "1.10.3 190 APK "
     * with a trailing space, unlike appInfoJustVersion.
     */
    var appInfo = "1.10.3 190 ${"apk".uppercase(Locale.ROOT)} "

    const val TAVERN_BOT_NSFW_SPECIAL_MESSAGE = "I'm sorry, I can't continue this conversation."
    const val TAVERN_BOT_AGE_SPECIAL_MESSAGE = "I am AI bot, I don't have am age!"

    const val MIN_SEARCH_LENGTH = 2

    const val MIN_CREDITS_COUNT = 100
    const val MAX_CATEGORIES_IN_POST = 4

    const val BILLING_MAX_RECONNECTION_RETRIES = 3

    const val BILLING_TAG = "GOOGLE_ONE_TIME_PURCHASE"
}
