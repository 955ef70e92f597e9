/*
 * Lists the toggle settings. Each one carries string resource ids for its title and for the
 * subtitles shown when it is on and when it is off, which UISettingsSwitch reads.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import com.zallelix.yodayo.R

enum class UISwitchType(val title: Int, val onValueSubtitle: Int, val offValueSubtitle: Int) {

    TTS_READ_ALL(
        R.string.Read_action_text,
        R.string.All_characters_speech_will_be_played,
        R.string.Only_the_characters_direct_speech_will_be_played
    ),

    RECENT_CHATS(
        R.string.Show_only_recent_chats,
        R.string.You_can_see_only_last_active_chats_on_Tavern_screen,
        R.string.You_can_see_all_chats_on_the_Tavern_screen
    ),

    /**
     * Both subtitles use the same resource, so the text stays the same as this switch toggles.
     */
    SHOW_CHAT_IMAGE_SETTINGS(
        R.string.Show_next_time,
        R.string.You_can_always_get_access_these_settings_in_the_chat_menu,
        R.string.You_can_always_get_access_these_settings_in_the_chat_menu
    )

}
