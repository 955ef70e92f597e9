package com.zallelix.yodayo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zallelix.yodayo.databinding.ItemCategoryBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterHintBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryCategoryBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryPublicStatusBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryVoiceBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterVoiceSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationImagesCountBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationModelBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationModelPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationSpellsBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatMessageBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatMessageV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemChatPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatPreviewLineBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemCheckboxBindingImpl;
import com.zallelix.yodayo.databinding.ItemCollapsedTextViewBindingImpl;
import com.zallelix.yodayo.databinding.ItemContentSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemControlNetPhotosBindingImpl;
import com.zallelix.yodayo.databinding.ItemControlNetTypeBindingImpl;
import com.zallelix.yodayo.databinding.ItemCreditBalanceBindingImpl;
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryBindingImpl;
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemDayliRewardsBindingImpl;
import com.zallelix.yodayo.databinding.ItemDividerBindingImpl;
import com.zallelix.yodayo.databinding.ItemFullScreenImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageModelBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellsContainerBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationHistoryGridViewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationHistoryLineViewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationImgToImgBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationNegativePromptFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationProcessBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsCanvasSizeBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsInputBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBindingImpl;

/**
 * The id and tag are checked against each other, and a mismatch is an error rather than a fallback
 * to another binding. Callers can therefore rely on the returned type matching the tagged layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to the matching generated binding for the item layouts, checking the tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next
    // label and none needs a break. The braces give each case its own block scope. Each call
    // builds a fresh binding object, and nothing is cached between calls. For example, id 128 with
    // tag "layout/item_divider_0" gives an ItemDividerBindingImpl. Id 128 with
    // "layout/item_checkbox_0" throws, even though item_checkbox is accepted under id 119. Id 151
    // gives null.
    switch (layoutId) {
      // Each case keeps three things in step: a case value used nowhere else in this switch (a
      // duplicate label does not compile), the tag literal, and the binding class constructed for
      // it. The tag, the class and the layout name in the message must all refer to the same
      // layout. The message is the only clue left when a tag is rejected.
      case 101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising NullPointerException. The match is exact and
        // case-sensitive. "layout/item_category_0" passes, while "layout/item_category" or
        // "layout/item_category_1" throws.
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        // Reaching here means this case matched the id but the view's tag is missing or names some
        // other layout. Throwing keeps the view from being bound by the wrong binding class.
        // String concatenation turns a null tag into the text "null", as in "The tag for
        // item_category is invalid. Received: null".
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_character_hint_0".equals(tag)) {
          return new ItemCharacterHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_hint is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_character_preview_0".equals(tag)) {
          return new ItemCharacterPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_preview is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_character_preview_fixed_0".equals(tag)) {
          return new ItemCharacterPreviewFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_preview_fixed is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_character_summary_category_0".equals(tag)) {
          return new ItemCharacterSummaryCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_category is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_character_summary_field_0".equals(tag)) {
          return new ItemCharacterSummaryFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_field is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_character_summary_public_status_0".equals(tag)) {
          return new ItemCharacterSummaryPublicStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_public_status is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_character_summary_voice_0".equals(tag)) {
          return new ItemCharacterSummaryVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_voice is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_character_voice_settings_0".equals(tag)) {
          return new ItemCharacterVoiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_voice_settings is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_chat_generation_images_count_0".equals(tag)) {
          return new ItemChatGenerationImagesCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_images_count is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_chat_generation_model_0".equals(tag)) {
          return new ItemChatGenerationModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_model is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_chat_generation_model_preview_0".equals(tag)) {
          return new ItemChatGenerationModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_model_preview is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_chat_generation_spells_0".equals(tag)) {
          return new ItemChatGenerationSpellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_spells is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      case 115: {
        // item_chat_message_v2 has its own tag string. The whole string is compared, so a view
        // tagged for item_chat_message never passes this check, and a v2 view never passes the
        // check under 114.
        if ("layout/item_chat_message_v2_0".equals(tag)) {
          return new ItemChatMessageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_v2 is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_chat_preview_0".equals(tag)) {
          return new ItemChatPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_preview is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_chat_preview_line_0".equals(tag)) {
          return new ItemChatPreviewLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_preview_line is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_chat_settings_0".equals(tag)) {
          return new ItemChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_settings is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_collapsed_text_view_0".equals(tag)) {
          return new ItemCollapsedTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collapsed_text_view is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_content_settings_0".equals(tag)) {
          return new ItemContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_settings is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_control_net_photos_0".equals(tag)) {
          return new ItemControlNetPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_net_photos is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_control_net_type_0".equals(tag)) {
          return new ItemControlNetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_net_type is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_credit_balance_0".equals(tag)) {
          return new ItemCreditBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_balance is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_credit_purchase_history_0".equals(tag)) {
          return new ItemCreditPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_purchase_history is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_credit_purchase_history_header_0".equals(tag)) {
          return new ItemCreditPurchaseHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_purchase_history_header is invalid. Received: " + tag);
      }
      case 127: {
        // The tag, the class name and the message all spell this layout as item_dayli_rewards.
        // Renaming any one of them without the others makes this case throw for every view passed
        // with id 127.
        if ("layout/item_dayli_rewards_0".equals(tag)) {
          return new ItemDayliRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayli_rewards is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_divider_0".equals(tag)) {
          // item_divider is handled like any other layout here. It still needs the exact tag
          // "layout/item_divider_0" to get a binding.
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_full_screen_image_0".equals(tag)) {
          return new ItemFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_image is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_generated_image_0".equals(tag)) {
          return new ItemGeneratedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_generated_image_model_0".equals(tag)) {
          return new ItemGeneratedImageModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_model is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_generated_image_settings_0".equals(tag)) {
          return new ItemGeneratedImageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_settings is invalid. Received: " + tag);
      }
      // item_generated_image_settings_container is checked separately from
      // item_generated_image_settings under 132. The tags share a prefix, but equals never matches
      // a prefix, so each id accepts only its own full tag.
      case 133: {
        if ("layout/item_generated_image_settings_container_0".equals(tag)) {
          return new ItemGeneratedImageSettingsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_settings_container is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_generated_image_spell_0".equals(tag)) {
          return new ItemGeneratedImageSpellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spell is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_generated_image_spell_pair_0".equals(tag)) {
          return new ItemGeneratedImageSpellPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spell_pair is invalid. Received: " + tag);
      }
      case 136: {
        // item_generated_image_spells_container (note "spells") is a different tag from
        // item_generated_image_spell under 134 and item_generated_image_spell_pair under 135. A
        // one-letter difference is enough to reach the throw.
        if ("layout/item_generated_image_spells_container_0".equals(tag)) {
          return new ItemGeneratedImageSpellsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spells_container is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_generation_history_grid_view_0".equals(tag)) {
          return new ItemGenerationHistoryGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_history_grid_view is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_generation_history_line_view_0".equals(tag)) {
          return new ItemGenerationHistoryLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_history_line_view is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_generation_img_to_img_0".equals(tag)) {
          return new ItemGenerationImgToImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_img_to_img is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_generation_model_preview_0".equals(tag)) {
          return new ItemGenerationModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_generation_model_preview_full_width_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width is invalid. Received: " + tag);
      }
      case 142: {
        // The full_width_v2 tag is a distinct string from the full_width one under 141. Swapping
        // either the id or the tag between these two cases makes the call throw instead of
        // building the other binding.
        if ("layout/item_generation_model_preview_full_width_v2_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width_v2 is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_generation_models_0".equals(tag)) {
          return new ItemGenerationModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_models is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_generation_negative_prompt_field_0".equals(tag)) {
          return new ItemGenerationNegativePromptFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_negative_prompt_field is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_generation_process_0".equals(tag)) {
          return new ItemGenerationProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_process is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_generation_prompt_field_0".equals(tag)) {
          return new ItemGenerationPromptFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_prompt_field is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_generation_settings_0".equals(tag)) {
          return new ItemGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_generation_settings_canvas_size_0".equals(tag)) {
          return new ItemGenerationSettingsCanvasSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_canvas_size is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_generation_settings_input_0".equals(tag)) {
          return new ItemGenerationSettingsInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_input is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_generation_settings_selector_0".equals(tag)) {
          return new ItemGenerationSettingsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_selector is invalid. Received: " + tag);
      }
    }
    // This method handles only ids 101 through 150. Any other id, including 0 or a negative value,
    // falls out of the switch and yields null rather than an exception. A caller must read null as
    // "not handled here", which is a different outcome from the exception for a bad tag.
    return null;
  }
}
