package com.zallelix.yodayo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSwitchBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSpellPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSpellPreviewFullWidthBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSpellsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationVideoAudioUploadBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationVideoProcessBindingImpl;
import com.zallelix.yodayo.databinding.ItemGroupChatInfoSummaryBindingImpl;
import com.zallelix.yodayo.databinding.ItemGroupChatMemberBindingImpl;
import com.zallelix.yodayo.databinding.ItemHeaderTitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemImageForViewpagerBindingImpl;
import com.zallelix.yodayo.databinding.ItemImageGenerationControlNetBindingImpl;
import com.zallelix.yodayo.databinding.ItemImportedMediaCardBindingImpl;
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemLlmModelPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemLoadStateBindingImpl;
import com.zallelix.yodayo.databinding.ItemLoraInfoBindingImpl;
import com.zallelix.yodayo.databinding.ItemLoraInfoV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemMenuBindingImpl;
import com.zallelix.yodayo.databinding.ItemModelHubAuthorBindingImpl;
import com.zallelix.yodayo.databinding.ItemModelPlaceholderBindingImpl;
import com.zallelix.yodayo.databinding.ItemNotificationBindingImpl;
import com.zallelix.yodayo.databinding.ItemPendingPurchasesBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostAuthorBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCardBackupBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCardBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCommentBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCommentHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationCategoriesBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationHashtagsBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationMediaBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostImageActionsBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostSummaryInfoBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostViewMoreBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductFeatureBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductLineBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemProductV2OldBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductsViewPagerBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileEditFooterBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileEditHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileMenuFooterBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileMenuHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemPurchaseRemainderBindingImpl;
import com.zallelix.yodayo.databinding.ItemPurchaseTitleBindingImpl;

