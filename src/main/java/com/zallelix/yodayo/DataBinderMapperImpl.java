package com.zallelix.yodayo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.databinding.ActivityAppBindingImpl;
import com.zallelix.yodayo.databinding.ActivityMediaContentBindingImpl;
import com.zallelix.yodayo.databinding.DailogContentSettingsBindingImpl;
import com.zallelix.yodayo.databinding.DialogActionsImageHistoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogActionsPostDetailsBindingImpl;
import com.zallelix.yodayo.databinding.DialogAlertBindingImpl;
import com.zallelix.yodayo.databinding.DialogBatchCountPopupBindingImpl;
import com.zallelix.yodayo.databinding.DialogBeansClaimBindingImpl;
import com.zallelix.yodayo.databinding.DialogCharacterContextBindingImpl;
import com.zallelix.yodayo.databinding.DialogCharactersHintPopupBindingImpl;
import com.zallelix.yodayo.databinding.DialogChatMemberActionsBindingImpl;
import com.zallelix.yodayo.databinding.DialogChatMessageMenuBindingImpl;
import com.zallelix.yodayo.databinding.DialogChatMessageMenuOldBindingImpl;
import com.zallelix.yodayo.databinding.DialogControlNetInfoBindingImpl;
import com.zallelix.yodayo.databinding.DialogCreationSavingBindingImpl;
import com.zallelix.yodayo.databinding.DialogFeedPostPopupMenuBindingImpl;
import com.zallelix.yodayo.databinding.DialogInputBindingImpl;
import com.zallelix.yodayo.databinding.DialogLlmModelInfoBindingImpl;
import com.zallelix.yodayo.databinding.DialogLlmModelsSelectionBindingImpl;
import com.zallelix.yodayo.databinding.DialogMemoryBoxBindingImpl;
import com.zallelix.yodayo.databinding.DialogPersonaActionsBindingImpl;
import com.zallelix.yodayo.databinding.DialogPersonaCreationBindingImpl;
import com.zallelix.yodayo.databinding.DialogPhotoSelectionHelperBindingImpl;
import com.zallelix.yodayo.databinding.DialogPostContextBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectableItemBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionCharactersCategoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionIntervalCategoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionLoraTypeBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionPostsCategoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogSpellSettingsBindingImpl;
import com.zallelix.yodayo.databinding.DialogSuccessPurchaseBindingImpl;
import com.zallelix.yodayo.databinding.DialogTavernCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsWebViewBindingImpl;
import com.zallelix.yodayo.databinding.FragmentApkPurchaseBindingImpl;
import com.zallelix.yodayo.databinding.FragmentApplicationInfoBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChangePasswordBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterChatBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterSelectionBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharactersFeedBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharactersSearchBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatImageGenerationSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatRootSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatVoiceSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCommentCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCommentsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentConfirmationCodeBindingImpl;

