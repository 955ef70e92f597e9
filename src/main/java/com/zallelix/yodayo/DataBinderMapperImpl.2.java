package com.zallelix.yodayo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zallelix.yodayo.databinding.FragmentControlNetSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentFollowersBindingImpl;
import com.zallelix.yodayo.databinding.FragmentGooglePurchaseBindingImpl;
import com.zallelix.yodayo.databinding.FragmentGroupChatCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentHashTagsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentHistoryImagePickerBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationEnhanceSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationHistoryBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationInputBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationUpscaleSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageToPromptBindingImpl;
import com.zallelix.yodayo.databinding.FragmentLoraModelDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentModelHubBindingImpl;
import com.zallelix.yodayo.databinding.FragmentModelHubDetailInfoBindingImpl;
import com.zallelix.yodayo.databinding.FragmentModelPickerBindingImpl;
import com.zallelix.yodayo.databinding.FragmentNotificationsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostContentFullScreenBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostsFeedBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostsFeedSearchBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPromptEditBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPurchasesPlaceholderBindingImpl;
import com.zallelix.yodayo.databinding.FragmentRestorePasswordBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSignInBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSignInEmailBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSignUpEmailBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSomeTestBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSpellConfigurationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSplashScreenBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSubscriptionPurchasePromoBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserCharactersBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserChatsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserCreditsBalanceBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserPersonaBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserPresetsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserProfileBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserProfileEditBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserProfileMenuBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVideoGenerationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVideoGenerationHistoryBindingImpl;
import com.zallelix.yodayo.databinding.FragmentViewAllSpellsAndModelsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVoiceCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVoicesBindingImpl;
import com.zallelix.yodayo.databinding.ItemActionButtonBindingImpl;
import com.zallelix.yodayo.databinding.ItemBaseSwitchBindingImpl;
import com.zallelix.yodayo.databinding.ItemBatchImageBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the generated binding class for that
 * layout. This file holds only the lookup for ids 51 to 100. Each id is tied to exactly one layout
 * name and one binding class, so an id and its tag must always name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the layout tag for layout ids 51 to 100 and returns the matching binding
  // implementation, or null when the layout id is not in this range.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases cover 51 to 100 with no gaps, fifty in all. Every case either returns or throws,
    // so no case falls through into the next one. Control reaches the final return only when the
    // id matches no case.
    switch (localizedLayoutId) {
      // Worked example. Id 51 with the tag "layout/fragment_control_net_settings_0" returns a
      // FragmentControlNetSettingsBindingImpl. Id 51 with "layout/fragment_followers_0" throws,
      // even though that tag is the one case 52 accepts. The tag is only checked against the
      // layout for this id, never looked up across other ids.
      case 51: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing NullPointerException. A null tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message.
        if ("layout/fragment_control_net_settings_0".equals(tag)) {
          // A new binding object is built on every call that matches. Nothing is cached or reused
          // here, so two calls for the same view produce two separate bindings.
          return new FragmentControlNetSettingsBindingImpl(component, view);
        }
        // A known id with a tag that does not match is treated as an error, not as "not mine".
        // Callers get an exception naming the layout and the tag they actually received, instead
        // of a null that looks like an unknown id.
        throw new IllegalArgumentException("The tag for fragment_control_net_settings is invalid. Received: " + tag);
      }
      case 52: {
        // Tags are matched exactly, including the "layout/" prefix and the "_0" suffix. A tag for
        // the same layout with any other prefix or suffix, or with different letter case, throws.
        if ("layout/fragment_followers_0".equals(tag)) {
          return new FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_google_purchase_0".equals(tag)) {
          return new FragmentGooglePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_purchase is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_group_chat_creation_0".equals(tag)) {
          return new FragmentGroupChatCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_creation is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_hash_tags_0".equals(tag)) {
          return new FragmentHashTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hash_tags is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_history_image_picker_0".equals(tag)) {
          return new FragmentHistoryImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_image_picker is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_image_generation_0".equals(tag)) {
          return new FragmentImageGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_image_generation_details_0".equals(tag)) {
          return new FragmentImageGenerationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_details is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_image_generation_enhance_settings_0".equals(tag)) {
          return new FragmentImageGenerationEnhanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_enhance_settings is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_image_generation_history_0".equals(tag)) {
          return new FragmentImageGenerationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_history is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_image_generation_input_0".equals(tag)) {
          return new FragmentImageGenerationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_input is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_image_generation_settings_0".equals(tag)) {
          return new FragmentImageGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_settings is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_image_generation_upscale_settings_0".equals(tag)) {
          return new FragmentImageGenerationUpscaleSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_upscale_settings is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_image_to_prompt_0".equals(tag)) {
          return new FragmentImageToPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_to_prompt is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_lora_model_details_0".equals(tag)) {
          return new FragmentLoraModelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lora_model_details is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_model_hub_0".equals(tag)) {
          return new FragmentModelHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_hub is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_model_hub_detail_info_0".equals(tag)) {
          return new FragmentModelHubDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_hub_detail_info is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_model_picker_0".equals(tag)) {
          return new FragmentModelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_picker is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_post_content_full_screen_0".equals(tag)) {
          return new FragmentPostContentFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_content_full_screen is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_post_creation_0".equals(tag)) {
          return new FragmentPostCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_creation is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_post_details_0".equals(tag)) {
          return new FragmentPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_details is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_posts_feed_0".equals(tag)) {
          return new FragmentPostsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_feed is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_posts_feed_search_0".equals(tag)) {
          return new FragmentPostsFeedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_feed_search is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_prompt_edit_0".equals(tag)) {
          return new FragmentPromptEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prompt_edit is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_purchases_placeholder_0".equals(tag)) {
          return new FragmentPurchasesPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchases_placeholder is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_restore_password_0".equals(tag)) {
          return new FragmentRestorePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_password is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_sign_in_email_0".equals(tag)) {
          return new FragmentSignInEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_email is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      // Like every other case, this one is reachable whenever the caller passes id 81. Removing it
      // would make id 81 return null instead of a binding.
      case 81: {
        if ("layout/fragment_some_test_0".equals(tag)) {
          return new FragmentSomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_some_test is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_spell_configuration_0".equals(tag)) {
          return new FragmentSpellConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spell_configuration is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_subscription_purchase_promo_0".equals(tag)) {
          return new FragmentSubscriptionPurchasePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_purchase_promo is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_user_characters_0".equals(tag)) {
          return new FragmentUserCharactersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_characters is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_user_chats_0".equals(tag)) {
          return new FragmentUserChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_chats is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_user_credits_balance_0".equals(tag)) {
          return new FragmentUserCreditsBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_credits_balance is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_user_persona_0".equals(tag)) {
          return new FragmentUserPersonaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_persona is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_user_presets_0".equals(tag)) {
          return new FragmentUserPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_presets is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_user_profile_edit_0".equals(tag)) {
          return new FragmentUserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_edit is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_user_profile_menu_0".equals(tag)) {
          return new FragmentUserProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_menu is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_video_generation_0".equals(tag)) {
          return new FragmentVideoGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_video_generation_history_0".equals(tag)) {
          return new FragmentVideoGenerationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation_history is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_view_all_spells_and_models_0".equals(tag)) {
          return new FragmentViewAllSpellsAndModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_spells_and_models is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_voice_creation_0".equals(tag)) {
          return new FragmentVoiceCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_creation is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_voices_0".equals(tag)) {
          return new FragmentVoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voices is invalid. Received: " + tag);
      }
      // From here on the cases bind item layouts instead of fragment layouts. The tag rule is the
      // same, and the ids carry on in the same sequence.
      case 98: {
        if ("layout/item_action_button_0".equals(tag)) {
          return new ItemActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_button is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_base_switch_0".equals(tag)) {
          return new ItemBaseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_switch is invalid. Received: " + tag);
      }
      // This is the highest id handled here. If a layout is added at 101 or later, this switch
      // returns null for it until a matching case is added.
      case 100: {
        if ("layout/item_batch_image_0".equals(tag)) {
          // The view passed in is handed to the binding constructor as is. Its tag was only
          // compared, never changed, before the binding is created.
          return new ItemBatchImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_image is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is outside 51 to 100. It never means the tag was wrong,
    // because a wrong tag for an id in range has already thrown above.
    return null;
  }

}
