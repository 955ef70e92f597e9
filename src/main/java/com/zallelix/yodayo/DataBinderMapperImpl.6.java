package com.zallelix.yodayo;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this module. Its only state shown here is the nested table, which the JVM
 * does not initialise until that class is first touched. Creating this mapper therefore does not
 * build the 244 entries; the first read of sKeys does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Nested lookup that fills a table from layout key strings to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The reference is final, but the map itself can still be changed; every entry is written
     * once, in the static block below. The capacity 244 matches the number of put calls, but
     * HashMap does not size its table to hold that many. 244 rounds up to a table of 256 slots,
     * and with the default 0.75 load factor the threshold is 192. Entry 193 therefore triggers one
     * resize to 512 slots. Changing this number alters only that resizing, not what the map
     * contains.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);

    static {
      // Every key has the form "layout/" + layout resource name + "_0", and every value is the
      // R.layout id of that same name. Lookups compare whole strings exactly and case-sensitively.
      // A key that is not in the table makes get return null rather than a fallback id. When a
      // layout file is added, removed or renamed, its key and its R.layout field must change
      // together or the lookup fails for that layout.
      sKeys.put("layout/activity_app_0", com.zallelix.yodayo.R.layout.activity_app);
      sKeys.put("layout/activity_media_content_0", com.zallelix.yodayo.R.layout.activity_media_content);
      // The key text keeps the same spelling as the resource name it maps to; both halves must
      // stay identical for the entry to resolve.
      sKeys.put("layout/dailog_content_settings_0", com.zallelix.yodayo.R.layout.dailog_content_settings);
      sKeys.put("layout/dialog_actions_image_history_0", com.zallelix.yodayo.R.layout.dialog_actions_image_history);
      sKeys.put("layout/dialog_actions_post_details_0", com.zallelix.yodayo.R.layout.dialog_actions_post_details);
      sKeys.put("layout/dialog_alert_0", com.zallelix.yodayo.R.layout.dialog_alert);
      sKeys.put("layout/dialog_batch_count_popup_0", com.zallelix.yodayo.R.layout.dialog_batch_count_popup);
      sKeys.put("layout/dialog_beans_claim_0", com.zallelix.yodayo.R.layout.dialog_beans_claim);
      sKeys.put("layout/dialog_character_context_0", com.zallelix.yodayo.R.layout.dialog_character_context);
      sKeys.put("layout/dialog_characters_hint_popup_0", com.zallelix.yodayo.R.layout.dialog_characters_hint_popup);
      sKeys.put("layout/dialog_chat_member_actions_0", com.zallelix.yodayo.R.layout.dialog_chat_member_actions);
      sKeys.put("layout/dialog_chat_message_menu_0", com.zallelix.yodayo.R.layout.dialog_chat_message_menu);
      // Base and "_old" variants are separate layouts with separate keys. Each is found only by
      // its own full name; there is no fallback from one to the other.
      sKeys.put("layout/dialog_chat_message_menu_old_0", com.zallelix.yodayo.R.layout.dialog_chat_message_menu_old);
      sKeys.put("layout/dialog_control_net_info_0", com.zallelix.yodayo.R.layout.dialog_control_net_info);
      sKeys.put("layout/dialog_creation_saving_0", com.zallelix.yodayo.R.layout.dialog_creation_saving);
      sKeys.put("layout/dialog_feed_post_popup_menu_0", com.zallelix.yodayo.R.layout.dialog_feed_post_popup_menu);
      sKeys.put("layout/dialog_input_0", com.zallelix.yodayo.R.layout.dialog_input);
      sKeys.put("layout/dialog_llm_model_info_0", com.zallelix.yodayo.R.layout.dialog_llm_model_info);
      sKeys.put("layout/dialog_llm_models_selection_0", com.zallelix.yodayo.R.layout.dialog_llm_models_selection);
      sKeys.put("layout/dialog_memory_box_0", com.zallelix.yodayo.R.layout.dialog_memory_box);
      sKeys.put("layout/dialog_persona_actions_0", com.zallelix.yodayo.R.layout.dialog_persona_actions);
      sKeys.put("layout/dialog_persona_creation_0", com.zallelix.yodayo.R.layout.dialog_persona_creation);
      sKeys.put("layout/dialog_photo_selection_helper_0", com.zallelix.yodayo.R.layout.dialog_photo_selection_helper);
      sKeys.put("layout/dialog_post_context_0", com.zallelix.yodayo.R.layout.dialog_post_context);
      sKeys.put("layout/dialog_selectable_item_0", com.zallelix.yodayo.R.layout.dialog_selectable_item);
      sKeys.put("layout/dialog_selection_characters_category_0", com.zallelix.yodayo.R.layout.dialog_selection_characters_category);
      sKeys.put("layout/dialog_selection_interval_category_0", com.zallelix.yodayo.R.layout.dialog_selection_interval_category);
      sKeys.put("layout/dialog_selection_lora_type_0", com.zallelix.yodayo.R.layout.dialog_selection_lora_type);
      sKeys.put("layout/dialog_selection_posts_category_0", com.zallelix.yodayo.R.layout.dialog_selection_posts_category);
      sKeys.put("layout/dialog_spell_settings_0", com.zallelix.yodayo.R.layout.dialog_spell_settings);
      sKeys.put("layout/dialog_success_purchase_0", com.zallelix.yodayo.R.layout.dialog_success_purchase);
      sKeys.put("layout/dialog_tavern_creation_0", com.zallelix.yodayo.R.layout.dialog_tavern_creation);
      sKeys.put("layout/fragment_abotify_ads_0", com.zallelix.yodayo.R.layout.fragment_abotify_ads);
      sKeys.put("layout/fragment_abotify_ads_web_view_0", com.zallelix.yodayo.R.layout.fragment_abotify_ads_web_view);
      sKeys.put("layout/fragment_apk_purchase_0", com.zallelix.yodayo.R.layout.fragment_apk_purchase);
      sKeys.put("layout/fragment_application_info_0", com.zallelix.yodayo.R.layout.fragment_application_info);
      sKeys.put("layout/fragment_change_password_0", com.zallelix.yodayo.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_character_chat_0", com.zallelix.yodayo.R.layout.fragment_character_chat);
      sKeys.put("layout/fragment_character_creation_0", com.zallelix.yodayo.R.layout.fragment_character_creation);
      sKeys.put("layout/fragment_character_details_0", com.zallelix.yodayo.R.layout.fragment_character_details);
      sKeys.put("layout/fragment_character_selection_0", com.zallelix.yodayo.R.layout.fragment_character_selection);
      sKeys.put("layout/fragment_characters_feed_0", com.zallelix.yodayo.R.layout.fragment_characters_feed);
      sKeys.put("layout/fragment_characters_search_0", com.zallelix.yodayo.R.layout.fragment_characters_search);
      sKeys.put("layout/fragment_chat_image_generation_settings_0", com.zallelix.yodayo.R.layout.fragment_chat_image_generation_settings);
      sKeys.put("layout/fragment_chat_root_settings_0", com.zallelix.yodayo.R.layout.fragment_chat_root_settings);
      sKeys.put("layout/fragment_chat_settings_0", com.zallelix.yodayo.R.layout.fragment_chat_settings);
      sKeys.put("layout/fragment_chat_voice_settings_0", com.zallelix.yodayo.R.layout.fragment_chat_voice_settings);
      sKeys.put("layout/fragment_comment_creation_0", com.zallelix.yodayo.R.layout.fragment_comment_creation);
      sKeys.put("layout/fragment_comments_0", com.zallelix.yodayo.R.layout.fragment_comments);
      sKeys.put("layout/fragment_confirmation_code_0", com.zallelix.yodayo.R.layout.fragment_confirmation_code);
      sKeys.put("layout/fragment_control_net_settings_0", com.zallelix.yodayo.R.layout.fragment_control_net_settings);
      sKeys.put("layout/fragment_followers_0", com.zallelix.yodayo.R.layout.fragment_followers);
      sKeys.put("layout/fragment_google_purchase_0", com.zallelix.yodayo.R.layout.fragment_google_purchase);
      sKeys.put("layout/fragment_group_chat_creation_0", com.zallelix.yodayo.R.layout.fragment_group_chat_creation);
      sKeys.put("layout/fragment_hash_tags_0", com.zallelix.yodayo.R.layout.fragment_hash_tags);
      sKeys.put("layout/fragment_history_image_picker_0", com.zallelix.yodayo.R.layout.fragment_history_image_picker);
      sKeys.put("layout/fragment_image_generation_0", com.zallelix.yodayo.R.layout.fragment_image_generation);
      sKeys.put("layout/fragment_image_generation_details_0", com.zallelix.yodayo.R.layout.fragment_image_generation_details);
      sKeys.put("layout/fragment_image_generation_enhance_settings_0", com.zallelix.yodayo.R.layout.fragment_image_generation_enhance_settings);
      sKeys.put("layout/fragment_image_generation_history_0", com.zallelix.yodayo.R.layout.fragment_image_generation_history);
      sKeys.put("layout/fragment_image_generation_input_0", com.zallelix.yodayo.R.layout.fragment_image_generation_input);
      sKeys.put("layout/fragment_image_generation_settings_0", com.zallelix.yodayo.R.layout.fragment_image_generation_settings);
      sKeys.put("layout/fragment_image_generation_upscale_settings_0", com.zallelix.yodayo.R.layout.fragment_image_generation_upscale_settings);
      sKeys.put("layout/fragment_image_to_prompt_0", com.zallelix.yodayo.R.layout.fragment_image_to_prompt);
      sKeys.put("layout/fragment_lora_model_details_0", com.zallelix.yodayo.R.layout.fragment_lora_model_details);
      sKeys.put("layout/fragment_model_hub_0", com.zallelix.yodayo.R.layout.fragment_model_hub);
      sKeys.put("layout/fragment_model_hub_detail_info_0", com.zallelix.yodayo.R.layout.fragment_model_hub_detail_info);
      sKeys.put("layout/fragment_model_picker_0", com.zallelix.yodayo.R.layout.fragment_model_picker);
      sKeys.put("layout/fragment_notifications_0", com.zallelix.yodayo.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_post_content_full_screen_0", com.zallelix.yodayo.R.layout.fragment_post_content_full_screen);
      sKeys.put("layout/fragment_post_creation_0", com.zallelix.yodayo.R.layout.fragment_post_creation);
      sKeys.put("layout/fragment_post_details_0", com.zallelix.yodayo.R.layout.fragment_post_details);
      sKeys.put("layout/fragment_posts_feed_0", com.zallelix.yodayo.R.layout.fragment_posts_feed);
      sKeys.put("layout/fragment_posts_feed_search_0", com.zallelix.yodayo.R.layout.fragment_posts_feed_search);
      sKeys.put("layout/fragment_prompt_edit_0", com.zallelix.yodayo.R.layout.fragment_prompt_edit);
      sKeys.put("layout/fragment_purchases_placeholder_0", com.zallelix.yodayo.R.layout.fragment_purchases_placeholder);
      sKeys.put("layout/fragment_restore_password_0", com.zallelix.yodayo.R.layout.fragment_restore_password);
      sKeys.put("layout/fragment_sign_in_0", com.zallelix.yodayo.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_email_0", com.zallelix.yodayo.R.layout.fragment_sign_in_email);
      sKeys.put("layout/fragment_sign_up_email_0", com.zallelix.yodayo.R.layout.fragment_sign_up_email);
      // Any layout in this table gets an entry regardless of what it is used for; dropping the
      // entry while keeping the layout leaves that layout without an id here.
      sKeys.put("layout/fragment_some_test_0", com.zallelix.yodayo.R.layout.fragment_some_test);
      sKeys.put("layout/fragment_spell_configuration_0", com.zallelix.yodayo.R.layout.fragment_spell_configuration);
      sKeys.put("layout/fragment_splash_screen_0", com.zallelix.yodayo.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_subscription_purchase_promo_0", com.zallelix.yodayo.R.layout.fragment_subscription_purchase_promo);
      sKeys.put("layout/fragment_user_characters_0", com.zallelix.yodayo.R.layout.fragment_user_characters);
      sKeys.put("layout/fragment_user_chats_0", com.zallelix.yodayo.R.layout.fragment_user_chats);
      sKeys.put("layout/fragment_user_credits_balance_0", com.zallelix.yodayo.R.layout.fragment_user_credits_balance);
      sKeys.put("layout/fragment_user_persona_0", com.zallelix.yodayo.R.layout.fragment_user_persona);
      sKeys.put("layout/fragment_user_presets_0", com.zallelix.yodayo.R.layout.fragment_user_presets);
      sKeys.put("layout/fragment_user_profile_0", com.zallelix.yodayo.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_profile_edit_0", com.zallelix.yodayo.R.layout.fragment_user_profile_edit);
      sKeys.put("layout/fragment_user_profile_menu_0", com.zallelix.yodayo.R.layout.fragment_user_profile_menu);
      sKeys.put("layout/fragment_video_generation_0", com.zallelix.yodayo.R.layout.fragment_video_generation);
      sKeys.put("layout/fragment_video_generation_history_0", com.zallelix.yodayo.R.layout.fragment_video_generation_history);
      sKeys.put("layout/fragment_view_all_spells_and_models_0", com.zallelix.yodayo.R.layout.fragment_view_all_spells_and_models);
      sKeys.put("layout/fragment_voice_creation_0", com.zallelix.yodayo.R.layout.fragment_voice_creation);
      sKeys.put("layout/fragment_voices_0", com.zallelix.yodayo.R.layout.fragment_voices);
      sKeys.put("layout/item_action_button_0", com.zallelix.yodayo.R.layout.item_action_button);
      sKeys.put("layout/item_base_switch_0", com.zallelix.yodayo.R.layout.item_base_switch);
      sKeys.put("layout/item_batch_image_0", com.zallelix.yodayo.R.layout.item_batch_image);
      sKeys.put("layout/item_category_0", com.zallelix.yodayo.R.layout.item_category);
      sKeys.put("layout/item_character_hint_0", com.zallelix.yodayo.R.layout.item_character_hint);
      sKeys.put("layout/item_character_preview_0", com.zallelix.yodayo.R.layout.item_character_preview);
      sKeys.put("layout/item_character_preview_fixed_0", com.zallelix.yodayo.R.layout.item_character_preview_fixed);
      sKeys.put("layout/item_character_summary_category_0", com.zallelix.yodayo.R.layout.item_character_summary_category);
      sKeys.put("layout/item_character_summary_field_0", com.zallelix.yodayo.R.layout.item_character_summary_field);
      sKeys.put("layout/item_character_summary_public_status_0", com.zallelix.yodayo.R.layout.item_character_summary_public_status);
      sKeys.put("layout/item_character_summary_voice_0", com.zallelix.yodayo.R.layout.item_character_summary_voice);
      sKeys.put("layout/item_character_voice_settings_0", com.zallelix.yodayo.R.layout.item_character_voice_settings);
      sKeys.put("layout/item_chat_generation_images_count_0", com.zallelix.yodayo.R.layout.item_chat_generation_images_count);
      sKeys.put("layout/item_chat_generation_model_0", com.zallelix.yodayo.R.layout.item_chat_generation_model);
      sKeys.put("layout/item_chat_generation_model_preview_0", com.zallelix.yodayo.R.layout.item_chat_generation_model_preview);
      sKeys.put("layout/item_chat_generation_spells_0", com.zallelix.yodayo.R.layout.item_chat_generation_spells);
      sKeys.put("layout/item_chat_message_0", com.zallelix.yodayo.R.layout.item_chat_message);
      // The "_v2" suffix is part of the layout name, so "item_chat_message_v2_0" and
      // "item_chat_message_0" are unrelated keys. The trailing "_0" follows the name in both.
      sKeys.put("layout/item_chat_message_v2_0", com.zallelix.yodayo.R.layout.item_chat_message_v2);
      sKeys.put("layout/item_chat_preview_0", com.zallelix.yodayo.R.layout.item_chat_preview);
      sKeys.put("layout/item_chat_preview_line_0", com.zallelix.yodayo.R.layout.item_chat_preview_line);
      sKeys.put("layout/item_chat_settings_0", com.zallelix.yodayo.R.layout.item_chat_settings);
      sKeys.put("layout/item_checkbox_0", com.zallelix.yodayo.R.layout.item_checkbox);
      sKeys.put("layout/item_collapsed_text_view_0", com.zallelix.yodayo.R.layout.item_collapsed_text_view);
      sKeys.put("layout/item_content_settings_0", com.zallelix.yodayo.R.layout.item_content_settings);
      sKeys.put("layout/item_control_net_photos_0", com.zallelix.yodayo.R.layout.item_control_net_photos);
      sKeys.put("layout/item_control_net_type_0", com.zallelix.yodayo.R.layout.item_control_net_type);
      sKeys.put("layout/item_credit_balance_0", com.zallelix.yodayo.R.layout.item_credit_balance);
      sKeys.put("layout/item_credit_purchase_history_0", com.zallelix.yodayo.R.layout.item_credit_purchase_history);
      sKeys.put("layout/item_credit_purchase_history_header_0", com.zallelix.yodayo.R.layout.item_credit_purchase_history_header);
      // Key and R field are spelled the same way; the table relies only on the two matching, not
      // on any particular wording.
      sKeys.put("layout/item_dayli_rewards_0", com.zallelix.yodayo.R.layout.item_dayli_rewards);
      sKeys.put("layout/item_divider_0", com.zallelix.yodayo.R.layout.item_divider);
      sKeys.put("layout/item_full_screen_image_0", com.zallelix.yodayo.R.layout.item_full_screen_image);
      sKeys.put("layout/item_generated_image_0", com.zallelix.yodayo.R.layout.item_generated_image);
      sKeys.put("layout/item_generated_image_model_0", com.zallelix.yodayo.R.layout.item_generated_image_model);
      sKeys.put("layout/item_generated_image_settings_0", com.zallelix.yodayo.R.layout.item_generated_image_settings);
      sKeys.put("layout/item_generated_image_settings_container_0", com.zallelix.yodayo.R.layout.item_generated_image_settings_container);
      sKeys.put("layout/item_generated_image_spell_0", com.zallelix.yodayo.R.layout.item_generated_image_spell);
      sKeys.put("layout/item_generated_image_spell_pair_0", com.zallelix.yodayo.R.layout.item_generated_image_spell_pair);
      sKeys.put("layout/item_generated_image_spells_container_0", com.zallelix.yodayo.R.layout.item_generated_image_spells_container);
      sKeys.put("layout/item_generation_history_grid_view_0", com.zallelix.yodayo.R.layout.item_generation_history_grid_view);
      sKeys.put("layout/item_generation_history_line_view_0", com.zallelix.yodayo.R.layout.item_generation_history_line_view);
      sKeys.put("layout/item_generation_img_to_img_0", com.zallelix.yodayo.R.layout.item_generation_img_to_img);
      sKeys.put("layout/item_generation_model_preview_0", com.zallelix.yodayo.R.layout.item_generation_model_preview);
      sKeys.put("layout/item_generation_model_preview_full_width_0", com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width);
      // Names that differ only by a trailing suffix are still distinct keys. Here
      // "..._full_width_0" and "..._full_width_v2_0" map to two different ids.
      sKeys.put("layout/item_generation_model_preview_full_width_v2_0", com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width_v2);
      sKeys.put("layout/item_generation_models_0", com.zallelix.yodayo.R.layout.item_generation_models);
      sKeys.put("layout/item_generation_negative_prompt_field_0", com.zallelix.yodayo.R.layout.item_generation_negative_prompt_field);
      sKeys.put("layout/item_generation_process_0", com.zallelix.yodayo.R.layout.item_generation_process);
      sKeys.put("layout/item_generation_prompt_field_0", com.zallelix.yodayo.R.layout.item_generation_prompt_field);
      sKeys.put("layout/item_generation_settings_0", com.zallelix.yodayo.R.layout.item_generation_settings);
      sKeys.put("layout/item_generation_settings_canvas_size_0", com.zallelix.yodayo.R.layout.item_generation_settings_canvas_size);
      sKeys.put("layout/item_generation_settings_input_0", com.zallelix.yodayo.R.layout.item_generation_settings_input);
      sKeys.put("layout/item_generation_settings_selector_0", com.zallelix.yodayo.R.layout.item_generation_settings_selector);
      sKeys.put("layout/item_generation_settings_slider_0", com.zallelix.yodayo.R.layout.item_generation_settings_slider);
      sKeys.put("layout/item_generation_settings_slider_v2_0", com.zallelix.yodayo.R.layout.item_generation_settings_slider_v2);
      sKeys.put("layout/item_generation_settings_switch_0", com.zallelix.yodayo.R.layout.item_generation_settings_switch);
      sKeys.put("layout/item_generation_spell_preview_0", com.zallelix.yodayo.R.layout.item_generation_spell_preview);
      sKeys.put("layout/item_generation_spell_preview_full_width_0", com.zallelix.yodayo.R.layout.item_generation_spell_preview_full_width);
      sKeys.put("layout/item_generation_spells_0", com.zallelix.yodayo.R.layout.item_generation_spells);
      sKeys.put("layout/item_generation_video_audio_upload_0", com.zallelix.yodayo.R.layout.item_generation_video_audio_upload);
      sKeys.put("layout/item_generation_video_image_upload_0", com.zallelix.yodayo.R.layout.item_generation_video_image_upload);
      sKeys.put("layout/item_generation_video_process_0", com.zallelix.yodayo.R.layout.item_generation_video_process);
      sKeys.put("layout/item_group_chat_info_summary_0", com.zallelix.yodayo.R.layout.item_group_chat_info_summary);
      sKeys.put("layout/item_group_chat_member_0", com.zallelix.yodayo.R.layout.item_group_chat_member);
      sKeys.put("layout/item_header_title_0", com.zallelix.yodayo.R.layout.item_header_title);
      sKeys.put("layout/item_image_for_viewpager_0", com.zallelix.yodayo.R.layout.item_image_for_viewpager);
      sKeys.put("layout/item_image_generation_control_net_0", com.zallelix.yodayo.R.layout.item_image_generation_control_net);
      sKeys.put("layout/item_imported_media_card_0", com.zallelix.yodayo.R.layout.item_imported_media_card);
      sKeys.put("layout/item_into_title_subtitle_0", com.zallelix.yodayo.R.layout.item_into_title_subtitle);
      sKeys.put("layout/item_llm_model_preview_0", com.zallelix.yodayo.R.layout.item_llm_model_preview);
      sKeys.put("layout/item_load_state_0", com.zallelix.yodayo.R.layout.item_load_state);
      sKeys.put("layout/item_lora_info_0", com.zallelix.yodayo.R.layout.item_lora_info);
      sKeys.put("layout/item_lora_info_v2_0", com.zallelix.yodayo.R.layout.item_lora_info_v2);
      sKeys.put("layout/item_menu_0", com.zallelix.yodayo.R.layout.item_menu);
      sKeys.put("layout/item_model_hub_author_0", com.zallelix.yodayo.R.layout.item_model_hub_author);
      sKeys.put("layout/item_model_placeholder_0", com.zallelix.yodayo.R.layout.item_model_placeholder);
      sKeys.put("layout/item_notification_0", com.zallelix.yodayo.R.layout.item_notification);
      sKeys.put("layout/item_pending_purchases_0", com.zallelix.yodayo.R.layout.item_pending_purchases);
      sKeys.put("layout/item_post_author_0", com.zallelix.yodayo.R.layout.item_post_author);
      sKeys.put("layout/item_post_card_0", com.zallelix.yodayo.R.layout.item_post_card);
      // A "_backup" layout is registered like any other. Its presence here means a lookup by that
      // exact key returns its id.
      sKeys.put("layout/item_post_card_backup_0", com.zallelix.yodayo.R.layout.item_post_card_backup);
      sKeys.put("layout/item_post_comment_0", com.zallelix.yodayo.R.layout.item_post_comment);
      sKeys.put("layout/item_post_comment_header_0", com.zallelix.yodayo.R.layout.item_post_comment_header);
      sKeys.put("layout/item_post_creation_categories_0", com.zallelix.yodayo.R.layout.item_post_creation_categories);
      sKeys.put("layout/item_post_creation_hashtags_0", com.zallelix.yodayo.R.layout.item_post_creation_hashtags);
      sKeys.put("layout/item_post_creation_input_field_0", com.zallelix.yodayo.R.layout.item_post_creation_input_field);
      sKeys.put("layout/item_post_creation_media_0", com.zallelix.yodayo.R.layout.item_post_creation_media);
      sKeys.put("layout/item_post_image_0", com.zallelix.yodayo.R.layout.item_post_image);
      sKeys.put("layout/item_post_image_actions_0", com.zallelix.yodayo.R.layout.item_post_image_actions);
      sKeys.put("layout/item_post_summary_info_0", com.zallelix.yodayo.R.layout.item_post_summary_info);
      sKeys.put("layout/item_post_view_more_0", com.zallelix.yodayo.R.layout.item_post_view_more);
      sKeys.put("layout/item_product_0", com.zallelix.yodayo.R.layout.item_product);
      sKeys.put("layout/item_product_feature_0", com.zallelix.yodayo.R.layout.item_product_feature);
      sKeys.put("layout/item_product_line_0", com.zallelix.yodayo.R.layout.item_product_line);
      sKeys.put("layout/item_product_v2_0", com.zallelix.yodayo.R.layout.item_product_v2);
      // Another name with stacked suffixes ("_v2_old"). Its key is formed the same way as the
      // others, with "_0" appended after the full name.
      sKeys.put("layout/item_product_v2_old_0", com.zallelix.yodayo.R.layout.item_product_v2_old);
      sKeys.put("layout/item_products_view_pager_0", com.zallelix.yodayo.R.layout.item_products_view_pager);
      sKeys.put("layout/item_profile_edit_footer_0", com.zallelix.yodayo.R.layout.item_profile_edit_footer);
      sKeys.put("layout/item_profile_edit_header_0", com.zallelix.yodayo.R.layout.item_profile_edit_header);
      sKeys.put("layout/item_profile_menu_footer_0", com.zallelix.yodayo.R.layout.item_profile_menu_footer);
      sKeys.put("layout/item_profile_menu_header_0", com.zallelix.yodayo.R.layout.item_profile_menu_header);
      sKeys.put("layout/item_purchase_remainder_0", com.zallelix.yodayo.R.layout.item_purchase_remainder);
      sKeys.put("layout/item_purchase_title_0", com.zallelix.yodayo.R.layout.item_purchase_title);
      sKeys.put("layout/item_selectable_0", com.zallelix.yodayo.R.layout.item_selectable);
      sKeys.put("layout/item_spacer_0", com.zallelix.yodayo.R.layout.item_spacer);
      sKeys.put("layout/item_spell_trigger_words_container_0", com.zallelix.yodayo.R.layout.item_spell_trigger_words_container);
      sKeys.put("layout/item_title_0", com.zallelix.yodayo.R.layout.item_title);
      // The key keeps the resource's own spelling; correcting only one side would leave this entry
      // unreachable by the name the other side uses.
      sKeys.put("layout/item_trigger_wrods_header_0", com.zallelix.yodayo.R.layout.item_trigger_wrods_header);
      sKeys.put("layout/item_user_persona_preview_0", com.zallelix.yodayo.R.layout.item_user_persona_preview);
      sKeys.put("layout/item_user_preset_preview_0", com.zallelix.yodayo.R.layout.item_user_preset_preview);
      sKeys.put("layout/item_user_preview_0", com.zallelix.yodayo.R.layout.item_user_preview);
      sKeys.put("layout/item_user_subscription_summary_0", com.zallelix.yodayo.R.layout.item_user_subscription_summary);
      sKeys.put("layout/item_video_for_viewpager_0", com.zallelix.yodayo.R.layout.item_video_for_viewpager);
      sKeys.put("layout/item_voice_preview_0", com.zallelix.yodayo.R.layout.item_voice_preview);
      sKeys.put("layout/item_voice_price_0", com.zallelix.yodayo.R.layout.item_voice_price);
      sKeys.put("layout/item_voice_record_0", com.zallelix.yodayo.R.layout.item_voice_record);
      // Entries are listed alphabetically by name. HashMap keeps no order, so this ordering only
      // helps a reader find an entry and has no effect on lookup.
      sKeys.put("layout/layout_apk_purchase_info_0", com.zallelix.yodayo.R.layout.layout_apk_purchase_info);
      sKeys.put("layout/layout_base_input_field_0", com.zallelix.yodayo.R.layout.layout_base_input_field);
      sKeys.put("layout/layout_beans_info_0", com.zallelix.yodayo.R.layout.layout_beans_info);
      sKeys.put("layout/layout_beans_summary_0", com.zallelix.yodayo.R.layout.layout_beans_summary);
      sKeys.put("layout/layout_character_creation_avatar_0", com.zallelix.yodayo.R.layout.layout_character_creation_avatar);
      sKeys.put("layout/layout_character_creation_background_0", com.zallelix.yodayo.R.layout.layout_character_creation_background);
      sKeys.put("layout/layout_character_creation_background_items_0", com.zallelix.yodayo.R.layout.layout_character_creation_background_items);
      sKeys.put("layout/layout_character_creation_category_0", com.zallelix.yodayo.R.layout.layout_character_creation_category);
      sKeys.put("layout/layout_character_publish_status_tab_0", com.zallelix.yodayo.R.layout.layout_character_publish_status_tab);
      sKeys.put("layout/layout_chat_image_0", com.zallelix.yodayo.R.layout.layout_chat_image);
      sKeys.put("layout/layout_chat_images_container_0", com.zallelix.yodayo.R.layout.layout_chat_images_container);
      sKeys.put("layout/layout_control_net_row_0", com.zallelix.yodayo.R.layout.layout_control_net_row);
      sKeys.put("layout/layout_generation_image_actions_0", com.zallelix.yodayo.R.layout.layout_generation_image_actions);
      sKeys.put("layout/layout_generation_video_error_0", com.zallelix.yodayo.R.layout.layout_generation_video_error);
      sKeys.put("layout/layout_generation_video_progress_0", com.zallelix.yodayo.R.layout.layout_generation_video_progress);
      sKeys.put("layout/layout_generation_video_result_0", com.zallelix.yodayo.R.layout.layout_generation_video_result);
      sKeys.put("layout/layout_media_action_0", com.zallelix.yodayo.R.layout.layout_media_action);
      sKeys.put("layout/layout_media_action_horizontal_0", com.zallelix.yodayo.R.layout.layout_media_action_horizontal);
      sKeys.put("layout/layout_media_action_horizontal_small_0", com.zallelix.yodayo.R.layout.layout_media_action_horizontal_small);
      sKeys.put("layout/layout_notifications_filter_0", com.zallelix.yodayo.R.layout.layout_notifications_filter);
      // Two related layouts, two keys. "layout/layout_nsfw_0" does not match
      // "layout/layout_nsfw_image_warning_0", because keys are compared whole, not by prefix.
      sKeys.put("layout/layout_nsfw_0", com.zallelix.yodayo.R.layout.layout_nsfw);
      sKeys.put("layout/layout_nsfw_image_warning_0", com.zallelix.yodayo.R.layout.layout_nsfw_image_warning);
      sKeys.put("layout/layout_selected_model_mini_0", com.zallelix.yodayo.R.layout.layout_selected_model_mini);
      sKeys.put("layout/layout_sign_in_root_0", com.zallelix.yodayo.R.layout.layout_sign_in_root);
      sKeys.put("layout/layout_subscription_promo_content_0", com.zallelix.yodayo.R.layout.layout_subscription_promo_content);
      sKeys.put("layout/layout_tag_0", com.zallelix.yodayo.R.layout.layout_tag);
      sKeys.put("layout/layout_tag_with_image_0", com.zallelix.yodayo.R.layout.layout_tag_with_image);
      sKeys.put("layout/layout_tavern_last_chats_container_0", com.zallelix.yodayo.R.layout.layout_tavern_last_chats_container);
      sKeys.put("layout/layout_twin_menu_buttons_0", com.zallelix.yodayo.R.layout.layout_twin_menu_buttons);
      sKeys.put("layout/layout_user_persona_edit_0", com.zallelix.yodayo.R.layout.layout_user_persona_edit);
      // Last of 244 distinct keys. If two put calls ever used the same key, the later one would
      // silently replace the earlier id and the map size would fall below the capacity figure.
      // Keeping every key unique keeps size() equal to the number of lines here.
      sKeys.put("layout/toast_layout_0", com.zallelix.yodayo.R.layout.toast_layout);
    }
  }
}