/**
 * Resolves bindings for one block of layout ids, 151 through 200 inclusive. Each id is bound to
 * exactly one expected tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to its generated binding class, checking the layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are consecutive, and the cases follow the alphabetical order of the layout names,
    // from item_generation_settings_slider at 151 to item_purchase_title at 200. An id outside
    // this block matches no case and falls through to the null return below.
    switch(internalId) {
      // Every case has the same shape: compare the view's tag with one expected string, build the
      // binding on a match, otherwise throw. No case falls back to another binding class, so a
      // known id yields only its own class or an exception.
      case 151: {
        // The literal sits on the left of equals, so a null tag does not cause a
        // NullPointerException here. It fails the comparison and reaches the throw, where the
        // message reads "Received: null". The match is exact, and only the "_0" form of the tag is
        // accepted for this id.
        if ("layout/item_generation_settings_slider_0".equals(tag)) {
          // The component and view go straight to the binding constructor. This method keeps no
          // reference to either, and it builds a new binding on every call.
          return new ItemGenerationSettingsSliderBindingImpl(component, view);
        }
        // A tag that does not fit raises an IllegalArgumentException rather than returning null,
        // so a view from a different layout is never paired with this binding. The received tag
        // goes into the message to show which layout the view actually carries.
        throw new IllegalArgumentException("The tag for item_generation_settings_slider is invalid. Received: " + tag);
      }
      case 152: {
        // The v2 layout has its own id and its own tag. Because the comparison is exact, this case
        // rejects a view tagged for item_generation_settings_slider, and case 151 rejects a view
        // tagged for this one.
        if ("layout/item_generation_settings_slider_v2_0".equals(tag)) {
          return new ItemGenerationSettingsSliderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_slider_v2 is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_generation_settings_switch_0".equals(tag)) {
          return new ItemGenerationSettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_switch is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_generation_spell_preview_0".equals(tag)) {
          return new ItemGenerationSpellPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spell_preview is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_generation_spell_preview_full_width_0".equals(tag)) {
          return new ItemGenerationSpellPreviewFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spell_preview_full_width is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_generation_spells_0".equals(tag)) {
          return new ItemGenerationSpellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spells is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_generation_video_audio_upload_0".equals(tag)) {
          return new ItemGenerationVideoAudioUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_audio_upload is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_generation_video_image_upload_0".equals(tag)) {
          return new ItemGenerationVideoImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_image_upload is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_generation_video_process_0".equals(tag)) {
          return new ItemGenerationVideoProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_process is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_group_chat_info_summary_0".equals(tag)) {
          return new ItemGroupChatInfoSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_info_summary is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_group_chat_member_0".equals(tag)) {
          return new ItemGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_member is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_header_title_0".equals(tag)) {
          return new ItemHeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_title is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_image_for_viewpager_0".equals(tag)) {
          return new ItemImageForViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_for_viewpager is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_image_generation_control_net_0".equals(tag)) {
          return new ItemImageGenerationControlNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_generation_control_net is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_imported_media_card_0".equals(tag)) {
          return new ItemImportedMediaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imported_media_card is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_into_title_subtitle_0".equals(tag)) {
          return new ItemIntoTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_into_title_subtitle is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_llm_model_preview_0".equals(tag)) {
          return new ItemLlmModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_llm_model_preview is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_load_state_0".equals(tag)) {
          return new ItemLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_state is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_lora_info_0".equals(tag)) {
          return new ItemLoraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_lora_info_v2_0".equals(tag)) {
          return new ItemLoraInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info_v2 is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_model_hub_author_0".equals(tag)) {
          return new ItemModelHubAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_hub_author is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_model_placeholder_0".equals(tag)) {
          return new ItemModelPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_placeholder is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_pending_purchases_0".equals(tag)) {
          return new ItemPendingPurchasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_purchases is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_post_author_0".equals(tag)) {
          return new ItemPostAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_author is invalid. Received: " + tag);
      }
      case 177: {
        // The test is exact equality, not a prefix test. That keeps this case from accepting
        // "layout/item_post_card_backup_0", which belongs only to id 178.
        if ("layout/item_post_card_0".equals(tag)) {
          return new ItemPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_post_card_backup_0".equals(tag)) {
          return new ItemPostCardBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card_backup is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ItemPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_post_comment_header_0".equals(tag)) {
          return new ItemPostCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment_header is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_post_creation_categories_0".equals(tag)) {
          return new ItemPostCreationCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_categories is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_post_creation_hashtags_0".equals(tag)) {
          return new ItemPostCreationHashtagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_hashtags is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_post_creation_input_field_0".equals(tag)) {
          return new ItemPostCreationInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_input_field is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_post_creation_media_0".equals(tag)) {
          return new ItemPostCreationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_media is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_post_image_0".equals(tag)) {
          return new ItemPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_post_image_actions_0".equals(tag)) {
          return new ItemPostImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image_actions is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_post_summary_info_0".equals(tag)) {
          return new ItemPostSummaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_summary_info is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_post_view_more_0".equals(tag)) {
          return new ItemPostViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_view_more is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_product_feature_0".equals(tag)) {
          return new ItemProductFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_feature is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_product_line_0".equals(tag)) {
          return new ItemProductLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_line is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_product_v2_0".equals(tag)) {
          return new ItemProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2 is invalid. Received: " + tag);
      }
      case 193: {
        // item_product_v2_old has its own id, separate from item_product_v2 at 192. Each of the
        // two binding classes is built only from a view carrying its own tag.
        if ("layout/item_product_v2_old_0".equals(tag)) {
          return new ItemProductV2OldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2_old is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_products_view_pager_0".equals(tag)) {
          return new ItemProductsViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products_view_pager is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_profile_edit_footer_0".equals(tag)) {
          return new ItemProfileEditFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_footer is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_profile_edit_header_0".equals(tag)) {
          return new ItemProfileEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_header is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_profile_menu_footer_0".equals(tag)) {
          return new ItemProfileMenuFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu_footer is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_profile_menu_header_0".equals(tag)) {
          return new ItemProfileMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu_header is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_purchase_remainder_0".equals(tag)) {
          return new ItemPurchaseRemainderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_remainder is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_purchase_title_0".equals(tag)) {
          return new ItemPurchaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_title is invalid. Received: " + tag);
      }
    }
    // A null return means the id is not in this block. The exceptions above mean something else:
    // the id is known, but the view's tag does not match its layout.
    return null;
  }

}
