/*
 * A catalogue of menu row types, each fixing the icon and title resources a UIMenu shows. Each
 * also sets whether the row has a switch and whether it has a trailing right icon. UIMenu reads
 * these four values once in its init block to set its observables. The first twelve entries keep
 * the default right icon, and most later ones pass false.
 */
package com.zallelix.yodayo.ui.model.menu

import com.zallelix.yodayo.R

/**
 * hasRightIcon only matters when hasSwitch is false, because UIMenu hides the right icon on every
 * switch row.
 */
enum class UIMenuType(
    val icon: Int,
    val title: Int,
    val hasSwitch: Boolean,
    val hasRightIcon: Boolean = true
) {
    EDIT_PROFILE(R.drawable.ic_menu_user_active_24dp, R.string.Edit_profile, false),
    SHOW_NSFW_CONTENT(R.drawable.ic_eye_off_24dp, R.string.Show_NSFW_content, false),
    CREDIT_BALANCE(R.drawable.ic_beans_outline_24dp, R.string.My_Balance, false),
    /**
     * These three rows show a switch. UIMenu then sets the right icon to GONE even though
     * hasRightIcon defaults to true here.
     */
    BLUR_NSFW_CONTENT(R.drawable.ic_prompt_24dp, R.string.Blur_NSFW_images, true),
    SHOW_NSFW_SPELLS(R.drawable.ic_menu_generation_active_24dp, R.string.Show_NSFW_spells, true),
    HAPTIC_FEEDBACK(R.drawable.ic_haptic_24dp, R.string.Haptic_feedback, true),
    ABOUT(R.drawable.ic_info_with_shadow_24dp, R.string.About, false),
    PRIVACY_POLICY(R.drawable.ic_policy_24dp, R.string.Privacy_Policy, false),
    TERM_OF_SERVICE(R.drawable.ic_terms_24dp, R.string.Term_of_Service, false),
    CONTENT_POLICY(R.drawable.ic_terms_24dp, R.string.Content_Policy, false),
    REFUND_POLICY(R.drawable.ic_terms_24dp, R.string.Refund_Policy, false),
    CONTENT_SETTINGS(R.drawable.ic_prompt_24dp, R.string.Content_settings, false),
    /**
     * From here, entries that pass false for hasRightIcon and have no switch get an INVISIBLE
     * switch and a GONE right icon. CHAT_IMAGE_GEN and CHAT_VOICE_PRICES are the exceptions,
     * keeping the default.
     */
    POST_SHARE(R.drawable.ic_share_social_24dp, R.string.Share, false, false),
    POST_SAVE(R.drawable.ic_download_24dp, R.string.Save_to_gallery, false, false),
    /**
     * POST_REPORT, AUTHOR_REPORT, CHARACTER_REPORT and COMMENT_REPORT share the same icon and
     * title, so only the constant tells these rows apart.
     */
    POST_REPORT(R.drawable.ic_negative_prompt_24dp, R.string.Report, false, false),
    POST_USE_SETTINGS(R.drawable.ic_menu_generation_active_24dp, R.string.Use_these_settings, false, false),
    POST_DELETE(R.drawable.ic_trash_24dp, R.string.Delete, false, false),
    POST_HIDE(R.drawable.ic_eye_off_24dp, R.string.Hide, false, false),
    AUTHOR_SHARE(R.drawable.ic_share_social_24dp, R.string.Share_Profile, false, false),
    AUTHOR_COPY_LINK(R.drawable.ic_copy_24dp, R.string.Copy_link, false, false),
    AUTHOR_REPORT(R.drawable.ic_negative_prompt_24dp, R.string.Report, false, false),
    AUTHOR_BLOCK(R.drawable.ic_alert_24dp, R.string.Block, false, false),
    AUTHOR_BLOCK_V2(R.drawable.ic_alert_24dp, R.string.Block_author, false, false),
    AUTHOR_UNBLOCK(R.drawable.ic_eye_off_24dp, R.string.Unblock, false, false),
    CHAT_USER_PERSONA(R.drawable.ic_menu_user_active_24dp, R.string.User_persona, false, false),
    CHAT_USER_PRESETS(R.drawable.ic_menu_user_active_24dp, R.string.User_preset, false, false),
    CHAT_MEMORY_BOX(R.drawable.ic_chat_memory_24dp, R.string.Memory_box, false, false),
    CHAT_SHOW_BACKGROUND(R.drawable.ic_prompt_24dp, R.string.Show_background, false, false),
    CHAT_HIDE_BACKGROUND(R.drawable.ic_prompt_24dp, R.string.Hide_background, false, false),
    CHAT_DELETE(R.drawable.ic_trash_24dp, R.string.Delete_chat, false, false),
    /**
     * Keeps the default right icon, unlike the chat entries around it.
     */
    CHAT_IMAGE_GEN(R.drawable.ic_menu_generation_active_24dp, R.string.Image_Generation, false),
    CHAT_RESTART(R.drawable.ic_refresh_24dp, R.string.Restart_chat, false, false),
    CHAT_SHARE(R.drawable.ic_share_social_24dp, R.string.Share_character, false, false),
    CHAT_REPORT(R.drawable.ic_negative_prompt_24dp, R.string.Report_character, false, false),
    CHAT_NEW(R.drawable.ic_plus_24dp, R.string.Start_a_new_chat, false, false),
    CHAT_SETTINGS(R.drawable.ic_settings_24dp, R.string.Chat_settings, false, false),
    /**
     * This is the only switch row among the chat entries. Its false hasRightIcon changes nothing,
     * since switch rows hide the right icon anyway.
     */
    CHAT_LLM_STREAMING(R.drawable.ic_continue_24dp, R.string.Message_streaming, true, false),
    CHAT_VOICE_PRICES(R.drawable.ic_voice_24dp, R.string.Voice, false),
    CHARACTER_SHARE(R.drawable.ic_share_social_24dp, R.string.Share_character, false, false),
    CHARACTER_REPORT(R.drawable.ic_negative_prompt_24dp, R.string.Report, false, false),
    CHARACTER_EDIT(R.drawable.ic_edit_24dp, R.string.Edit, false, false),
    CHARACTER_DELETE(R.drawable.ic_trash_24dp, R.string.Delete, false, false),
    CHARACTER_SAVE_AND_OUT(R.drawable.ic_download_24dp, R.string.Save_and_Quit, false, false),
    CHARACTER_DISCARD_AND_OUT(R.drawable.ic_clear_24dp, R.string.Discard_and_Quit, false, false),
    CHARACTER_HIDE(R.drawable.ic_eye_off_24dp, R.string.Hide, false, false),
    COMMENT_REPORT(R.drawable.ic_negative_prompt_24dp, R.string.Report, false, false),
    COMMENT_DELETE(R.drawable.ic_trash_24dp, R.string.Delete_comment, false, false),
    APPEAL(R.drawable.ic_appeal_24dp, R.string.Appeal, false, false)
}
