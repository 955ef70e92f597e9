package com.zallelix.yodayo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zallelix.yodayo.databinding.ItemSelectableBindingImpl;
import com.zallelix.yodayo.databinding.ItemSpacerBindingImpl;
import com.zallelix.yodayo.databinding.ItemSpellTriggerWordsContainerBindingImpl;
import com.zallelix.yodayo.databinding.ItemTitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemTriggerWrodsHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserPersonaPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserPresetPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserSubscriptionSummaryBindingImpl;
import com.zallelix.yodayo.databinding.ItemVideoForViewpagerBindingImpl;
import com.zallelix.yodayo.databinding.ItemVoicePreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemVoicePriceBindingImpl;
import com.zallelix.yodayo.databinding.ItemVoiceRecordBindingImpl;
import com.zallelix.yodayo.databinding.LayoutApkPurchaseInfoBindingImpl;
import com.zallelix.yodayo.databinding.LayoutBaseInputFieldBindingImpl;
import com.zallelix.yodayo.databinding.LayoutBeansInfoBindingImpl;
import com.zallelix.yodayo.databinding.LayoutBeansSummaryBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundItemsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterPublishStatusTabBindingImpl;
import com.zallelix.yodayo.databinding.LayoutChatImageBindingImpl;
import com.zallelix.yodayo.databinding.LayoutChatImagesContainerBindingImpl;
import com.zallelix.yodayo.databinding.LayoutControlNetRowBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationVideoErrorBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNotificationsFilterBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNsfwBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNsfwImageWarningBindingImpl;
import com.zallelix.yodayo.databinding.LayoutSelectedModelMiniBindingImpl;
import com.zallelix.yodayo.databinding.LayoutSignInRootBindingImpl;
import com.zallelix.yodayo.databinding.LayoutSubscriptionPromoContentBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTagBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTagWithImageBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTavernLastChatsContainerBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutUserPersonaEditBindingImpl;
import com.zallelix.yodayo.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to the binding class for that layout. Resolution has two steps: the
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 244, and the view's
 * tag must then match the expected layout tag before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource layout id to local id. SparseIntArray.get returns 0 for a missing key, so 0
   * means "not handled here" and local ids must start at 1. The capacity of 244 matches the
   * highest local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(244);

  /**
   * Handles local ids 201 to 244, the fifth block of 50. Each case accepts only its own exact tag
   * string. Any other tag throws, and the message includes the received value so a mismatched
   * layout can be traced. An id outside this block matches no case and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        // The comparison calls equals on the literal, so a tag that is not a String never matches
        // and throws. It can never cause a NullPointerException here.
        if ("layout/item_selectable_0".equals(tag)) {
          return new ItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_spacer_0".equals(tag)) {
          return new ItemSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacer is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_spell_trigger_words_container_0".equals(tag)) {
          return new ItemSpellTriggerWordsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spell_trigger_words_container is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_trigger_wrods_header_0".equals(tag)) {
          return new ItemTriggerWrodsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trigger_wrods_header is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_user_persona_preview_0".equals(tag)) {
          return new ItemUserPersonaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_persona_preview is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_user_preset_preview_0".equals(tag)) {
          return new ItemUserPresetPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preset_preview is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_user_preview_0".equals(tag)) {
          return new ItemUserPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preview is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_user_subscription_summary_0".equals(tag)) {
          return new ItemUserSubscriptionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subscription_summary is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_video_for_viewpager_0".equals(tag)) {
          return new ItemVideoForViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_for_viewpager is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_voice_preview_0".equals(tag)) {
          return new ItemVoicePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_preview is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_voice_price_0".equals(tag)) {
          return new ItemVoicePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_price is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_voice_record_0".equals(tag)) {
          return new ItemVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_record is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/layout_apk_purchase_info_0".equals(tag)) {
          return new LayoutApkPurchaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apk_purchase_info is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/layout_base_input_field_0".equals(tag)) {
          return new LayoutBaseInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_input_field is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/layout_beans_info_0".equals(tag)) {
          return new LayoutBeansInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beans_info is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/layout_beans_summary_0".equals(tag)) {
          return new LayoutBeansSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beans_summary is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/layout_character_creation_avatar_0".equals(tag)) {
          return new LayoutCharacterCreationAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_avatar is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_character_creation_background_0".equals(tag)) {
          return new LayoutCharacterCreationBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_background is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_character_creation_background_items_0".equals(tag)) {
          return new LayoutCharacterCreationBackgroundItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_background_items is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_character_creation_category_0".equals(tag)) {
          return new LayoutCharacterCreationCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_category is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_character_publish_status_tab_0".equals(tag)) {
          return new LayoutCharacterPublishStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_publish_status_tab is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_chat_image_0".equals(tag)) {
          return new LayoutChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_image is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_chat_images_container_0".equals(tag)) {
          return new LayoutChatImagesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_images_container is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_control_net_row_0".equals(tag)) {
          return new LayoutControlNetRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_control_net_row is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_generation_image_actions_0".equals(tag)) {
          return new LayoutGenerationImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_image_actions is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_generation_video_error_0".equals(tag)) {
          return new LayoutGenerationVideoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_error is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_generation_video_progress_0".equals(tag)) {
          return new LayoutGenerationVideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_progress is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_generation_video_result_0".equals(tag)) {
          return new LayoutGenerationVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_result is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_media_action_0".equals(tag)) {
          return new LayoutMediaActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_media_action_horizontal_0".equals(tag)) {
          return new LayoutMediaActionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action_horizontal is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_media_action_horizontal_small_0".equals(tag)) {
          return new LayoutMediaActionHorizontalSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action_horizontal_small is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_notifications_filter_0".equals(tag)) {
          return new LayoutNotificationsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notifications_filter is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_nsfw_0".equals(tag)) {
          return new LayoutNsfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nsfw is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_nsfw_image_warning_0".equals(tag)) {
          return new LayoutNsfwImageWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nsfw_image_warning is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_selected_model_mini_0".equals(tag)) {
          return new LayoutSelectedModelMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_model_mini is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_sign_in_root_0".equals(tag)) {
          return new LayoutSignInRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_root is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_subscription_promo_content_0".equals(tag)) {
          return new LayoutSubscriptionPromoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_promo_content is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_tag_0".equals(tag)) {
          return new LayoutTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_tag_with_image_0".equals(tag)) {
          return new LayoutTagWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_with_image is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_tavern_last_chats_container_0".equals(tag)) {
          return new LayoutTavernLastChatsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tavern_last_chats_container is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_twin_menu_buttons_0".equals(tag)) {
          return new LayoutTwinMenuButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_twin_menu_buttons is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_user_persona_edit_0".equals(tag)) {
          return new LayoutUserPersonaEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_persona_edit is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block, for example 245 to 250, which still
    // routes here by the block arithmetic.
    return null;
  }

  /**
   * Returns null for layouts this mapper does not know. That leaves room for the mappers from
   * collectDependencies to be tried. A known layout whose view has no tag, or a wrong tag, throws
   * instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Also rejects the 0 that the lookup returns for an unknown resource id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from other layouts are never required
      // to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are split into blocks of 50, each handled by its own method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local id 1 or 50 gives (id - 1) / 50 = 0; id 51 gives 1; id 201 gives 200
      // / 50 = 4, and 244 gives 243 / 50 = 4. Adding a local id above 250 needs a sixth method and
      // a sixth branch, or it falls through to null.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Covers both an unknown layout and a method index above 4.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null before any lookup. Only the first
   * view's tag is checked, and a known layout whose first view has no tag throws. In every other
   * case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: a lookup result of 0 means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag to a resource layout id. Null and unknown tags both give 0,
   * the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Checking for null before the return avoids a NullPointerException when the missing Integer
    // would be auto-unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding property name for a local property id. SparseArray.get returns null for an
   * id outside 0 to 10, and the null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and property ids this one does not cover. The
   * list holds one entry, so its initial capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. Callers that need a single shared instance must
    // keep it themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local property id to property name. Id 0, "_all", comes first. The capacity of 11 matches ids
   * 0 to 10, which must stay contiguous if new names are appended.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Entries are filled once, in a static initializer, when this nested class is first used by
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentPolicy");
      sKeys.put(2, "gridIconTint");
      sKeys.put(3, "lineIconTint");
      sKeys.put(4, "link");
      sKeys.put(5, "name");
      sKeys.put(6, "policy");
      sKeys.put(7, "progressVisibility");
      sKeys.put(8, "refundPolice");
      sKeys.put(9, "state");
      sKeys.put(10, "term");
    }
  }

  /**
   * Tag string to resource layout id, read by getLayoutId. The capacity of 244 matches the number
   * of local layout ids. Being loaded lazily, it costs nothing until the first tag lookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);
  }
}