/**
 * Maps a layout id, together with the tag on the view, to the binding class for that layout. Every
 * binding here is built from the same two arguments, the component and the view, which are passed
 * on unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles layout ids 1 to 50; each id must come with its matching layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The ids follow the alphabetical order of the layout names, which is why
    // dailog_content_settings (3) sorts before every dialog_ layout. Each case accepts exactly one
    // tag, of the form "layout/<name>_0", and the comparison is case-sensitive.
    switch(localizedLayoutId) {
      case  1: {
        // The string literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the match and reaches the throw, and the message reads
        // "Received: null". A tag that is not a String never matches either, because String.equals
        // only accepts another String with the same characters.
        if ("layout/activity_app_0".equals(tag)) {
          // Each call creates a new binding object and nothing is cached. Calling twice for the
          // same view yields two separate instances.
          return new ActivityAppBindingImpl(component, view);
        }
        // A mismatch is treated as a caller error rather than as an unknown layout. The message
        // names the expected layout and echoes the tag actually received, which helps tell a wrong
        // id apart from a wrong view.
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_media_content_0".equals(tag)) {
          return new ActivityMediaContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_content is invalid. Received: " + tag);
      }
      case  3: {
        // The tag, the message and the class name all keep the spelling "dailog". The check needs
        // those exact characters, so a tag spelled "layout/dialog_content_settings_0" is rejected
        // here and ends in the throw below.
        if ("layout/dailog_content_settings_0".equals(tag)) {
          return new DailogContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_content_settings is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/dialog_actions_image_history_0".equals(tag)) {
          return new DialogActionsImageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actions_image_history is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/dialog_actions_post_details_0".equals(tag)) {
          return new DialogActionsPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actions_post_details is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/dialog_batch_count_popup_0".equals(tag)) {
          return new DialogBatchCountPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_count_popup is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/dialog_beans_claim_0".equals(tag)) {
          return new DialogBeansClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_beans_claim is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_character_context_0".equals(tag)) {
          return new DialogCharacterContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_character_context is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_characters_hint_popup_0".equals(tag)) {
          return new DialogCharactersHintPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_characters_hint_popup is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_chat_member_actions_0".equals(tag)) {
          return new DialogChatMemberActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_member_actions is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_chat_message_menu_0".equals(tag)) {
          return new DialogChatMessageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_message_menu is invalid. Received: " + tag);
      }
      case  13: {
        // Whole-string comparison keeps this case apart from case 12. The tag
        // "layout/dialog_chat_message_menu_0" does not match here, and this longer tag does not
        // match there, even though one name is a prefix of the other.
        if ("layout/dialog_chat_message_menu_old_0".equals(tag)) {
          return new DialogChatMessageMenuOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_message_menu_old is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_control_net_info_0".equals(tag)) {
          return new DialogControlNetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_net_info is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_creation_saving_0".equals(tag)) {
          return new DialogCreationSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_creation_saving is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_feed_post_popup_menu_0".equals(tag)) {
          return new DialogFeedPostPopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_post_popup_menu is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_llm_model_info_0".equals(tag)) {
          return new DialogLlmModelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_llm_model_info is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_llm_models_selection_0".equals(tag)) {
          return new DialogLlmModelsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_llm_models_selection is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_memory_box_0".equals(tag)) {
          return new DialogMemoryBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_memory_box is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_persona_actions_0".equals(tag)) {
          return new DialogPersonaActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persona_actions is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_persona_creation_0".equals(tag)) {
          return new DialogPersonaCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persona_creation is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_photo_selection_helper_0".equals(tag)) {
          return new DialogPhotoSelectionHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_selection_helper is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_post_context_0".equals(tag)) {
          return new DialogPostContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_context is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_selectable_item_0".equals(tag)) {
          return new DialogSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selectable_item is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_selection_characters_category_0".equals(tag)) {
          return new DialogSelectionCharactersCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_characters_category is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_selection_interval_category_0".equals(tag)) {
          return new DialogSelectionIntervalCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_interval_category is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_selection_lora_type_0".equals(tag)) {
          return new DialogSelectionLoraTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_lora_type is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_selection_posts_category_0".equals(tag)) {
          return new DialogSelectionPostsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_posts_category is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_spell_settings_0".equals(tag)) {
          return new DialogSpellSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spell_settings is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_success_purchase_0".equals(tag)) {
          return new DialogSuccessPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_purchase is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_tavern_creation_0".equals(tag)) {
          return new DialogTavernCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tavern_creation is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_abotify_ads_0".equals(tag)) {
          return new FragmentAbotifyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abotify_ads is invalid. Received: " + tag);
      }
      case  34: {
        // As with cases 12 and 13, this tag begins with the tag of case 33 but is a different
        // string, so each id accepts only its own layout.
        if ("layout/fragment_abotify_ads_web_view_0".equals(tag)) {
          return new FragmentAbotifyAdsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abotify_ads_web_view is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_apk_purchase_0".equals(tag)) {
          return new FragmentApkPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_purchase is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_application_info_0".equals(tag)) {
          return new FragmentApplicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_info is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_character_chat_0".equals(tag)) {
          return new FragmentCharacterChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_chat is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_character_creation_0".equals(tag)) {
          return new FragmentCharacterCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_creation is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_character_details_0".equals(tag)) {
          return new FragmentCharacterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_details is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_character_selection_0".equals(tag)) {
          return new FragmentCharacterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_selection is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_characters_feed_0".equals(tag)) {
          return new FragmentCharactersFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_feed is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_characters_search_0".equals(tag)) {
          return new FragmentCharactersSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_search is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_chat_image_generation_settings_0".equals(tag)) {
          return new FragmentChatImageGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_image_generation_settings is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_chat_root_settings_0".equals(tag)) {
          return new FragmentChatRootSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_root_settings is invalid. Received: " + tag);
      }
      case  46: {
        // fragment_chat_root_settings (45) and fragment_chat_settings (46) differ only by "root_",
        // and the exact tag check keeps each id bound to its own class.
        if ("layout/fragment_chat_settings_0".equals(tag)) {
          return new FragmentChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_chat_voice_settings_0".equals(tag)) {
          return new FragmentChatVoiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_voice_settings is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_comment_creation_0".equals(tag)) {
          return new FragmentCommentCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_creation is invalid. Received: " + tag);
      }
      case  49: {
        // This tag is compared as a whole, so the tag from case 48,
        // "layout/fragment_comment_creation_0", never satisfies it despite the shared
        // "fragment_comment" start.
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      // Case 50 is the top of the range handled here. Any higher id skips every case and gets null
      // below.
      case  50: {
        if ("layout/fragment_confirmation_code_0".equals(tag)) {
          return new FragmentConfirmationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_code is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 to 50, including zero and negative values, match no case and fall through to
    // here. For those ids this method returns null instead of throwing. Null means "no binding for
    // this id", while a known id with the wrong tag throws.
    return null;
  }

}
