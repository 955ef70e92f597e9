/*
 * Holds the name of the SharedPreferences file that the reminder manager opens.
 */
package com.zallelix.yodayo.services.preferences

object SharedPreferencesConstants {
    const val SHARED_NAME = "YO_DAYO_ANDROID"
}
