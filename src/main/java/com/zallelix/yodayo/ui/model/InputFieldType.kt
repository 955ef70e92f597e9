/*
 * Describes how each editable text field is set up: its title and hint strings, an optional
 * character limit and the line range of its input box.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.R

/**
 * title and hint are string resource ids; a null maxLength leaves the field without a length limit.
 */
enum class InputFieldType(
    val title: Int,
    val hint: Int,
    val maxLength: Int?,
    val maxLines: Int,
    val minLines: Int
) {
    /**
     * Single-line fields use 1 for both maxLines and minLines; POST_DESCRIPTION, for example,
     * starts at 3 lines and grows to at most 10.
     */
    POST_TITLE(R.string.Title, R.string.Write_a_title, 100, 1, 1),
    POST_DESCRIPTION(R.string.Description, R.string.empty, 2000, 10, 3),
    /**
     * A null limit here and on the email, phone and social fields allows text of any length.
     */
    LLM_SYSTEM_PROMPT(R.string.System_Prompt, R.string.empty, null, 10, 3),
    PRESET_NAME(R.string.Preset_Name, R.string.empty, 50, 1, 1),
    PRESET_DESCRIPTION(R.string.Preset_Description, R.string.empty, 500, 5, 2),
    VOICE_NAME(R.string.Voice_name, R.string.empty, 50, 1, 1),
    VOICE_DESCRIPTION(R.string.Voice_description, R.string.Add_voice_description, 500, 5, 2),
    USER_NAME(R.string.Name, R.string.empty, 50, 1, 1),
    USER_NICK(R.string.Username, R.string.empty, 30, 1, 1),
    USER_EMAIL(R.string.Email, R.string.Your_email, null, 1, 1),
    USER_PHONE(R.string.Phone, R.string.empty, null, 1, 1),
    USER_BIO(R.string.Bio, R.string.Tell_about_yourself, 500, 5, 3),
    SOCIAL_TWITTER(R.string.Twitter, R.string.User_link, null, 1, 1),
    SOCIAL_TWITCH(R.string.Twitch, R.string.User_link, null, 1, 1),
    SOCIAL_INSTAGRAM(R.string.Instagram, R.string.User_link, null, 1, 1),
    SOCIAL_DISCORD(R.string.Discord, R.string.User_link, null, 1, 1),
    SOCIAL_PIXIV(R.string.Pixiv, R.string.User_link, null, 1, 1)
}
