/*
 * Maps a layout id to a binding object for that layout. getDataBinder turns the layout id into a
 * local id from 1 to 244 through INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then
 * passes both to one of five switch methods, picked by blocks of fifty. The matching case builds a
 * new binding only if the tag equals that layout's fixed "layout/..._0" string, and throws
 * otherwise. getLayoutId goes the other way, from that tag string back to the R.layout value,
 * through InnerLayoutIdLookup; convertBrIdToString returns names for the ids 0 to 10 held in
 * InnerBrLookup. The three static tables are filled during class initialisation, and the shown
 * methods only read them afterwards.
 */
package com.zallelix.yodayo;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Overrides the library's DataBinderMapper lookups using three tables: R.layout value to local id,
 * tag string to R.layout value, and property id to name. Each of the 244 layouts appears once in
 * each layout table and as exactly one switch case. A layout that is present in one place but not
 * in another either gets a null binding or an exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles layout ids 1 to 50; each id must come with its matching layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the local number taken from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout
    // value. Each case compares the view's tag with one fixed string, returns a new binding on a
    // match and throws IllegalArgumentException on any other tag.
    switch(localizedLayoutId) {
      // Local id 1 is the lowest value the lookup table holds; (1 - 1) / 50 = 0 is what sends it
      // to this method.
      case  1: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast, and a non-String tag simply fails the test.
        if ("layout/activity_app_0".equals(tag)) {
          return new ActivityAppBindingImpl(component, view);
        }
        // The message includes the tag that was actually found; concatenation calls its toString,
        // so any tag object can be printed in the exception text.
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      // Id 2 comes from LAYOUT_ACTIVITY_MEDIA_CONTENT. The string compared below is also the key
      // that InnerLayoutIdLookup maps back to R.layout.activity_media_content, so both tables must
      // change together.
      case  2: {
        if ("layout/activity_media_content_0".equals(tag)) {
          return new ActivityMediaContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_content is invalid. Received: " + tag);
      }
      // The dailog_content_settings name is used as written in the tag, the binding class and the
      // R.layout field. Renaming one of them without the others makes this comparison fail and
      // throw.
      case  3: {
        if ("layout/dailog_content_settings_0".equals(tag)) {
          return new DailogContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_content_settings is invalid. Received: " + tag);
      }
      // Ids 4 and 5 share the dialog_actions_ prefix and so sit next to each other; 4 needs the
      // image history tag exactly.
      case  4: {
        if ("layout/dialog_actions_image_history_0".equals(tag)) {
          return new DialogActionsImageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actions_image_history is invalid. Received: " + tag);
      }
      // A view of the dialog_actions_post_details layout that carries a tag for some other layout
      // ends here with an IllegalArgumentException, which nothing in this class catches.
      case  5: {
        if ("layout/dialog_actions_post_details_0".equals(tag)) {
          return new DialogActionsPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actions_post_details is invalid. Received: " + tag);
      }
      // Id 6 is mapped from R.layout.dialog_alert in the static table; a DialogAlertBindingImpl is
      // built only when the view's tag reads exactly layout/dialog_alert_0.
      case  6: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      // (7 - 1) / 50 = 0, so id 7 is handled here; the view and component reach the binding's
      // constructor exactly as getDataBinder received them.
      case  7: {
        if ("layout/dialog_batch_count_popup_0".equals(tag)) {
          return new DialogBatchCountPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_count_popup is invalid. Received: " + tag);
      }
      // Id 8 sits in the first block of fifty. Every case in this method creates a new binding
      // object on each call; none is cached or reused.
      case  8: {
        if ("layout/dialog_beans_claim_0".equals(tag)) {
          return new DialogBeansClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_beans_claim is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOG_CHARACTER_CONTEXT equals 9. If that constant were renumbered without moving
      // this case, a dialog_character_context view would reach another case and fail that case's
      // tag check.
      case  9: {
        if ("layout/dialog_character_context_0".equals(tag)) {
          return new DialogCharacterContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_character_context is invalid. Received: " + tag);
      }
      // The tag test is String.equals and is case-sensitive, so a tag that differs only in letter
      // case is rejected.
      case  10: {
        if ("layout/dialog_characters_hint_popup_0".equals(tag)) {
          return new DialogCharactersHintPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_characters_hint_popup is invalid. Received: " + tag);
      }
      // Id 11 is reached only after getDataBinder has confirmed the tag is non-null, so the
      // exception below covers wrong tags, not absent ones.
      case  11: {
        if ("layout/dialog_chat_member_actions_0".equals(tag)) {
          return new DialogChatMemberActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_member_actions is invalid. Received: " + tag);
      }
      // dialog_chat_message_menu and its _old variant at 13 are separate entries with separate
      // tags, so neither tag is accepted for the other.
      case  12: {
        if ("layout/dialog_chat_message_menu_0".equals(tag)) {
          return new DialogChatMessageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_message_menu is invalid. Received: " + tag);
      }
      // Id 13 follows 12 because the name with the _old suffix sorts after its own prefix.
      case  13: {
        if ("layout/dialog_chat_message_menu_old_0".equals(tag)) {
          return new DialogChatMessageMenuOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_message_menu_old is invalid. Received: " + tag);
      }
      // (14 - 1) / 50 = 0 routes id 14 here; a view inflated from dialog_control_net_info but
      // tagged for another layout fails below.
      case  14: {
        if ("layout/dialog_control_net_info_0".equals(tag)) {
          return new DialogControlNetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_net_info is invalid. Received: " + tag);
      }
      // On a match the method returns at once; the throw after the if runs only for a mismatched
      // tag, so no case falls through to the next.
      case  15: {
        if ("layout/dialog_creation_saving_0".equals(tag)) {
          return new DialogCreationSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_creation_saving is invalid. Received: " + tag);
      }
      // Id 16 is LAYOUT_DIALOG_FEED_POST_POPUP_MENU; getLayoutId turns the tag string below back
      // into R.layout.dialog_feed_post_popup_menu, the key that produced 16.
      case  16: {
        if ("layout/dialog_feed_post_popup_menu_0".equals(tag)) {
          return new DialogFeedPostPopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_post_popup_menu is invalid. Received: " + tag);
      }
      // Id 17, dialog_input: its tag carries the same _0 ending as every other tag checked in this
      // class, and a tag without that ending does not match.
      case  17: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // Id 18 comes before 19 because dialog_llm_model_info sorts before
      // dialog_llm_models_selection; the underscore after model sorts before s.
      case  18: {
        if ("layout/dialog_llm_model_info_0".equals(tag)) {
          return new DialogLlmModelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_llm_model_info is invalid. Received: " + tag);
      }
      // Id 19 gets to this switch only because getDataBinder found a positive entry for
      // R.layout.dialog_llm_models_selection; an unregistered layout would already have produced a
      // null result.
      case  19: {
        if ("layout/dialog_llm_models_selection_0".equals(tag)) {
          return new DialogLlmModelsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_llm_models_selection is invalid. Received: " + tag);
      }
      // Id 20, dialog_memory_box, is routed here by (20 - 1) / 50 = 0, as is every id from 1 to
      // 50.
      case  20: {
        if ("layout/dialog_memory_box_0".equals(tag)) {
          return new DialogMemoryBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_memory_box is invalid. Received: " + tag);
      }
      // Adding or removing a layout earlier in the order would shift dialog_persona_actions away
      // from 21, and its case would then have to move as well.
      case  21: {
        if ("layout/dialog_persona_actions_0".equals(tag)) {
          return new DialogPersonaActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persona_actions is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOG_PERSONA_CREATION is 22. The constant, the static put and the
      // InnerLayoutIdLookup key for this layout must stay in step with this case.
      case  22: {
        if ("layout/dialog_persona_creation_0".equals(tag)) {
          return new DialogPersonaCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persona_creation is invalid. Received: " + tag);
      }
      // A DialogPhotoSelectionHelperBindingImpl is built only for the exact tag below; id 23 has
      // no fallback to a default binding.
      case  23: {
        if ("layout/dialog_photo_selection_helper_0".equals(tag)) {
          return new DialogPhotoSelectionHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_selection_helper is invalid. Received: " + tag);
      }
      // Id 24: (24 - 1) / 50 = 0. The binding comes back typed as ViewDataBinding, the return type
      // all five switch methods share.
      case  24: {
        if ("layout/dialog_post_context_0".equals(tag)) {
          return new DialogPostContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_context is invalid. Received: " + tag);
      }
      // dialog_selectable_item (25) and item_selectable (201) are different layouts with different
      // tags, so a view of one never passes the check for the other.
      case  25: {
        if ("layout/dialog_selectable_item_0".equals(tag)) {
          return new DialogSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selectable_item is invalid. Received: " + tag);
      }
      // Id 26 opens the run of dialog_selection_* layouts from 26 to 29; they sort together and so
      // take consecutive ids.
      case  26: {
        if ("layout/dialog_selection_characters_category_0".equals(tag)) {
          return new DialogSelectionCharactersCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_characters_category is invalid. Received: " + tag);
      }
      // For id 27 the tag must be the dialog_selection_interval_category string; each of the
      // selection dialogs from 26 to 29 checks only its own tag.
      case  27: {
        if ("layout/dialog_selection_interval_category_0".equals(tag)) {
          return new DialogSelectionIntervalCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_interval_category is invalid. Received: " + tag);
      }
      // Id 28 is reached from R.layout.dialog_selection_lora_type through the static table; the
      // view's tag then decides whether a binding or an exception results.
      case  28: {
        if ("layout/dialog_selection_lora_type_0".equals(tag)) {
          return new DialogSelectionLoraTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_lora_type is invalid. Received: " + tag);
      }
      // Id 29 closes the dialog_selection_* run; a view tagged for 26, 27 or 28 but looked up
      // under this layout fails below.
      case  29: {
        if ("layout/dialog_selection_posts_category_0".equals(tag)) {
          return new DialogSelectionPostsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_posts_category is invalid. Received: " + tag);
      }
      // Id 30: like every case here, the binding receives the DataBindingComponent given to
      // getDataBinder as it is, even null, since nothing on this path checks it.
      case  30: {
        if ("layout/dialog_spell_settings_0".equals(tag)) {
          return new DialogSpellSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spell_settings is invalid. Received: " + tag);
      }
      // (31 - 1) / 50 = 0 keeps id 31 in this method; only ids up to 50 stay here, since 51 gives
      // (51 - 1) / 50 = 1.
      case  31: {
        if ("layout/dialog_success_purchase_0".equals(tag)) {
          return new DialogSuccessPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_purchase is invalid. Received: " + tag);
      }
      // Id 32 is the last dialog_* layout; the fragment_* layouts begin at 33 because they sort
      // after every dialog_* name.
      case  32: {
        if ("layout/dialog_tavern_creation_0".equals(tag)) {
          return new DialogTavernCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tavern_creation is invalid. Received: " + tag);
      }
      // Id 33 is the first fragment_* layout; its tag, constant, static put and lookup key all
      // spell the same layout name and must stay identical.
      case  33: {
        if ("layout/fragment_abotify_ads_0".equals(tag)) {
          return new FragmentAbotifyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abotify_ads is invalid. Received: " + tag);
      }
      // Id 34 shares the start of its name with 33 but has its own tag; the shorter name sorts
      // first, so it takes 33 and this one takes 34.
      case  34: {
        if ("layout/fragment_abotify_ads_web_view_0".equals(tag)) {
          return new FragmentAbotifyAdsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abotify_ads_web_view is invalid. Received: " + tag);
      }
      // (35 - 1) / 50 = 0. FragmentApkPurchaseBindingImpl is a different binding from the
      // layout_apk_purchase_info one at 214.
      case  35: {
        if ("layout/fragment_apk_purchase_0".equals(tag)) {
          return new FragmentApkPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_purchase is invalid. Received: " + tag);
      }
      // Id 36 yields its binding for the tag layout/fragment_application_info_0; a null tag never
      // gets here because getDataBinder throws a RuntimeException first.
      case  36: {
        if ("layout/fragment_application_info_0".equals(tag)) {
          return new FragmentApplicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_info is invalid. Received: " + tag);
      }
      // Id 37 corresponds to LAYOUT_FRAGMENT_CHANGE_PASSWORD; the new binding is handed back
      // without being stored in any field of this class.
      case  37: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // Ids 38 to 41 are the fragment_character_* layouts, consecutive because they share that
      // prefix; 38 is the chat one.
      case  38: {
        if ("layout/fragment_character_chat_0".equals(tag)) {
          return new FragmentCharacterChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_chat is invalid. Received: " + tag);
      }
      // Id 39, fragment_character_creation, lies between chat (38) and details (40) in the sorted
      // order of the shared prefix.
      case  39: {
        if ("layout/fragment_character_creation_0".equals(tag)) {
          return new FragmentCharacterCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_creation is invalid. Received: " + tag);
      }
      // For id 40 a tag from another fragment_character_* layout, such as the chat one, is
      // rejected even though the names share a prefix.
      case  40: {
        if ("layout/fragment_character_details_0".equals(tag)) {
          return new FragmentCharacterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_details is invalid. Received: " + tag);
      }
      // Id 41 ends the fragment_character_* run; fragment_characters_feed follows at 42 because
      // the underscore after character sorts before s.
      case  41: {
        if ("layout/fragment_character_selection_0".equals(tag)) {
          return new FragmentCharacterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_selection is invalid. Received: " + tag);
      }
      // (42 - 1) / 50 = 0. Its tag must name fragment_characters_feed; the
      // fragment_characters_search tag belongs to 43.
      case  42: {
        if ("layout/fragment_characters_feed_0".equals(tag)) {
          return new FragmentCharactersFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_feed is invalid. Received: " + tag);
      }
      // Id 43 comes from R.layout.fragment_characters_search; the tag below is also the
      // InnerLayoutIdLookup key that returns that same R.layout value.
      case  43: {
        if ("layout/fragment_characters_search_0".equals(tag)) {
          return new FragmentCharactersSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_search is invalid. Received: " + tag);
      }
      // Ids 44 to 47 are the fragment_chat_* settings layouts; 44, the image generation one, has
      // its own binding class.
      case  44: {
        if ("layout/fragment_chat_image_generation_settings_0".equals(tag)) {
          return new FragmentChatImageGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_image_generation_settings is invalid. Received: " + tag);
      }
      // For id 45 an exception here means that the view's tag and the layout id passed to
      // getDataBinder name different layouts.
      case  45: {
        if ("layout/fragment_chat_root_settings_0".equals(tag)) {
          return new FragmentChatRootSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_root_settings is invalid. Received: " + tag);
      }
      // Id 46, fragment_chat_settings: the root and voice settings layouts end with the same
      // words, but only this exact tag passes.
      case  46: {
        if ("layout/fragment_chat_settings_0".equals(tag)) {
          return new FragmentChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
      }
      // Id 47 closes the fragment_chat_* group: (47 - 1) / 50 = 0, the same block as the rest of
      // the group.
      case  47: {
        if ("layout/fragment_chat_voice_settings_0".equals(tag)) {
          return new FragmentChatVoiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_voice_settings is invalid. Received: " + tag);
      }
      // Id 48 comes from LAYOUT_FRAGMENT_COMMENT_CREATION; fragment_comment_creation sorts before
      // fragment_comments because the underscore sorts before s.
      case  48: {
        if ("layout/fragment_comment_creation_0".equals(tag)) {
          return new FragmentCommentCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_creation is invalid. Received: " + tag);
      }
      // For id 49 the wrong-tag path below passes out of getDataBinder unhandled, so the caller
      // sees the IllegalArgumentException directly.
      case  49: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method handles: (50 - 1) / 50 = 0, while the next id, 51,
      // goes to internalGetViewDataBinding1.
      case  50: {
        if ("layout/fragment_confirmation_code_0".equals(tag)) {
          return new FragmentConfirmationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_code is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends this method only ids 1 to 50, each of which has a case above, so this
    // null is reached only for an id that has no case.
    return null;
  }


  // Checks the layout tag for layout ids 51 to 100 and returns the matching binding
  // implementation, or null when the layout id is not in this range.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so none falls through. Id 51 reaches this switch
    // because (51 - 1) / 50 = 1 in getDataBinder.
    switch (localizedLayoutId) {
      // Id 51 is the first of this block. fragment_control_net_settings shares words with
      // dialog_control_net_info at 14, but each has a separate tag.
      case 51: {
        if ("layout/fragment_control_net_settings_0".equals(tag)) {
          return new FragmentControlNetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_net_settings is invalid. Received: " + tag);
      }
      // Id 52, fragment_followers: a tag from any other layout ends in the exception below rather
      // than in a null result.
      case 52: {
        if ("layout/fragment_followers_0".equals(tag)) {
          return new FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      // Id 53 is a purchase fragment; it matches only its own tag string, not that of
      // fragment_apk_purchase at 35.
      case 53: {
        if ("layout/fragment_google_purchase_0".equals(tag)) {
          return new FragmentGooglePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_purchase is invalid. Received: " + tag);
      }
      // Id 54 comes from R.layout.fragment_group_chat_creation. The same name appears in the tag,
      // the binding class, the constant and the lookup key, and all four must agree.
      case 54: {
        if ("layout/fragment_group_chat_creation_0".equals(tag)) {
          return new FragmentGroupChatCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_creation is invalid. Received: " + tag);
      }
      // Id 55, fragment_hash_tags. Adding a layout that sorts before it would shift every id from
      // here to 244 up by one.
      case 55: {
        if ("layout/fragment_hash_tags_0".equals(tag)) {
          return new FragmentHashTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hash_tags is invalid. Received: " + tag);
      }
      // (56 - 1) / 50 = 1 keeps fragment_history_image_picker in this method.
      case 56: {
        if ("layout/fragment_history_image_picker_0".equals(tag)) {
          return new FragmentHistoryImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_image_picker is invalid. Received: " + tag);
      }
      // Ids 57 to 63 are the fragment_image_generation* layouts; 57, the plain name, sorts first
      // because it is a prefix of the other names.
      case 57: {
        if ("layout/fragment_image_generation_0".equals(tag)) {
          return new FragmentImageGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation is invalid. Received: " + tag);
      }
      // For id 58 the tag of fragment_image_generation (57) does not match, despite the shared
      // prefix, because the whole string is compared.
      case 58: {
        if ("layout/fragment_image_generation_details_0".equals(tag)) {
          return new FragmentImageGenerationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_details is invalid. Received: " + tag);
      }
      // Id 59, the enhance settings layout: enhance sorts between details (58) and history (60).
      case 59: {
        if ("layout/fragment_image_generation_enhance_settings_0".equals(tag)) {
          return new FragmentImageGenerationEnhanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_enhance_settings is invalid. Received: " + tag);
      }
      // Id 60 corresponds to LAYOUT_FRAGMENT_IMAGE_GENERATION_HISTORY; the video generation
      // history at 94 has its own entry and binding.
      case 60: {
        if ("layout/fragment_image_generation_history_0".equals(tag)) {
          return new FragmentImageGenerationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_history is invalid. Received: " + tag);
      }
      // Id 61, the input layout of image generation: the tag is compared with String.equals, so
      // every character must match.
      case 61: {
        if ("layout/fragment_image_generation_input_0".equals(tag)) {
          return new FragmentImageGenerationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_input is invalid. Received: " + tag);
      }
      // Id 62, fragment_image_generation_settings: fragment_chat_image_generation_settings at 44
      // is a separate layout with a different tag.
      case 62: {
        if ("layout/fragment_image_generation_settings_0".equals(tag)) {
          return new FragmentImageGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_settings is invalid. Received: " + tag);
      }
      // Id 63 closes the fragment_image_generation* run; upscale sorts last among its suffixes.
      case 63: {
        if ("layout/fragment_image_generation_upscale_settings_0".equals(tag)) {
          return new FragmentImageGenerationUpscaleSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_upscale_settings is invalid. Received: " + tag);
      }
      // Id 64, fragment_image_to_prompt, follows 63 because image_t sorts after image_g.
      case 64: {
        if ("layout/fragment_image_to_prompt_0".equals(tag)) {
          return new FragmentImageToPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_to_prompt is invalid. Received: " + tag);
      }
      // Id 65 comes from R.layout.fragment_lora_model_details; on a match
      // FragmentLoraModelDetailsBindingImpl is returned immediately.
      case 65: {
        if ("layout/fragment_lora_model_details_0".equals(tag)) {
          return new FragmentLoraModelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lora_model_details is invalid. Received: " + tag);
      }
      // Id 66, fragment_model_hub, is a prefix of fragment_model_hub_detail_info at 67; because
      // whole tags are compared, neither accepts the other's tag.
      case 66: {
        if ("layout/fragment_model_hub_0".equals(tag)) {
          return new FragmentModelHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_hub is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1. The model hub's detail info screen has its own binding class.
      case 67: {
        if ("layout/fragment_model_hub_detail_info_0".equals(tag)) {
          return new FragmentModelHubDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_hub_detail_info is invalid. Received: " + tag);
      }
      // Id 68, fragment_model_picker: model_p sorts after model_h, which puts it after the hub
      // pair at 66 and 67.
      case 68: {
        if ("layout/fragment_model_picker_0".equals(tag)) {
          return new FragmentModelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_picker is invalid. Received: " + tag);
      }
      // Id 69, fragment_notifications: layout_notifications_filter at 233 is a different layout
      // with its own case in the last block.
      case 69: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Ids 70 to 72 are the fragment_post_* layouts; content sorts before creation and details,
      // so the full screen one takes 70.
      case 70: {
        if ("layout/fragment_post_content_full_screen_0".equals(tag)) {
          return new FragmentPostContentFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_content_full_screen is invalid. Received: " + tag);
      }
      // Id 71, fragment_post_creation: a wrong tag ends in the exception, with the received tag in
      // its message.
      case 71: {
        if ("layout/fragment_post_creation_0".equals(tag)) {
          return new FragmentPostCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_creation is invalid. Received: " + tag);
      }
      // Id 72, fragment_post_details, is the last singular post layout before fragment_posts_feed
      // at 73.
      case 72: {
        if ("layout/fragment_post_details_0".equals(tag)) {
          return new FragmentPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_details is invalid. Received: " + tag);
      }
      // Id 73, fragment_posts_feed: fragment_posts_feed_search at 74 extends this name but is
      // checked against its own full tag.
      case 73: {
        if ("layout/fragment_posts_feed_0".equals(tag)) {
          return new FragmentPostsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_feed is invalid. Received: " + tag);
      }
      // Id 74 comes from LAYOUT_FRAGMENT_POSTS_FEED_SEARCH; (74 - 1) / 50 = 1.
      case 74: {
        if ("layout/fragment_posts_feed_search_0".equals(tag)) {
          return new FragmentPostsFeedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_feed_search is invalid. Received: " + tag);
      }
      // Id 75, fragment_prompt_edit: the binding's constructor receives exactly the view and
      // component that getDataBinder was given.
      case 75: {
        if ("layout/fragment_prompt_edit_0".equals(tag)) {
          return new FragmentPromptEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prompt_edit is invalid. Received: " + tag);
      }
      // Id 76, fragment_purchases_placeholder: a match returns at once, so the throw after the if
      // is never reached for this layout's own tag.
      case 76: {
        if ("layout/fragment_purchases_placeholder_0".equals(tag)) {
          return new FragmentPurchasesPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchases_placeholder is invalid. Received: " + tag);
      }
      // Id 77, fragment_restore_password, has its own binding class and tag, apart from
      // fragment_change_password at 37.
      case 77: {
        if ("layout/fragment_restore_password_0".equals(tag)) {
          return new FragmentRestorePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_password is invalid. Received: " + tag);
      }
      // Ids 78 to 80 are the sign-in and sign-up screens; 78, fragment_sign_in, is a prefix of the
      // email variant at 79 and so sorts first.
      case 78: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      // Id 79 needs the full fragment_sign_in_email tag; the shorter fragment_sign_in tag of 78
      // fails this comparison.
      case 79: {
        if ("layout/fragment_sign_in_email_0".equals(tag)) {
          return new FragmentSignInEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_email is invalid. Received: " + tag);
      }
      // Id 80, fragment_sign_up_email: sign_u sorts after sign_i, which places it after both
      // sign-in layouts.
      case 80: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      // Id 81, fragment_some_test, is registered in all three tables like the other layouts, so
      // its view goes through the same tag check.
      case 81: {
        if ("layout/fragment_some_test_0".equals(tag)) {
          return new FragmentSomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_some_test is invalid. Received: " + tag);
      }
      // Id 82, fragment_spell_configuration: (82 - 1) / 50 = 1.
      case 82: {
        if ("layout/fragment_spell_configuration_0".equals(tag)) {
          return new FragmentSpellConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spell_configuration is invalid. Received: " + tag);
      }
      // Id 83 comes from R.layout.fragment_splash_screen; spl sorts after spe, so it follows the
      // spell configuration layout.
      case 83: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      // Id 84, fragment_subscription_purchase_promo: layout_subscription_promo_content at 238 is a
      // separate entry with its own tag.
      case 84: {
        if ("layout/fragment_subscription_purchase_promo_0".equals(tag)) {
          return new FragmentSubscriptionPurchasePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_purchase_promo is invalid. Received: " + tag);
      }
      // Ids 85 to 92 are the fragment_user_* layouts; 85, the characters list, sorts first.
      case 85: {
        if ("layout/fragment_user_characters_0".equals(tag)) {
          return new FragmentUserCharactersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_characters is invalid. Received: " + tag);
      }
      // Id 86, fragment_user_chats: characters (85) sorts before chats because r comes before t.
      case 86: {
        if ("layout/fragment_user_chats_0".equals(tag)) {
          return new FragmentUserChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_chats is invalid. Received: " + tag);
      }
      // Id 87, the credits balance screen: item_credit_balance at 124 is a separate row layout
      // with its own tag.
      case 87: {
        if ("layout/fragment_user_credits_balance_0".equals(tag)) {
          return new FragmentUserCreditsBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_credits_balance is invalid. Received: " + tag);
      }
      // Id 88, fragment_user_persona: the persona preview item at 206 and the edit layout at 243
      // have their own ids and bindings.
      case 88: {
        if ("layout/fragment_user_persona_0".equals(tag)) {
          return new FragmentUserPersonaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_persona is invalid. Received: " + tag);
      }
      // Id 89, fragment_user_presets: persona sorts before presets at the second letter, e before
      // r.
      case 89: {
        if ("layout/fragment_user_presets_0".equals(tag)) {
          return new FragmentUserPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_presets is invalid. Received: " + tag);
      }
      // Id 90, fragment_user_profile, is a prefix of edit (91) and menu (92); comparing whole
      // strings keeps the three apart.
      case 90: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1. The profile edit screen's footer and header items are separate
      // entries at 195 and 196.
      case 91: {
        if ("layout/fragment_user_profile_edit_0".equals(tag)) {
          return new FragmentUserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_edit is invalid. Received: " + tag);
      }
      // Id 92, the profile menu screen: its footer and header items are separate entries at 197
      // and 198.
      case 92: {
        if ("layout/fragment_user_profile_menu_0".equals(tag)) {
          return new FragmentUserProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_menu is invalid. Received: " + tag);
      }
      // Id 93, fragment_video_generation, is a prefix of the history layout at 94 and so sorts
      // first.
      case 93: {
        if ("layout/fragment_video_generation_0".equals(tag)) {
          return new FragmentVideoGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation is invalid. Received: " + tag);
      }
      // Id 94, the video generation history screen: its tag differs from the image generation
      // history tag at 60.
      case 94: {
        if ("layout/fragment_video_generation_history_0".equals(tag)) {
          return new FragmentVideoGenerationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation_history is invalid. Received: " + tag);
      }
      // Id 95, fragment_view_all_spells_and_models: view sorts after video at the third letter, e
      // after d.
      case 95: {
        if ("layout/fragment_view_all_spells_and_models_0".equals(tag)) {
          return new FragmentViewAllSpellsAndModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_spells_and_models is invalid. Received: " + tag);
      }
      // Id 96, fragment_voice_creation: voice_ sorts before voices, so it comes before
      // fragment_voices at 97.
      case 96: {
        if ("layout/fragment_voice_creation_0".equals(tag)) {
          return new FragmentVoiceCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_creation is invalid. Received: " + tag);
      }
      // Id 97, fragment_voices, is the last fragment_* layout; the item_* layouts start right
      // after it at 98.
      case 97: {
        if ("layout/fragment_voices_0".equals(tag)) {
          return new FragmentVoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voices is invalid. Received: " + tag);
      }
      // Id 98, item_action_button, is the first item_* layout but still belongs to this block,
      // since (98 - 1) / 50 = 1.
      case 98: {
        if ("layout/item_action_button_0".equals(tag)) {
          return new ItemActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_button is invalid. Received: " + tag);
      }
      // Id 99, item_base_switch: item_generation_settings_switch at 153 is a different layout with
      // its own tag.
      case 99: {
        if ("layout/item_base_switch_0".equals(tag)) {
          return new ItemBaseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_switch is invalid. Received: " + tag);
      }
      // Id 100 is the top of this block: (100 - 1) / 50 = 1, while 101 gives 2 and goes to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/item_batch_image_0".equals(tag)) {
          return new ItemBatchImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_image is invalid. Received: " + tag);
      }
    }
    // Only ids 51 to 100 come here from getDataBinder, and each has a case, so no layout in
    // INTERNAL_LAYOUT_ID_LOOKUP produces this null.
    return null;
  }



  // Maps a layout id to the matching generated binding for the item layouts, checking the tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Despite its name, layoutId here holds the local id 101 to 150 from
    // INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout value that getDataBinder received.
    switch (layoutId) {
      // Id 101 opens this block: (101 - 1) / 50 = 2. item_category has one case and accepts one
      // tag.
      case 101: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // Id 102, item_character_hint: dialog_characters_hint_popup at 10 is a separate layout, so
      // its tag fails here.
      case 102: {
        if ("layout/item_character_hint_0".equals(tag)) {
          return new ItemCharacterHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_hint is invalid. Received: " + tag);
      }
      // Id 103, item_character_preview, is a prefix of item_character_preview_fixed at 104; whole
      // tags are compared, so the two stay apart.
      case 103: {
        if ("layout/item_character_preview_0".equals(tag)) {
          return new ItemCharacterPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_preview is invalid. Received: " + tag);
      }
      // Id 104 requires the _fixed tag; a view carrying the tag of 103 is rejected here.
      case 104: {
        if ("layout/item_character_preview_fixed_0".equals(tag)) {
          return new ItemCharacterPreviewFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_preview_fixed is invalid. Received: " + tag);
      }
      // Ids 105 to 108 are the item_character_summary_* rows; 105, the category row, sorts first.
      case 105: {
        if ("layout/item_character_summary_category_0".equals(tag)) {
          return new ItemCharacterSummaryCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_category is invalid. Received: " + tag);
      }
      // Id 106, the summary field row: (106 - 1) / 50 = 2.
      case 106: {
        if ("layout/item_character_summary_field_0".equals(tag)) {
          return new ItemCharacterSummaryFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_field is invalid. Received: " + tag);
      }
      // Id 107, the public status summary row: a match returns its binding and skips the throw.
      case 107: {
        if ("layout/item_character_summary_public_status_0".equals(tag)) {
          return new ItemCharacterSummaryPublicStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_public_status is invalid. Received: " + tag);
      }
      // Id 108 closes the summary rows; item_character_voice_settings at 109 is a separate layout
      // with a different tag.
      case 108: {
        if ("layout/item_character_summary_voice_0".equals(tag)) {
          return new ItemCharacterSummaryVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_voice is invalid. Received: " + tag);
      }
      // Id 109 comes from R.layout.item_character_voice_settings, and the tag below is also that
      // layout's InnerLayoutIdLookup key.
      case 109: {
        if ("layout/item_character_voice_settings_0".equals(tag)) {
          return new ItemCharacterVoiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_voice_settings is invalid. Received: " + tag);
      }
      // Ids 110 to 113 are the item_chat_generation_* rows; 110, the images count row, sorts
      // first.
      case 110: {
        if ("layout/item_chat_generation_images_count_0".equals(tag)) {
          return new ItemChatGenerationImagesCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_images_count is invalid. Received: " + tag);
      }
      // Id 111, item_chat_generation_model, is a prefix of the preview row at 112; comparing whole
      // tags keeps them apart.
      case 111: {
        if ("layout/item_chat_generation_model_0".equals(tag)) {
          return new ItemChatGenerationModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_model is invalid. Received: " + tag);
      }
      // Id 112: item_generation_model_preview at 140 is a different layout, even though both names
      // end the same way.
      case 112: {
        if ("layout/item_chat_generation_model_preview_0".equals(tag)) {
          return new ItemChatGenerationModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_model_preview is invalid. Received: " + tag);
      }
      // Id 113, item_chat_generation_spells: item_generation_spells at 156 is a separate case with
      // its own tag.
      case 113: {
        if ("layout/item_chat_generation_spells_0".equals(tag)) {
          return new ItemChatGenerationSpellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_spells is invalid. Received: " + tag);
      }
      // Id 114, item_chat_message, and 115, its v2 form, are two separate layouts with two
      // separate bindings.
      case 114: {
        if ("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      // Id 115 needs the tag that ends in v2_0; the tag of item_chat_message (114) fails here.
      case 115: {
        if ("layout/item_chat_message_v2_0".equals(tag)) {
          return new ItemChatMessageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_v2 is invalid. Received: " + tag);
      }
      // Id 116, item_chat_preview, is a prefix of item_chat_preview_line at 117, and each accepts
      // only its own full tag.
      case 116: {
        if ("layout/item_chat_preview_0".equals(tag)) {
          return new ItemChatPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_preview is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2, so the preview line row is handled in this method.
      case 117: {
        if ("layout/item_chat_preview_line_0".equals(tag)) {
          return new ItemChatPreviewLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_preview_line is invalid. Received: " + tag);
      }
      // Id 118, item_chat_settings: fragment_chat_settings at 46 is its own case in the first
      // block.
      case 118: {
        if ("layout/item_chat_settings_0".equals(tag)) {
          return new ItemChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_settings is invalid. Received: " + tag);
      }
      // Id 119, item_checkbox: chec sorts after chat at the third letter, e after a.
      case 119: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      // Id 120, item_collapsed_text_view: a wrong tag raises the exception below, and no binding
      // is returned.
      case 120: {
        if ("layout/item_collapsed_text_view_0".equals(tag)) {
          return new ItemCollapsedTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collapsed_text_view is invalid. Received: " + tag);
      }
      // Id 121, item_content_settings: the dailog_content_settings layout at 3 is separate and has
      // a different tag.
      case 121: {
        if ("layout/item_content_settings_0".equals(tag)) {
          return new ItemContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_settings is invalid. Received: " + tag);
      }
      // Ids 122 and 123 are the item_control_net_* rows; photos sorts before type.
      case 122: {
        if ("layout/item_control_net_photos_0".equals(tag)) {
          return new ItemControlNetPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_net_photos is invalid. Received: " + tag);
      }
      // Id 123, item_control_net_type: item_image_generation_control_net at 164 is a different
      // layout.
      case 123: {
        if ("layout/item_control_net_type_0".equals(tag)) {
          return new ItemControlNetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_net_type is invalid. Received: " + tag);
      }
      // Ids 124 to 126 are the credit rows; 124, the balance row, sorts first.
      case 124: {
        if ("layout/item_credit_balance_0".equals(tag)) {
          return new ItemCreditBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_balance is invalid. Received: " + tag);
      }
      // Id 125, item_credit_purchase_history, is a prefix of the header layout at 126.
      case 125: {
        if ("layout/item_credit_purchase_history_0".equals(tag)) {
          return new ItemCreditPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_purchase_history is invalid. Received: " + tag);
      }
      // Id 126 needs the _header tag; the history row's tag from 125 is rejected here.
      case 126: {
        if ("layout/item_credit_purchase_history_header_0".equals(tag)) {
          return new ItemCreditPurchaseHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_purchase_history_header is invalid. Received: " + tag);
      }
      // Id 127 uses the item_dayli_rewards name as written, in the tag, the constant and the
      // binding class alike.
      case 127: {
        if ("layout/item_dayli_rewards_0".equals(tag)) {
          return new ItemDayliRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayli_rewards is invalid. Received: " + tag);
      }
      // Id 128, item_divider: (128 - 1) / 50 = 2.
      case 128: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      // Id 129, item_full_screen_image: fragment_post_content_full_screen at 70 is another layout
      // with a different tag.
      case 129: {
        if ("layout/item_full_screen_image_0".equals(tag)) {
          return new ItemFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_image is invalid. Received: " + tag);
      }
      // Ids 130 to 136 are the item_generated_image* layouts; 130, the plain name, sorts first as
      // a prefix of the rest.
      case 130: {
        if ("layout/item_generated_image_0".equals(tag)) {
          return new ItemGeneratedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image is invalid. Received: " + tag);
      }
      // Id 131, the model row of a generated image: its tag differs from that of 130 by the _model
      // part, and whole tags are compared.
      case 131: {
        if ("layout/item_generated_image_model_0".equals(tag)) {
          return new ItemGeneratedImageModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_model is invalid. Received: " + tag);
      }
      // Id 132, item_generated_image_settings, is a prefix of the container layout at 133.
      case 132: {
        if ("layout/item_generated_image_settings_0".equals(tag)) {
          return new ItemGeneratedImageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_settings is invalid. Received: " + tag);
      }
      // Id 133 needs the _container tag; the settings row's tag from 132 fails here.
      case 133: {
        if ("layout/item_generated_image_settings_container_0".equals(tag)) {
          return new ItemGeneratedImageSettingsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_settings_container is invalid. Received: " + tag);
      }
      // Id 134, item_generated_image_spell: spell_pair (135) and spells_container (136) extend the
      // name but are separate cases.
      case 134: {
        if ("layout/item_generated_image_spell_0".equals(tag)) {
          return new ItemGeneratedImageSpellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spell is invalid. Received: " + tag);
      }
      // Id 135: spell_pair sorts after spell alone and before spells, because the underscore sorts
      // before s.
      case 135: {
        if ("layout/item_generated_image_spell_pair_0".equals(tag)) {
          return new ItemGeneratedImageSpellPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spell_pair is invalid. Received: " + tag);
      }
      // Id 136, the spells container: (136 - 1) / 50 = 2.
      case 136: {
        if ("layout/item_generated_image_spells_container_0".equals(tag)) {
          return new ItemGeneratedImageSpellsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spells_container is invalid. Received: " + tag);
      }
      // Ids 137 and 138 are the grid and line history rows, each with its own binding class and
      // tag.
      case 137: {
        if ("layout/item_generation_history_grid_view_0".equals(tag)) {
          return new ItemGenerationHistoryGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_history_grid_view is invalid. Received: " + tag);
      }
      // Id 138, item_generation_history_line_view: a view carrying the grid view tag from 137 is
      // rejected here.
      case 138: {
        if ("layout/item_generation_history_line_view_0".equals(tag)) {
          return new ItemGenerationHistoryLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_history_line_view is invalid. Received: " + tag);
      }
      // Id 139, item_generation_img_to_img: its tag must match exactly, as in every case.
      case 139: {
        if ("layout/item_generation_img_to_img_0".equals(tag)) {
          return new ItemGenerationImgToImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_img_to_img is invalid. Received: " + tag);
      }
      // Ids 140 to 142 are the item_generation_model_preview variants; 140, the base name, sorts
      // first.
      case 140: {
        if ("layout/item_generation_model_preview_0".equals(tag)) {
          return new ItemGenerationModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview is invalid. Received: " + tag);
      }
      // Id 141, the full width variant: its tag differs from that of 140 by the _full_width part.
      case 141: {
        if ("layout/item_generation_model_preview_full_width_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width is invalid. Received: " + tag);
      }
      // Id 142, the full width v2 variant: the tag of 141 is rejected here even though it is a
      // prefix.
      case 142: {
        if ("layout/item_generation_model_preview_full_width_v2_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width_v2 is invalid. Received: " + tag);
      }
      // Id 143, item_generation_models: models sorts after model_preview, since the underscore
      // sorts before s.
      case 143: {
        if ("layout/item_generation_models_0".equals(tag)) {
          return new ItemGenerationModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_models is invalid. Received: " + tag);
      }
      // Id 144, the negative prompt field: item_generation_prompt_field at 146 is a separate
      // layout with its own tag.
      case 144: {
        if ("layout/item_generation_negative_prompt_field_0".equals(tag)) {
          return new ItemGenerationNegativePromptFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_negative_prompt_field is invalid. Received: " + tag);
      }
      // Id 145, item_generation_process: item_generation_video_process at 159 is a separate case.
      case 145: {
        if ("layout/item_generation_process_0".equals(tag)) {
          return new ItemGenerationProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_process is invalid. Received: " + tag);
      }
      // Id 146, the prompt field row: (146 - 1) / 50 = 2.
      case 146: {
        if ("layout/item_generation_prompt_field_0".equals(tag)) {
          return new ItemGenerationPromptFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_prompt_field is invalid. Received: " + tag);
      }
      // Ids 147 to 153 are the item_generation_settings* rows; 147, the plain name, is a prefix of
      // the rest.
      case 147: {
        if ("layout/item_generation_settings_0".equals(tag)) {
          return new ItemGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings is invalid. Received: " + tag);
      }
      // Id 148, the canvas size settings row: the plain settings tag of 147 fails here.
      case 148: {
        if ("layout/item_generation_settings_canvas_size_0".equals(tag)) {
          return new ItemGenerationSettingsCanvasSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_canvas_size is invalid. Received: " + tag);
      }
      // Id 149, the settings input row: a view tagged for the selector at 150 is rejected here.
      case 149: {
        if ("layout/item_generation_settings_input_0".equals(tag)) {
          return new ItemGenerationSettingsInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_input is invalid. Received: " + tag);
      }
      // Id 150 is the top of this block: (150 - 1) / 50 = 2, while 151 moves to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_generation_settings_selector_0".equals(tag)) {
          return new ItemGenerationSettingsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_selector is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 101 to 150 here, and each has a case, so it never receives
    // this null.
    return null;
  }


  // Maps a layout id to its generated binding class, checking the layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId holds the local id 151 to 200. Each case ends in a return or a throw, so control
    // reaches the final null only for an id without a case.
    switch(internalId) {
      // Id 151 opens this block: (151 - 1) / 50 = 3. It is the slider settings row.
      case 151: {
        if ("layout/item_generation_settings_slider_0".equals(tag)) {
          return new ItemGenerationSettingsSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_slider is invalid. Received: " + tag);
      }
      // Id 152, the v2 slider row: the tag of the slider at 151 is rejected here.
      case 152: {
        if ("layout/item_generation_settings_slider_v2_0".equals(tag)) {
          return new ItemGenerationSettingsSliderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_slider_v2 is invalid. Received: " + tag);
      }
      // Id 153, the switch settings row, is the last of the item_generation_settings* run;
      // item_base_switch at 99 is separate.
      case 153: {
        if ("layout/item_generation_settings_switch_0".equals(tag)) {
          return new ItemGenerationSettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_switch is invalid. Received: " + tag);
      }
      // Id 154, item_generation_spell_preview, is a prefix of the full width variant at 155.
      case 154: {
        if ("layout/item_generation_spell_preview_0".equals(tag)) {
          return new ItemGenerationSpellPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spell_preview is invalid. Received: " + tag);
      }
      // Id 155 needs the _full_width tag; the shorter preview tag from 154 fails here.
      case 155: {
        if ("layout/item_generation_spell_preview_full_width_0".equals(tag)) {
          return new ItemGenerationSpellPreviewFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spell_preview_full_width is invalid. Received: " + tag);
      }
      // Id 156, item_generation_spells: spell_ sorts before spells, so it follows both preview
      // layouts.
      case 156: {
        if ("layout/item_generation_spells_0".equals(tag)) {
          return new ItemGenerationSpellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spells is invalid. Received: " + tag);
      }
      // Ids 157 to 159 are the item_generation_video_* rows; 157, the audio upload row, sorts
      // first.
      case 157: {
        if ("layout/item_generation_video_audio_upload_0".equals(tag)) {
          return new ItemGenerationVideoAudioUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_audio_upload is invalid. Received: " + tag);
      }
      // Id 158, the image upload row: (158 - 1) / 50 = 3.
      case 158: {
        if ("layout/item_generation_video_image_upload_0".equals(tag)) {
          return new ItemGenerationVideoImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_image_upload is invalid. Received: " + tag);
      }
      // Id 159, the video process row: item_generation_process at 145 is a separate layout with a
      // different tag.
      case 159: {
        if ("layout/item_generation_video_process_0".equals(tag)) {
          return new ItemGenerationVideoProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_process is invalid. Received: " + tag);
      }
      // Ids 160 and 161 are the group chat rows; info_summary sorts before member.
      case 160: {
        if ("layout/item_group_chat_info_summary_0".equals(tag)) {
          return new ItemGroupChatInfoSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_info_summary is invalid. Received: " + tag);
      }
      // Id 161, item_group_chat_member: dialog_chat_member_actions at 11 is a separate layout.
      case 161: {
        if ("layout/item_group_chat_member_0".equals(tag)) {
          return new ItemGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_member is invalid. Received: " + tag);
      }
      // Id 162, item_header_title: item_title at 204 is another layout with its own tag.
      case 162: {
        if ("layout/item_header_title_0".equals(tag)) {
          return new ItemHeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_title is invalid. Received: " + tag);
      }
      // Id 163, item_image_for_viewpager: item_video_for_viewpager at 210 is a separate layout,
      // and neither accepts the other's tag.
      case 163: {
        if ("layout/item_image_for_viewpager_0".equals(tag)) {
          return new ItemImageForViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_for_viewpager is invalid. Received: " + tag);
      }
      // Id 164, item_image_generation_control_net: (164 - 1) / 50 = 3.
      case 164: {
        if ("layout/item_image_generation_control_net_0".equals(tag)) {
          return new ItemImageGenerationControlNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_generation_control_net is invalid. Received: " + tag);
      }
      // Id 165, item_imported_media_card: imp sorts after ima, so it follows the two image
      // layouts.
      case 165: {
        if ("layout/item_imported_media_card_0".equals(tag)) {
          return new ItemImportedMediaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imported_media_card is invalid. Received: " + tag);
      }
      // Id 166 keeps the item_into_title_subtitle name as written in every table; the spelling has
      // to match everywhere.
      case 166: {
        if ("layout/item_into_title_subtitle_0".equals(tag)) {
          return new ItemIntoTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_into_title_subtitle is invalid. Received: " + tag);
      }
      // Id 167, item_llm_model_preview: the dialog_llm_* layouts at 18 and 19 are separate cases.
      case 167: {
        if ("layout/item_llm_model_preview_0".equals(tag)) {
          return new ItemLlmModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_llm_model_preview is invalid. Received: " + tag);
      }
      // Id 168, item_load_state: a wrong tag ends in the exception below.
      case 168: {
        if ("layout/item_load_state_0".equals(tag)) {
          return new ItemLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_state is invalid. Received: " + tag);
      }
      // Id 169, item_lora_info, is a prefix of item_lora_info_v2 at 170.
      case 169: {
        if ("layout/item_lora_info_0".equals(tag)) {
          return new ItemLoraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info is invalid. Received: " + tag);
      }
      // Id 170 needs the _v2 tag; the tag of 169 fails here.
      case 170: {
        if ("layout/item_lora_info_v2_0".equals(tag)) {
          return new ItemLoraInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info_v2 is invalid. Received: " + tag);
      }
      // Id 171, item_menu: (171 - 1) / 50 = 3.
      case 171: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      // Id 172, item_model_hub_author: the hub screens at 66 and 67 are separate layouts in the
      // second block.
      case 172: {
        if ("layout/item_model_hub_author_0".equals(tag)) {
          return new ItemModelHubAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_hub_author is invalid. Received: " + tag);
      }
      // Id 173, item_model_placeholder: model_p sorts after model_h, so it follows the hub author
      // row.
      case 173: {
        if ("layout/item_model_placeholder_0".equals(tag)) {
          return new ItemModelPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_placeholder is invalid. Received: " + tag);
      }
      // Id 174, item_notification: fragment_notifications at 69 is its own case.
      case 174: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Id 175, item_pending_purchases: the tag check is the only condition before its binding is
      // built.
      case 175: {
        if ("layout/item_pending_purchases_0".equals(tag)) {
          return new ItemPendingPurchasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_purchases is invalid. Received: " + tag);
      }
      // Ids 176 to 188 are the item_post_* rows; 176, the author row, sorts first.
      case 176: {
        if ("layout/item_post_author_0".equals(tag)) {
          return new ItemPostAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_author is invalid. Received: " + tag);
      }
      // Id 177, item_post_card, is a prefix of item_post_card_backup at 178.
      case 177: {
        if ("layout/item_post_card_0".equals(tag)) {
          return new ItemPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card is invalid. Received: " + tag);
      }
      // Id 178 needs the _backup tag; the card tag from 177 is rejected here.
      case 178: {
        if ("layout/item_post_card_backup_0".equals(tag)) {
          return new ItemPostCardBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card_backup is invalid. Received: " + tag);
      }
      // Id 179, item_post_comment, is a prefix of its header row at 180.
      case 179: {
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ItemPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      // Id 180, the comment header row: (180 - 1) / 50 = 3.
      case 180: {
        if ("layout/item_post_comment_header_0".equals(tag)) {
          return new ItemPostCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment_header is invalid. Received: " + tag);
      }
      // Ids 181 to 184 are the item_post_creation_* rows; 181, the categories row, sorts first.
      case 181: {
        if ("layout/item_post_creation_categories_0".equals(tag)) {
          return new ItemPostCreationCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_categories is invalid. Received: " + tag);
      }
      // Id 182, the hashtags row: fragment_hash_tags at 55 is a separate layout.
      case 182: {
        if ("layout/item_post_creation_hashtags_0".equals(tag)) {
          return new ItemPostCreationHashtagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_hashtags is invalid. Received: " + tag);
      }
      // Id 183, the input field row: layout_base_input_field at 215 is a separate case with its
      // own tag.
      case 183: {
        if ("layout/item_post_creation_input_field_0".equals(tag)) {
          return new ItemPostCreationInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_input_field is invalid. Received: " + tag);
      }
      // Id 184, the media row, is the last of the post creation rows.
      case 184: {
        if ("layout/item_post_creation_media_0".equals(tag)) {
          return new ItemPostCreationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_media is invalid. Received: " + tag);
      }
      // Id 185, item_post_image, is a prefix of item_post_image_actions at 186.
      case 185: {
        if ("layout/item_post_image_0".equals(tag)) {
          return new ItemPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
      }
      // Id 186 needs the _actions tag; the plain image tag from 185 fails here.
      case 186: {
        if ("layout/item_post_image_actions_0".equals(tag)) {
          return new ItemPostImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image_actions is invalid. Received: " + tag);
      }
      // Id 187, item_post_summary_info: (187 - 1) / 50 = 3.
      case 187: {
        if ("layout/item_post_summary_info_0".equals(tag)) {
          return new ItemPostSummaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_summary_info is invalid. Received: " + tag);
      }
      // Id 188, item_post_view_more, is the last of the item_post_* rows.
      case 188: {
        if ("layout/item_post_view_more_0".equals(tag)) {
          return new ItemPostViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_view_more is invalid. Received: " + tag);
      }
      // Ids 189 to 194 are the product rows; 189, item_product, is a prefix of all of them.
      case 189: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // Id 190, item_product_feature: the plain product tag from 189 fails here.
      case 190: {
        if ("layout/item_product_feature_0".equals(tag)) {
          return new ItemProductFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_feature is invalid. Received: " + tag);
      }
      // Id 191, item_product_line: the feature tag from 190 is rejected here.
      case 191: {
        if ("layout/item_product_line_0".equals(tag)) {
          return new ItemProductLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_line is invalid. Received: " + tag);
      }
      // Id 192, item_product_v2, is a prefix of item_product_v2_old at 193.
      case 192: {
        if ("layout/item_product_v2_0".equals(tag)) {
          return new ItemProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2 is invalid. Received: " + tag);
      }
      // Id 193 needs the _v2_old tag; the v2 tag from 192 fails here.
      case 193: {
        if ("layout/item_product_v2_old_0".equals(tag)) {
          return new ItemProductV2OldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2_old is invalid. Received: " + tag);
      }
      // Id 194, item_products_view_pager: products sorts after product_, since the underscore
      // sorts before s.
      case 194: {
        if ("layout/item_products_view_pager_0".equals(tag)) {
          return new ItemProductsViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products_view_pager is invalid. Received: " + tag);
      }
      // Ids 195 to 198 are the profile edit and menu footer and header rows; within each pair the
      // footer sorts before the header.
      case 195: {
        if ("layout/item_profile_edit_footer_0".equals(tag)) {
          return new ItemProfileEditFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_footer is invalid. Received: " + tag);
      }
      // Id 196, the profile edit header: (196 - 1) / 50 = 3.
      case 196: {
        if ("layout/item_profile_edit_header_0".equals(tag)) {
          return new ItemProfileEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_header is invalid. Received: " + tag);
      }
      // Id 197, the profile menu footer: the edit footer tag from 195 is rejected here.
      case 197: {
        if ("layout/item_profile_menu_footer_0".equals(tag)) {
          return new ItemProfileMenuFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu_footer is invalid. Received: " + tag);
      }
      // Id 198, the profile menu header: the menu footer's tag from 197 is rejected here.
      case 198: {
        if ("layout/item_profile_menu_header_0".equals(tag)) {
          return new ItemProfileMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu_header is invalid. Received: " + tag);
      }
      // Id 199 keeps the item_purchase_remainder name as written in all four places it appears.
      case 199: {
        if ("layout/item_purchase_remainder_0".equals(tag)) {
          return new ItemPurchaseRemainderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_remainder is invalid. Received: " + tag);
      }
      // Id 200 is the top of this block: (200 - 1) / 50 = 3, while 201 gives 4 and goes to
      // internalGetViewDataBinding4.
      case 200: {
        if ("layout/item_purchase_title_0".equals(tag)) {
          return new ItemPurchaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_title is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 151 to 200 here, and each has a case, so this null is never
    // returned to it.
    return null;
  }



  /**
   * Keyed by R.layout value, holding local ids 1 to 244. get returns 0 for an absent key, so a
   * local id of 0 would look like an unregistered layout; every constant below is 1 or more. The
   * 244 is only a starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(244);

  // Local ids, in the alphabetical order of the layout names.
  private static final int LAYOUT_ACTIVITY_APP = 1;
  private static final int LAYOUT_ACTIVITY_MEDIA_CONTENT = 2;
  /**
   * The constant keeps the dailog spelling of the layout name, so it can be matched by text
   * against its case and lookup key.
   */
  private static final int LAYOUT_DAILOG_CONTENT_SETTINGS = 3;
  private static final int LAYOUT_DIALOG_ACTIONS_IMAGE_HISTORY = 4;
  private static final int LAYOUT_DIALOG_ACTIONS_POST_DETAILS = 5;
  private static final int LAYOUT_DIALOG_ALERT = 6;
  private static final int LAYOUT_DIALOG_BATCH_COUNT_POPUP = 7;
  private static final int LAYOUT_DIALOG_BEANS_CLAIM = 8;
  private static final int LAYOUT_DIALOG_CHARACTER_CONTEXT = 9;
  private static final int LAYOUT_DIALOG_CHARACTERS_HINT_POPUP = 10;
  private static final int LAYOUT_DIALOG_CHAT_MEMBER_ACTIONS = 11;
  private static final int LAYOUT_DIALOG_CHAT_MESSAGE_MENU = 12;
  private static final int LAYOUT_DIALOG_CHAT_MESSAGE_MENU_OLD = 13;
  private static final int LAYOUT_DIALOG_CONTROL_NET_INFO = 14;
  private static final int LAYOUT_DIALOG_CREATION_SAVING = 15;
  private static final int LAYOUT_DIALOG_FEED_POST_POPUP_MENU = 16;
  private static final int LAYOUT_DIALOG_INPUT = 17;
  private static final int LAYOUT_DIALOG_LLM_MODEL_INFO = 18;
  private static final int LAYOUT_DIALOG_LLM_MODELS_SELECTION = 19;
  private static final int LAYOUT_DIALOG_MEMORY_BOX = 20;
  private static final int LAYOUT_DIALOG_PERSONA_ACTIONS = 21;
  private static final int LAYOUT_DIALOG_PERSONA_CREATION = 22;
  private static final int LAYOUT_DIALOG_PHOTO_SELECTION_HELPER = 23;
  private static final int LAYOUT_DIALOG_POST_CONTEXT = 24;
  private static final int LAYOUT_DIALOG_SELECTABLE_ITEM = 25;
  private static final int LAYOUT_DIALOG_SELECTION_CHARACTERS_CATEGORY = 26;
  private static final int LAYOUT_DIALOG_SELECTION_INTERVAL_CATEGORY = 27;
  private static final int LAYOUT_DIALOG_SELECTION_LORA_TYPE = 28;
  private static final int LAYOUT_DIALOG_SELECTION_POSTS_CATEGORY = 29;
  private static final int LAYOUT_DIALOG_SPELL_SETTINGS = 30;
  private static final int LAYOUT_DIALOG_SUCCESS_PURCHASE = 31;
  private static final int LAYOUT_DIALOG_TAVERN_CREATION = 32;
  private static final int LAYOUT_FRAGMENT_ABOTIFY_ADS = 33;
  private static final int LAYOUT_FRAGMENT_ABOTIFY_ADS_WEB_VIEW = 34;
  private static final int LAYOUT_FRAGMENT_APK_PURCHASE = 35;
  private static final int LAYOUT_FRAGMENT_APPLICATION_INFO = 36;
  private static final int LAYOUT_FRAGMENT_CHANGE_PASSWORD = 37;
  private static final int LAYOUT_FRAGMENT_CHARACTER_CHAT = 38;
  private static final int LAYOUT_FRAGMENT_CHARACTER_CREATION = 39;
  private static final int LAYOUT_FRAGMENT_CHARACTER_DETAILS = 40;
  private static final int LAYOUT_FRAGMENT_CHARACTER_SELECTION = 41;
  private static final int LAYOUT_FRAGMENT_CHARACTERS_FEED = 42;
  private static final int LAYOUT_FRAGMENT_CHARACTERS_SEARCH = 43;
  private static final int LAYOUT_FRAGMENT_CHAT_IMAGE_GENERATION_SETTINGS = 44;
  private static final int LAYOUT_FRAGMENT_CHAT_ROOT_SETTINGS = 45;
  private static final int LAYOUT_FRAGMENT_CHAT_SETTINGS = 46;
  private static final int LAYOUT_FRAGMENT_CHAT_VOICE_SETTINGS = 47;
  private static final int LAYOUT_FRAGMENT_COMMENT_CREATION = 48;
  private static final int LAYOUT_FRAGMENT_COMMENTS = 49;
  /**
   * 50 is the last id of the first block; (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENT_CONFIRMATION_CODE = 50;
  /**
   * 51 starts the second block because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENT_CONTROL_NET_SETTINGS = 51;
  private static final int LAYOUT_FRAGMENT_FOLLOWERS = 52;
  private static final int LAYOUT_FRAGMENT_GOOGLE_PURCHASE = 53;
  private static final int LAYOUT_FRAGMENT_GROUP_CHAT_CREATION = 54;
  private static final int LAYOUT_FRAGMENT_HASH_TAGS = 55;
  private static final int LAYOUT_FRAGMENT_HISTORY_IMAGE_PICKER = 56;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION = 57;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION_DETAILS = 58;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION_ENHANCE_SETTINGS = 59;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION_HISTORY = 60;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION_INPUT = 61;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION_SETTINGS = 62;
  private static final int LAYOUT_FRAGMENT_IMAGE_GENERATION_UPSCALE_SETTINGS = 63;
  private static final int LAYOUT_FRAGMENT_IMAGE_TO_PROMPT = 64;
  private static final int LAYOUT_FRAGMENT_LORA_MODEL_DETAILS = 65;
  private static final int LAYOUT_FRAGMENT_MODEL_HUB = 66;
  private static final int LAYOUT_FRAGMENT_MODEL_HUB_DETAIL_INFO = 67;
  private static final int LAYOUT_FRAGMENT_MODEL_PICKER = 68;
  private static final int LAYOUT_FRAGMENT_NOTIFICATIONS = 69;
  private static final int LAYOUT_FRAGMENT_POST_CONTENT_FULL_SCREEN = 70;
  private static final int LAYOUT_FRAGMENT_POST_CREATION = 71;
  private static final int LAYOUT_FRAGMENT_POST_DETAILS = 72;
  private static final int LAYOUT_FRAGMENT_POSTS_FEED = 73;
  private static final int LAYOUT_FRAGMENT_POSTS_FEED_SEARCH = 74;
  private static final int LAYOUT_FRAGMENT_PROMPT_EDIT = 75;
  private static final int LAYOUT_FRAGMENT_PURCHASES_PLACEHOLDER = 76;
  private static final int LAYOUT_FRAGMENT_RESTORE_PASSWORD = 77;
  private static final int LAYOUT_FRAGMENT_SIGN_IN = 78;
  private static final int LAYOUT_FRAGMENT_SIGN_IN_EMAIL = 79;
  private static final int LAYOUT_FRAGMENT_SIGN_UP_EMAIL = 80;
  private static final int LAYOUT_FRAGMENT_SOME_TEST = 81;
  private static final int LAYOUT_FRAGMENT_SPELL_CONFIGURATION = 82;
  private static final int LAYOUT_FRAGMENT_SPLASH_SCREEN = 83;
  private static final int LAYOUT_FRAGMENT_SUBSCRIPTION_PURCHASE_PROMO = 84;
  private static final int LAYOUT_FRAGMENT_USER_CHARACTERS = 85;
  private static final int LAYOUT_FRAGMENT_USER_CHATS = 86;
  private static final int LAYOUT_FRAGMENT_USER_CREDITS_BALANCE = 87;
  private static final int LAYOUT_FRAGMENT_USER_PERSONA = 88;
  private static final int LAYOUT_FRAGMENT_USER_PRESETS = 89;
  private static final int LAYOUT_FRAGMENT_USER_PROFILE = 90;
  private static final int LAYOUT_FRAGMENT_USER_PROFILE_EDIT = 91;
  private static final int LAYOUT_FRAGMENT_USER_PROFILE_MENU = 92;
  private static final int LAYOUT_FRAGMENT_VIDEO_GENERATION = 93;
  private static final int LAYOUT_FRAGMENT_VIDEO_GENERATION_HISTORY = 94;
  private static final int LAYOUT_FRAGMENT_VIEW_ALL_SPELLS_AND_MODELS = 95;
  private static final int LAYOUT_FRAGMENT_VOICE_CREATION = 96;
  private static final int LAYOUT_FRAGMENT_VOICES = 97;
  private static final int LAYOUT_ITEM_ACTION_BUTTON = 98;
  private static final int LAYOUT_ITEM_BASE_SWITCH = 99;
  /**
   * 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEM_BATCH_IMAGE = 100;
  /**
   * 101 starts the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEM_CATEGORY = 101;
  private static final int LAYOUT_ITEM_CHARACTER_HINT = 102;
  private static final int LAYOUT_ITEM_CHARACTER_PREVIEW = 103;
  private static final int LAYOUT_ITEM_CHARACTER_PREVIEW_FIXED = 104;
  private static final int LAYOUT_ITEM_CHARACTER_SUMMARY_CATEGORY = 105;
  private static final int LAYOUT_ITEM_CHARACTER_SUMMARY_FIELD = 106;
  private static final int LAYOUT_ITEM_CHARACTER_SUMMARY_PUBLIC_STATUS = 107;
  private static final int LAYOUT_ITEM_CHARACTER_SUMMARY_VOICE = 108;
  private static final int LAYOUT_ITEM_CHARACTER_VOICE_SETTINGS = 109;
  private static final int LAYOUT_ITEM_CHAT_GENERATION_IMAGES_COUNT = 110;
  private static final int LAYOUT_ITEM_CHAT_GENERATION_MODEL = 111;
  private static final int LAYOUT_ITEM_CHAT_GENERATION_MODEL_PREVIEW = 112;
  private static final int LAYOUT_ITEM_CHAT_GENERATION_SPELLS = 113;
  private static final int LAYOUT_ITEM_CHAT_MESSAGE = 114;
  private static final int LAYOUT_ITEM_CHAT_MESSAGE_V2 = 115;
  private static final int LAYOUT_ITEM_CHAT_PREVIEW = 116;
  private static final int LAYOUT_ITEM_CHAT_PREVIEW_LINE = 117;
  private static final int LAYOUT_ITEM_CHAT_SETTINGS = 118;
  private static final int LAYOUT_ITEM_CHECKBOX = 119;
  private static final int LAYOUT_ITEM_COLLAPSED_TEXT_VIEW = 120;
  private static final int LAYOUT_ITEM_CONTENT_SETTINGS = 121;
  private static final int LAYOUT_ITEM_CONTROL_NET_PHOTOS = 122;
  private static final int LAYOUT_ITEM_CONTROL_NET_TYPE = 123;
  private static final int LAYOUT_ITEM_CREDIT_BALANCE = 124;
  private static final int LAYOUT_ITEM_CREDIT_PURCHASE_HISTORY = 125;
  private static final int LAYOUT_ITEM_CREDIT_PURCHASE_HISTORY_HEADER = 126;
  private static final int LAYOUT_ITEM_DAYLI_REWARDS = 127;
  private static final int LAYOUT_ITEM_DIVIDER = 128;
  private static final int LAYOUT_ITEM_FULL_SCREEN_IMAGE = 129;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE = 130;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE_MODEL = 131;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE_SETTINGS = 132;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE_SETTINGS_CONTAINER = 133;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE_SPELL = 134;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE_SPELL_PAIR = 135;
  private static final int LAYOUT_ITEM_GENERATED_IMAGE_SPELLS_CONTAINER = 136;
  private static final int LAYOUT_ITEM_GENERATION_HISTORY_GRID_VIEW = 137;
  private static final int LAYOUT_ITEM_GENERATION_HISTORY_LINE_VIEW = 138;
  private static final int LAYOUT_ITEM_GENERATION_IMG_TO_IMG = 139;
  private static final int LAYOUT_ITEM_GENERATION_MODEL_PREVIEW = 140;
  private static final int LAYOUT_ITEM_GENERATION_MODEL_PREVIEW_FULL_WIDTH = 141;
  private static final int LAYOUT_ITEM_GENERATION_MODEL_PREVIEW_FULL_WIDTH_V2 = 142;
  private static final int LAYOUT_ITEM_GENERATION_MODELS = 143;
  private static final int LAYOUT_ITEM_GENERATION_NEGATIVE_PROMPT_FIELD = 144;
  private static final int LAYOUT_ITEM_GENERATION_PROCESS = 145;
  private static final int LAYOUT_ITEM_GENERATION_PROMPT_FIELD = 146;
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS = 147;
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS_CANVAS_SIZE = 148;
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS_INPUT = 149;
  /**
   * 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS_SELECTOR = 150;
  /**
   * 151 starts the fourth block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS_SLIDER = 151;
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS_SLIDER_V2 = 152;
  private static final int LAYOUT_ITEM_GENERATION_SETTINGS_SWITCH = 153;
  private static final int LAYOUT_ITEM_GENERATION_SPELL_PREVIEW = 154;
  private static final int LAYOUT_ITEM_GENERATION_SPELL_PREVIEW_FULL_WIDTH = 155;
  private static final int LAYOUT_ITEM_GENERATION_SPELLS = 156;
  private static final int LAYOUT_ITEM_GENERATION_VIDEO_AUDIO_UPLOAD = 157;
  private static final int LAYOUT_ITEM_GENERATION_VIDEO_IMAGE_UPLOAD = 158;
  private static final int LAYOUT_ITEM_GENERATION_VIDEO_PROCESS = 159;
  private static final int LAYOUT_ITEM_GROUP_CHAT_INFO_SUMMARY = 160;
  private static final int LAYOUT_ITEM_GROUP_CHAT_MEMBER = 161;
  private static final int LAYOUT_ITEM_HEADER_TITLE = 162;
  private static final int LAYOUT_ITEM_IMAGE_FOR_VIEWPAGER = 163;
  private static final int LAYOUT_ITEM_IMAGE_GENERATION_CONTROL_NET = 164;
  private static final int LAYOUT_ITEM_IMPORTED_MEDIA_CARD = 165;
  private static final int LAYOUT_ITEM_INTO_TITLE_SUBTITLE = 166;
  private static final int LAYOUT_ITEM_LLM_MODEL_PREVIEW = 167;
  private static final int LAYOUT_ITEM_LOAD_STATE = 168;
  private static final int LAYOUT_ITEM_LORA_INFO = 169;
  private static final int LAYOUT_ITEM_LORA_INFO_V2 = 170;
  private static final int LAYOUT_ITEM_MENU = 171;
  private static final int LAYOUT_ITEM_MODEL_HUB_AUTHOR = 172;
  private static final int LAYOUT_ITEM_MODEL_PLACEHOLDER = 173;
  private static final int LAYOUT_ITEM_NOTIFICATION = 174;
  private static final int LAYOUT_ITEM_PENDING_PURCHASES = 175;
  private static final int LAYOUT_ITEM_POST_AUTHOR = 176;
  private static final int LAYOUT_ITEM_POST_CARD = 177;
  private static final int LAYOUT_ITEM_POST_CARD_BACKUP = 178;
  private static final int LAYOUT_ITEM_POST_COMMENT = 179;
  private static final int LAYOUT_ITEM_POST_COMMENT_HEADER = 180;
  private static final int LAYOUT_ITEM_POST_CREATION_CATEGORIES = 181;
  private static final int LAYOUT_ITEM_POST_CREATION_HASHTAGS = 182;
  private static final int LAYOUT_ITEM_POST_CREATION_INPUT_FIELD = 183;
  private static final int LAYOUT_ITEM_POST_CREATION_MEDIA = 184;
  private static final int LAYOUT_ITEM_POST_IMAGE = 185;
  private static final int LAYOUT_ITEM_POST_IMAGE_ACTIONS = 186;
  private static final int LAYOUT_ITEM_POST_SUMMARY_INFO = 187;
  private static final int LAYOUT_ITEM_POST_VIEW_MORE = 188;
  private static final int LAYOUT_ITEM_PRODUCT = 189;
  private static final int LAYOUT_ITEM_PRODUCT_FEATURE = 190;
  private static final int LAYOUT_ITEM_PRODUCT_LINE = 191;
  private static final int LAYOUT_ITEM_PRODUCT_V2 = 192;
  private static final int LAYOUT_ITEM_PRODUCT_V2_OLD = 193;
  private static final int LAYOUT_ITEM_PRODUCTS_VIEW_PAGER = 194;
  private static final int LAYOUT_ITEM_PROFILE_EDIT_FOOTER = 195;
  private static final int LAYOUT_ITEM_PROFILE_EDIT_HEADER = 196;
  private static final int LAYOUT_ITEM_PROFILE_MENU_FOOTER = 197;
  private static final int LAYOUT_ITEM_PROFILE_MENU_HEADER = 198;
  private static final int LAYOUT_ITEM_PURCHASE_REMAINDER = 199;
  /**
   * 200 closes the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEM_PURCHASE_TITLE = 200;
  /**
   * 201 starts the fifth block, handled by internalGetViewDataBinding4: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEM_SELECTABLE = 201;
  private static final int LAYOUT_ITEM_SPACER = 202;
  private static final int LAYOUT_ITEM_SPELL_TRIGGER_WORDS_CONTAINER = 203;
  private static final int LAYOUT_ITEM_TITLE = 204;
  private static final int LAYOUT_ITEM_TRIGGER_WRODS_HEADER = 205;
  private static final int LAYOUT_ITEM_USER_PERSONA_PREVIEW = 206;
  private static final int LAYOUT_ITEM_USER_PRESET_PREVIEW = 207;
  private static final int LAYOUT_ITEM_USER_PREVIEW = 208;
  private static final int LAYOUT_ITEM_USER_SUBSCRIPTION_SUMMARY = 209;
  private static final int LAYOUT_ITEM_VIDEO_FOR_VIEWPAGER = 210;
  private static final int LAYOUT_ITEM_VOICE_PREVIEW = 211;
  private static final int LAYOUT_ITEM_VOICE_PRICE = 212;
  private static final int LAYOUT_ITEM_VOICE_RECORD = 213;
  /**
   * Names from here to 243 double the LAYOUT_ prefix because the layout names themselves begin
   * with layout_.
   */
  private static final int LAYOUT_LAYOUT_APK_PURCHASE_INFO = 214;
  private static final int LAYOUT_LAYOUT_BASE_INPUT_FIELD = 215;
  private static final int LAYOUT_LAYOUT_BEANS_INFO = 216;
  private static final int LAYOUT_LAYOUT_BEANS_SUMMARY = 217;
  private static final int LAYOUT_LAYOUT_CHARACTER_CREATION_AVATAR = 218;
  private static final int LAYOUT_LAYOUT_CHARACTER_CREATION_BACKGROUND = 219;
  private static final int LAYOUT_LAYOUT_CHARACTER_CREATION_BACKGROUND_ITEMS = 220;
  private static final int LAYOUT_LAYOUT_CHARACTER_CREATION_CATEGORY = 221;
  private static final int LAYOUT_LAYOUT_CHARACTER_PUBLISH_STATUS_TAB = 222;
  private static final int LAYOUT_LAYOUT_CHAT_IMAGE = 223;
  private static final int LAYOUT_LAYOUT_CHAT_IMAGES_CONTAINER = 224;
  private static final int LAYOUT_LAYOUT_CONTROL_NET_ROW = 225;
  private static final int LAYOUT_LAYOUT_GENERATION_IMAGE_ACTIONS = 226;
  private static final int LAYOUT_LAYOUT_GENERATION_VIDEO_ERROR = 227;
  private static final int LAYOUT_LAYOUT_GENERATION_VIDEO_PROGRESS = 228;
  private static final int LAYOUT_LAYOUT_GENERATION_VIDEO_RESULT = 229;
  private static final int LAYOUT_LAYOUT_MEDIA_ACTION = 230;
  private static final int LAYOUT_LAYOUT_MEDIA_ACTION_HORIZONTAL = 231;
  private static final int LAYOUT_LAYOUT_MEDIA_ACTION_HORIZONTAL_SMALL = 232;
  private static final int LAYOUT_LAYOUT_NOTIFICATIONS_FILTER = 233;
  private static final int LAYOUT_LAYOUT_NSFW = 234;
  private static final int LAYOUT_LAYOUT_NSFW_IMAGE_WARNING = 235;
  private static final int LAYOUT_LAYOUT_SELECTED_MODEL_MINI = 236;
  private static final int LAYOUT_LAYOUT_SIGN_IN_ROOT = 237;
  private static final int LAYOUT_LAYOUT_SUBSCRIPTION_PROMO_CONTENT = 238;
  private static final int LAYOUT_LAYOUT_TAG = 239;
  private static final int LAYOUT_LAYOUT_TAG_WITH_IMAGE = 240;
  private static final int LAYOUT_LAYOUT_TAVERN_LAST_CHATS_CONTAINER = 241;
  private static final int LAYOUT_LAYOUT_TWIN_MENU_BUTTONS = 242;
  private static final int LAYOUT_LAYOUT_USER_PERSONA_EDIT = 243;
  /**
   * 244 is the largest local id, and the table's initial capacity of 244 equals this count of
   * layouts.
   */
  private static final int LAYOUT_TOAST_LAYOUT = 244;

  static {
    // Runs once, during class initialisation, before any getDataBinder call can read the table;
    // each R.layout value is paired with its local id. If two puts used the same key, the later
    // one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.activity_app, LAYOUT_ACTIVITY_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.activity_media_content, LAYOUT_ACTIVITY_MEDIA_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dailog_content_settings, LAYOUT_DAILOG_CONTENT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_actions_image_history, LAYOUT_DIALOG_ACTIONS_IMAGE_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_actions_post_details, LAYOUT_DIALOG_ACTIONS_POST_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_alert, LAYOUT_DIALOG_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_batch_count_popup, LAYOUT_DIALOG_BATCH_COUNT_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_beans_claim, LAYOUT_DIALOG_BEANS_CLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_character_context, LAYOUT_DIALOG_CHARACTER_CONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_characters_hint_popup, LAYOUT_DIALOG_CHARACTERS_HINT_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_member_actions, LAYOUT_DIALOG_CHAT_MEMBER_ACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_message_menu, LAYOUT_DIALOG_CHAT_MESSAGE_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_message_menu_old, LAYOUT_DIALOG_CHAT_MESSAGE_MENU_OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_control_net_info, LAYOUT_DIALOG_CONTROL_NET_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_creation_saving, LAYOUT_DIALOG_CREATION_SAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_feed_post_popup_menu, LAYOUT_DIALOG_FEED_POST_POPUP_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_input, LAYOUT_DIALOG_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_llm_model_info, LAYOUT_DIALOG_LLM_MODEL_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_llm_models_selection, LAYOUT_DIALOG_LLM_MODELS_SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_memory_box, LAYOUT_DIALOG_MEMORY_BOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_persona_actions, LAYOUT_DIALOG_PERSONA_ACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_persona_creation, LAYOUT_DIALOG_PERSONA_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_photo_selection_helper, LAYOUT_DIALOG_PHOTO_SELECTION_HELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_post_context, LAYOUT_DIALOG_POST_CONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selectable_item, LAYOUT_DIALOG_SELECTABLE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_characters_category, LAYOUT_DIALOG_SELECTION_CHARACTERS_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_interval_category, LAYOUT_DIALOG_SELECTION_INTERVAL_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_lora_type, LAYOUT_DIALOG_SELECTION_LORA_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_posts_category, LAYOUT_DIALOG_SELECTION_POSTS_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_spell_settings, LAYOUT_DIALOG_SPELL_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_success_purchase, LAYOUT_DIALOG_SUCCESS_PURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_tavern_creation, LAYOUT_DIALOG_TAVERN_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_abotify_ads, LAYOUT_FRAGMENT_ABOTIFY_ADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_abotify_ads_web_view, LAYOUT_FRAGMENT_ABOTIFY_ADS_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_apk_purchase, LAYOUT_FRAGMENT_APK_PURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_application_info, LAYOUT_FRAGMENT_APPLICATION_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_change_password, LAYOUT_FRAGMENT_CHANGE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_chat, LAYOUT_FRAGMENT_CHARACTER_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_creation, LAYOUT_FRAGMENT_CHARACTER_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_details, LAYOUT_FRAGMENT_CHARACTER_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_selection, LAYOUT_FRAGMENT_CHARACTER_SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_characters_feed, LAYOUT_FRAGMENT_CHARACTERS_FEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_characters_search, LAYOUT_FRAGMENT_CHARACTERS_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_image_generation_settings, LAYOUT_FRAGMENT_CHAT_IMAGE_GENERATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_root_settings, LAYOUT_FRAGMENT_CHAT_ROOT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_settings, LAYOUT_FRAGMENT_CHAT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_voice_settings, LAYOUT_FRAGMENT_CHAT_VOICE_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_comment_creation, LAYOUT_FRAGMENT_COMMENT_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_comments, LAYOUT_FRAGMENT_COMMENTS);
    // R.layout.fragment_confirmation_code gets 50, the last value routed to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_confirmation_code, LAYOUT_FRAGMENT_CONFIRMATION_CODE);
    // From this put on, values land in the second block; (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_control_net_settings, LAYOUT_FRAGMENT_CONTROL_NET_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_followers, LAYOUT_FRAGMENT_FOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_google_purchase, LAYOUT_FRAGMENT_GOOGLE_PURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_group_chat_creation, LAYOUT_FRAGMENT_GROUP_CHAT_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_hash_tags, LAYOUT_FRAGMENT_HASH_TAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_history_image_picker, LAYOUT_FRAGMENT_HISTORY_IMAGE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation, LAYOUT_FRAGMENT_IMAGE_GENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_details, LAYOUT_FRAGMENT_IMAGE_GENERATION_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_enhance_settings, LAYOUT_FRAGMENT_IMAGE_GENERATION_ENHANCE_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_history, LAYOUT_FRAGMENT_IMAGE_GENERATION_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_input, LAYOUT_FRAGMENT_IMAGE_GENERATION_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_settings, LAYOUT_FRAGMENT_IMAGE_GENERATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_upscale_settings, LAYOUT_FRAGMENT_IMAGE_GENERATION_UPSCALE_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_to_prompt, LAYOUT_FRAGMENT_IMAGE_TO_PROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_lora_model_details, LAYOUT_FRAGMENT_LORA_MODEL_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_model_hub, LAYOUT_FRAGMENT_MODEL_HUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_model_hub_detail_info, LAYOUT_FRAGMENT_MODEL_HUB_DETAIL_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_model_picker, LAYOUT_FRAGMENT_MODEL_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_notifications, LAYOUT_FRAGMENT_NOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_post_content_full_screen, LAYOUT_FRAGMENT_POST_CONTENT_FULL_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_post_creation, LAYOUT_FRAGMENT_POST_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_post_details, LAYOUT_FRAGMENT_POST_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_posts_feed, LAYOUT_FRAGMENT_POSTS_FEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_posts_feed_search, LAYOUT_FRAGMENT_POSTS_FEED_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_prompt_edit, LAYOUT_FRAGMENT_PROMPT_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_purchases_placeholder, LAYOUT_FRAGMENT_PURCHASES_PLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_restore_password, LAYOUT_FRAGMENT_RESTORE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_sign_in, LAYOUT_FRAGMENT_SIGN_IN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_sign_in_email, LAYOUT_FRAGMENT_SIGN_IN_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_sign_up_email, LAYOUT_FRAGMENT_SIGN_UP_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_some_test, LAYOUT_FRAGMENT_SOME_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_spell_configuration, LAYOUT_FRAGMENT_SPELL_CONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_splash_screen, LAYOUT_FRAGMENT_SPLASH_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_subscription_purchase_promo, LAYOUT_FRAGMENT_SUBSCRIPTION_PURCHASE_PROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_characters, LAYOUT_FRAGMENT_USER_CHARACTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_chats, LAYOUT_FRAGMENT_USER_CHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_credits_balance, LAYOUT_FRAGMENT_USER_CREDITS_BALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_persona, LAYOUT_FRAGMENT_USER_PERSONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_presets, LAYOUT_FRAGMENT_USER_PRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_profile, LAYOUT_FRAGMENT_USER_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_profile_edit, LAYOUT_FRAGMENT_USER_PROFILE_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_profile_menu, LAYOUT_FRAGMENT_USER_PROFILE_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_video_generation, LAYOUT_FRAGMENT_VIDEO_GENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_video_generation_history, LAYOUT_FRAGMENT_VIDEO_GENERATION_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_view_all_spells_and_models, LAYOUT_FRAGMENT_VIEW_ALL_SPELLS_AND_MODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_voice_creation, LAYOUT_FRAGMENT_VOICE_CREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_voices, LAYOUT_FRAGMENT_VOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_action_button, LAYOUT_ITEM_ACTION_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_base_switch, LAYOUT_ITEM_BASE_SWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_batch_image, LAYOUT_ITEM_BATCH_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_category, LAYOUT_ITEM_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_hint, LAYOUT_ITEM_CHARACTER_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_preview, LAYOUT_ITEM_CHARACTER_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_preview_fixed, LAYOUT_ITEM_CHARACTER_PREVIEW_FIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_category, LAYOUT_ITEM_CHARACTER_SUMMARY_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_field, LAYOUT_ITEM_CHARACTER_SUMMARY_FIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_public_status, LAYOUT_ITEM_CHARACTER_SUMMARY_PUBLIC_STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_voice, LAYOUT_ITEM_CHARACTER_SUMMARY_VOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_voice_settings, LAYOUT_ITEM_CHARACTER_VOICE_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_images_count, LAYOUT_ITEM_CHAT_GENERATION_IMAGES_COUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_model, LAYOUT_ITEM_CHAT_GENERATION_MODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_model_preview, LAYOUT_ITEM_CHAT_GENERATION_MODEL_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_spells, LAYOUT_ITEM_CHAT_GENERATION_SPELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_message, LAYOUT_ITEM_CHAT_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_message_v2, LAYOUT_ITEM_CHAT_MESSAGE_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_preview, LAYOUT_ITEM_CHAT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_preview_line, LAYOUT_ITEM_CHAT_PREVIEW_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_settings, LAYOUT_ITEM_CHAT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_checkbox, LAYOUT_ITEM_CHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_collapsed_text_view, LAYOUT_ITEM_COLLAPSED_TEXT_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_content_settings, LAYOUT_ITEM_CONTENT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_control_net_photos, LAYOUT_ITEM_CONTROL_NET_PHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_control_net_type, LAYOUT_ITEM_CONTROL_NET_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_credit_balance, LAYOUT_ITEM_CREDIT_BALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_credit_purchase_history, LAYOUT_ITEM_CREDIT_PURCHASE_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_credit_purchase_history_header, LAYOUT_ITEM_CREDIT_PURCHASE_HISTORY_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_dayli_rewards, LAYOUT_ITEM_DAYLI_REWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_divider, LAYOUT_ITEM_DIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_full_screen_image, LAYOUT_ITEM_FULL_SCREEN_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image, LAYOUT_ITEM_GENERATED_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_model, LAYOUT_ITEM_GENERATED_IMAGE_MODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_settings, LAYOUT_ITEM_GENERATED_IMAGE_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_settings_container, LAYOUT_ITEM_GENERATED_IMAGE_SETTINGS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_spell, LAYOUT_ITEM_GENERATED_IMAGE_SPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_spell_pair, LAYOUT_ITEM_GENERATED_IMAGE_SPELL_PAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_spells_container, LAYOUT_ITEM_GENERATED_IMAGE_SPELLS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_history_grid_view, LAYOUT_ITEM_GENERATION_HISTORY_GRID_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_history_line_view, LAYOUT_ITEM_GENERATION_HISTORY_LINE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_img_to_img, LAYOUT_ITEM_GENERATION_IMG_TO_IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_model_preview, LAYOUT_ITEM_GENERATION_MODEL_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width, LAYOUT_ITEM_GENERATION_MODEL_PREVIEW_FULL_WIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width_v2, LAYOUT_ITEM_GENERATION_MODEL_PREVIEW_FULL_WIDTH_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_models, LAYOUT_ITEM_GENERATION_MODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_negative_prompt_field, LAYOUT_ITEM_GENERATION_NEGATIVE_PROMPT_FIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_process, LAYOUT_ITEM_GENERATION_PROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_prompt_field, LAYOUT_ITEM_GENERATION_PROMPT_FIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings, LAYOUT_ITEM_GENERATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_canvas_size, LAYOUT_ITEM_GENERATION_SETTINGS_CANVAS_SIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_input, LAYOUT_ITEM_GENERATION_SETTINGS_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_selector, LAYOUT_ITEM_GENERATION_SETTINGS_SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_slider, LAYOUT_ITEM_GENERATION_SETTINGS_SLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_slider_v2, LAYOUT_ITEM_GENERATION_SETTINGS_SLIDER_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_switch, LAYOUT_ITEM_GENERATION_SETTINGS_SWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_spell_preview, LAYOUT_ITEM_GENERATION_SPELL_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_spell_preview_full_width, LAYOUT_ITEM_GENERATION_SPELL_PREVIEW_FULL_WIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_spells, LAYOUT_ITEM_GENERATION_SPELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_video_audio_upload, LAYOUT_ITEM_GENERATION_VIDEO_AUDIO_UPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_video_image_upload, LAYOUT_ITEM_GENERATION_VIDEO_IMAGE_UPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_video_process, LAYOUT_ITEM_GENERATION_VIDEO_PROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_group_chat_info_summary, LAYOUT_ITEM_GROUP_CHAT_INFO_SUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_group_chat_member, LAYOUT_ITEM_GROUP_CHAT_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_header_title, LAYOUT_ITEM_HEADER_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_image_for_viewpager, LAYOUT_ITEM_IMAGE_FOR_VIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_image_generation_control_net, LAYOUT_ITEM_IMAGE_GENERATION_CONTROL_NET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_imported_media_card, LAYOUT_ITEM_IMPORTED_MEDIA_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_into_title_subtitle, LAYOUT_ITEM_INTO_TITLE_SUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_llm_model_preview, LAYOUT_ITEM_LLM_MODEL_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_load_state, LAYOUT_ITEM_LOAD_STATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lora_info, LAYOUT_ITEM_LORA_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lora_info_v2, LAYOUT_ITEM_LORA_INFO_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_menu, LAYOUT_ITEM_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_model_hub_author, LAYOUT_ITEM_MODEL_HUB_AUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_model_placeholder, LAYOUT_ITEM_MODEL_PLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_notification, LAYOUT_ITEM_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_pending_purchases, LAYOUT_ITEM_PENDING_PURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_author, LAYOUT_ITEM_POST_AUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_card, LAYOUT_ITEM_POST_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_card_backup, LAYOUT_ITEM_POST_CARD_BACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_comment, LAYOUT_ITEM_POST_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_comment_header, LAYOUT_ITEM_POST_COMMENT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_categories, LAYOUT_ITEM_POST_CREATION_CATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_hashtags, LAYOUT_ITEM_POST_CREATION_HASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_input_field, LAYOUT_ITEM_POST_CREATION_INPUT_FIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_media, LAYOUT_ITEM_POST_CREATION_MEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_image, LAYOUT_ITEM_POST_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_image_actions, LAYOUT_ITEM_POST_IMAGE_ACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_summary_info, LAYOUT_ITEM_POST_SUMMARY_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_view_more, LAYOUT_ITEM_POST_VIEW_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product, LAYOUT_ITEM_PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_feature, LAYOUT_ITEM_PRODUCT_FEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_line, LAYOUT_ITEM_PRODUCT_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_v2, LAYOUT_ITEM_PRODUCT_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_v2_old, LAYOUT_ITEM_PRODUCT_V2_OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_products_view_pager, LAYOUT_ITEM_PRODUCTS_VIEW_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_edit_footer, LAYOUT_ITEM_PROFILE_EDIT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_edit_header, LAYOUT_ITEM_PROFILE_EDIT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_menu_footer, LAYOUT_ITEM_PROFILE_MENU_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_menu_header, LAYOUT_ITEM_PROFILE_MENU_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_purchase_remainder, LAYOUT_ITEM_PURCHASE_REMAINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_purchase_title, LAYOUT_ITEM_PURCHASE_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_selectable, LAYOUT_ITEM_SELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_spacer, LAYOUT_ITEM_SPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_spell_trigger_words_container, LAYOUT_ITEM_SPELL_TRIGGER_WORDS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_title, LAYOUT_ITEM_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_trigger_wrods_header, LAYOUT_ITEM_TRIGGER_WRODS_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_persona_preview, LAYOUT_ITEM_USER_PERSONA_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_preset_preview, LAYOUT_ITEM_USER_PRESET_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_preview, LAYOUT_ITEM_USER_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_subscription_summary, LAYOUT_ITEM_USER_SUBSCRIPTION_SUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_video_for_viewpager, LAYOUT_ITEM_VIDEO_FOR_VIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_voice_preview, LAYOUT_ITEM_VOICE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_voice_price, LAYOUT_ITEM_VOICE_PRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_voice_record, LAYOUT_ITEM_VOICE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_apk_purchase_info, LAYOUT_LAYOUT_APK_PURCHASE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_base_input_field, LAYOUT_LAYOUT_BASE_INPUT_FIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_beans_info, LAYOUT_LAYOUT_BEANS_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_beans_summary, LAYOUT_LAYOUT_BEANS_SUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_avatar, LAYOUT_LAYOUT_CHARACTER_CREATION_AVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_background, LAYOUT_LAYOUT_CHARACTER_CREATION_BACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_background_items, LAYOUT_LAYOUT_CHARACTER_CREATION_BACKGROUND_ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_category, LAYOUT_LAYOUT_CHARACTER_CREATION_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_publish_status_tab, LAYOUT_LAYOUT_CHARACTER_PUBLISH_STATUS_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_chat_image, LAYOUT_LAYOUT_CHAT_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_chat_images_container, LAYOUT_LAYOUT_CHAT_IMAGES_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_control_net_row, LAYOUT_LAYOUT_CONTROL_NET_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_image_actions, LAYOUT_LAYOUT_GENERATION_IMAGE_ACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_video_error, LAYOUT_LAYOUT_GENERATION_VIDEO_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_video_progress, LAYOUT_LAYOUT_GENERATION_VIDEO_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_video_result, LAYOUT_LAYOUT_GENERATION_VIDEO_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_media_action, LAYOUT_LAYOUT_MEDIA_ACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_media_action_horizontal, LAYOUT_LAYOUT_MEDIA_ACTION_HORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_media_action_horizontal_small, LAYOUT_LAYOUT_MEDIA_ACTION_HORIZONTAL_SMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_notifications_filter, LAYOUT_LAYOUT_NOTIFICATIONS_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_nsfw, LAYOUT_LAYOUT_NSFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_nsfw_image_warning, LAYOUT_LAYOUT_NSFW_IMAGE_WARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_selected_model_mini, LAYOUT_LAYOUT_SELECTED_MODEL_MINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_sign_in_root, LAYOUT_LAYOUT_SIGN_IN_ROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_subscription_promo_content, LAYOUT_LAYOUT_SUBSCRIPTION_PROMO_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tag, LAYOUT_LAYOUT_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tag_with_image, LAYOUT_LAYOUT_TAG_WITH_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tavern_last_chats_container, LAYOUT_LAYOUT_TAVERN_LAST_CHATS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_twin_menu_buttons, LAYOUT_LAYOUT_TWIN_MENU_BUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_user_persona_edit, LAYOUT_LAYOUT_USER_PERSONA_EDIT);
    // The last put stores 244; no value larger than 244 enters the table, so getDataBinder's
    // method index never exceeds 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.toast_layout, LAYOUT_TOAST_LAYOUT);
  }

  /**
   * Handles local ids 201 to 244 with the same exact-tag rule as the other switch methods.
   * getDataBinder's index 4 covers 201 to 250, but the lookup table holds nothing above 244.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201 opens this block: (201 - 1) / 50 = 4. item_selectable is separate from
      // dialog_selectable_item at 25.
      case 201: {
        if ("layout/item_selectable_0".equals(tag)) {
          return new ItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
      }
      // Id 202, item_spacer: a wrong tag raises the exception and no binding is returned.
      case 202: {
        if ("layout/item_spacer_0".equals(tag)) {
          return new ItemSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacer is invalid. Received: " + tag);
      }
      // Id 203, item_spell_trigger_words_container: item_trigger_wrods_header at 205 is a separate
      // case with its own tag.
      case 203: {
        if ("layout/item_spell_trigger_words_container_0".equals(tag)) {
          return new ItemSpellTriggerWordsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spell_trigger_words_container is invalid. Received: " + tag);
      }
      // Id 204, item_title: item_header_title at 162 is another layout, and its tag fails here.
      case 204: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      // Id 205 keeps item_trigger_wrods_header exactly as written; the tag, constant, put and
      // lookup key must all carry that spelling.
      case 205: {
        if ("layout/item_trigger_wrods_header_0".equals(tag)) {
          return new ItemTriggerWrodsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trigger_wrods_header is invalid. Received: " + tag);
      }
      // Ids 206 to 209 are the item_user_* rows; 206, the persona preview, sorts first.
      case 206: {
        if ("layout/item_user_persona_preview_0".equals(tag)) {
          return new ItemUserPersonaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_persona_preview is invalid. Received: " + tag);
      }
      // Id 207, the preset preview: (207 - 1) / 50 = 4.
      case 207: {
        if ("layout/item_user_preset_preview_0".equals(tag)) {
          return new ItemUserPresetPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preset_preview is invalid. Received: " + tag);
      }
      // Id 208, item_user_preview: preset sorts before preview at the fourth letter, s before v.
      case 208: {
        if ("layout/item_user_preview_0".equals(tag)) {
          return new ItemUserPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preview is invalid. Received: " + tag);
      }
      // Id 209, the subscription summary row: subscription sorts after all the p names in the user
      // rows.
      case 209: {
        if ("layout/item_user_subscription_summary_0".equals(tag)) {
          return new ItemUserSubscriptionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subscription_summary is invalid. Received: " + tag);
      }
      // Id 210, item_video_for_viewpager: a view tagged for the image pager row at 163 fails here.
      case 210: {
        if ("layout/item_video_for_viewpager_0".equals(tag)) {
          return new ItemVideoForViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_for_viewpager is invalid. Received: " + tag);
      }
      // Ids 211 to 213 are the item_voice_* rows; 211, the preview row, sorts first.
      case 211: {
        if ("layout/item_voice_preview_0".equals(tag)) {
          return new ItemVoicePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_preview is invalid. Received: " + tag);
      }
      // Id 212, the voice price row: (212 - 1) / 50 = 4.
      case 212: {
        if ("layout/item_voice_price_0".equals(tag)) {
          return new ItemVoicePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_price is invalid. Received: " + tag);
      }
      // Id 213, item_voice_record, is the last item_* row; the layout_* group follows at 214.
      case 213: {
        if ("layout/item_voice_record_0".equals(tag)) {
          return new ItemVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_record is invalid. Received: " + tag);
      }
      // Id 214 starts the layout_* group; its constant is LAYOUT_LAYOUT_APK_PURCHASE_INFO, and
      // fragment_apk_purchase at 35 is a separate case.
      case 214: {
        if ("layout/layout_apk_purchase_info_0".equals(tag)) {
          return new LayoutApkPurchaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apk_purchase_info is invalid. Received: " + tag);
      }
      // Id 215, layout_base_input_field: (215 - 1) / 50 = 4, the same method as every id up to
      // 244.
      case 215: {
        if ("layout/layout_base_input_field_0".equals(tag)) {
          return new LayoutBaseInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_input_field is invalid. Received: " + tag);
      }
      // Id 216, layout_beans_info: beans_i sorts before beans_s.
      case 216: {
        if ("layout/layout_beans_info_0".equals(tag)) {
          return new LayoutBeansInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beans_info is invalid. Received: " + tag);
      }
      // Id 217, layout_beans_summary: the info tag from 216 fails here.
      case 217: {
        if ("layout/layout_beans_summary_0".equals(tag)) {
          return new LayoutBeansSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beans_summary is invalid. Received: " + tag);
      }
      // Ids 218 to 221 are the layout_character_creation_* parts; 218, the avatar, sorts first.
      case 218: {
        if ("layout/layout_character_creation_avatar_0".equals(tag)) {
          return new LayoutCharacterCreationAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_avatar is invalid. Received: " + tag);
      }
      // Id 219, the background part, is a prefix of background_items at 220.
      case 219: {
        if ("layout/layout_character_creation_background_0".equals(tag)) {
          return new LayoutCharacterCreationBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_background is invalid. Received: " + tag);
      }
      // Id 220 needs the _items tag; the plain background tag from 219 is rejected here.
      case 220: {
        if ("layout/layout_character_creation_background_items_0".equals(tag)) {
          return new LayoutCharacterCreationBackgroundItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_background_items is invalid. Received: " + tag);
      }
      // Id 221, the category part: c sorts after b, so it follows both background parts.
      case 221: {
        if ("layout/layout_character_creation_category_0".equals(tag)) {
          return new LayoutCharacterCreationCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_category is invalid. Received: " + tag);
      }
      // Id 222, layout_character_publish_status_tab: character_p sorts after character_c.
      case 222: {
        if ("layout/layout_character_publish_status_tab_0".equals(tag)) {
          return new LayoutCharacterPublishStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_publish_status_tab is invalid. Received: " + tag);
      }
      // Id 223, layout_chat_image: it sorts before layout_chat_images_container at 224 because
      // image_ comes before images.
      case 223: {
        if ("layout/layout_chat_image_0".equals(tag)) {
          return new LayoutChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_image is invalid. Received: " + tag);
      }
      // Id 224 needs the images container tag; the single image tag from 223 fails here.
      case 224: {
        if ("layout/layout_chat_images_container_0".equals(tag)) {
          return new LayoutChatImagesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_images_container is invalid. Received: " + tag);
      }
      // Id 225, layout_control_net_row: (225 - 1) / 50 = 4.
      case 225: {
        if ("layout/layout_control_net_row_0".equals(tag)) {
          return new LayoutControlNetRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_control_net_row is invalid. Received: " + tag);
      }
      // Id 226, layout_generation_image_actions: image sorts before video, so the video parts
      // follow from 227 to 229.
      case 226: {
        if ("layout/layout_generation_image_actions_0".equals(tag)) {
          return new LayoutGenerationImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_image_actions is invalid. Received: " + tag);
      }
      // Ids 227 to 229 are the video error, progress and result parts; error sorts first.
      case 227: {
        if ("layout/layout_generation_video_error_0".equals(tag)) {
          return new LayoutGenerationVideoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_error is invalid. Received: " + tag);
      }
      // Id 228, the video progress part: the error tag from 227 is rejected here.
      case 228: {
        if ("layout/layout_generation_video_progress_0".equals(tag)) {
          return new LayoutGenerationVideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_progress is invalid. Received: " + tag);
      }
      // Id 229, the video result part: result sorts after progress, so it is last of the three.
      case 229: {
        if ("layout/layout_generation_video_result_0".equals(tag)) {
          return new LayoutGenerationVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_result is invalid. Received: " + tag);
      }
      // Ids 230 to 232 are the layout_media_action variants; 230 is a prefix of both others.
      case 230: {
        if ("layout/layout_media_action_0".equals(tag)) {
          return new LayoutMediaActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action is invalid. Received: " + tag);
      }
      // Id 231, horizontal, is a prefix of horizontal_small at 232.
      case 231: {
        if ("layout/layout_media_action_horizontal_0".equals(tag)) {
          return new LayoutMediaActionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action_horizontal is invalid. Received: " + tag);
      }
      // Id 232 needs the _small tag; the horizontal tag from 231 fails here.
      case 232: {
        if ("layout/layout_media_action_horizontal_small_0".equals(tag)) {
          return new LayoutMediaActionHorizontalSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action_horizontal_small is invalid. Received: " + tag);
      }
      // Id 233, layout_notifications_filter: (233 - 1) / 50 = 4.
      case 233: {
        if ("layout/layout_notifications_filter_0".equals(tag)) {
          return new LayoutNotificationsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notifications_filter is invalid. Received: " + tag);
      }
      // Id 234, layout_nsfw, is a prefix of layout_nsfw_image_warning at 235.
      case 234: {
        if ("layout/layout_nsfw_0".equals(tag)) {
          return new LayoutNsfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nsfw is invalid. Received: " + tag);
      }
      // Id 235 needs the _image_warning tag; the short tag from 234 is rejected here.
      case 235: {
        if ("layout/layout_nsfw_image_warning_0".equals(tag)) {
          return new LayoutNsfwImageWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nsfw_image_warning is invalid. Received: " + tag);
      }
      // Id 236, layout_selected_model_mini: a wrong tag ends in the exception below.
      case 236: {
        if ("layout/layout_selected_model_mini_0".equals(tag)) {
          return new LayoutSelectedModelMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_model_mini is invalid. Received: " + tag);
      }
      // Id 237, layout_sign_in_root, is separate from fragment_sign_in at 78 and accepts only its
      // own tag.
      case 237: {
        if ("layout/layout_sign_in_root_0".equals(tag)) {
          return new LayoutSignInRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_root is invalid. Received: " + tag);
      }
      // Id 238, layout_subscription_promo_content: fragment_subscription_purchase_promo at 84 is a
      // different layout.
      case 238: {
        if ("layout/layout_subscription_promo_content_0".equals(tag)) {
          return new LayoutSubscriptionPromoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_promo_content is invalid. Received: " + tag);
      }
      // Id 239, layout_tag, is a prefix of layout_tag_with_image at 240.
      case 239: {
        if ("layout/layout_tag_0".equals(tag)) {
          return new LayoutTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
      }
      // Id 240 needs the _with_image tag; the plain tag from 239 fails here.
      case 240: {
        if ("layout/layout_tag_with_image_0".equals(tag)) {
          return new LayoutTagWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_with_image is invalid. Received: " + tag);
      }
      // Id 241, layout_tavern_last_chats_container: dialog_tavern_creation at 32 is a separate
      // case.
      case 241: {
        if ("layout/layout_tavern_last_chats_container_0".equals(tag)) {
          return new LayoutTavernLastChatsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tavern_last_chats_container is invalid. Received: " + tag);
      }
      // Id 242, layout_twin_menu_buttons: (242 - 1) / 50 = 4.
      case 242: {
        if ("layout/layout_twin_menu_buttons_0".equals(tag)) {
          return new LayoutTwinMenuButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_twin_menu_buttons is invalid. Received: " + tag);
      }
      // Id 243, layout_user_persona_edit, is the last of the layout_* group; fragment_user_persona
      // at 88 is separate.
      case 243: {
        if ("layout/layout_user_persona_edit_0".equals(tag)) {
          return new LayoutUserPersonaEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_persona_edit is invalid. Received: " + tag);
      }
      // Id 244 is the highest local id: (244 - 1) / 50 = 4, and toast_layout sorts after every
      // layout_* name.
      case 244: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
    }
    // Ids 245 to 250 would also select this method, but no layout maps to them, so getDataBinder
    // never receives this null.
    return null;
  }

  /**
   * Converts layoutId through INTERNAL_LAYOUT_ID_LOOKUP. An unknown layout gives 0 and returns
   * null without touching the view. For a known layout, the view's tag must be non-null and equal
   * to that layout's tag string, or an exception is thrown. Example: a layout stored as 120 gives
   * (120 - 1) / 50 = 2, so internalGetViewDataBinding2 builds ItemCollapsedTextViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, and every stored local id is at
    // least 1, so this test separates registered layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; it is passed on so each case can compare it
      // without reading it again.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException before any switch runs; a
      // non-null wrong tag is left to the IllegalArgumentException in the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are split into blocks of 50, each handled by its own method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index values 0 to 4 cover local ids 1 to 250; because the table stops at 244, every
      // registered id meets one of these five branches.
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
    // Reached for layouts absent from the table and for an index above 4, which no stored id
    // produces.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws, as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the other direction: a tag string such as layout/item_menu_0 gives R.layout.item_menu
   * from InnerLayoutIdLookup. A null tag or a string not in the table gives 0. The first call
   * initialises InnerLayoutIdLookup, because a nested class's static block runs on its first use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so an absent key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks localId up in InnerBrLookup. SparseArray.get returns null for any id outside 0 to 10, so
   * callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new base-adapters DataBinderMapperImpl from
   * the data binding library; the capacity of 1 matches the single mapper added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds eleven id-to-name pairs, 0 to 10, in a SparseArray sized to match. As a nested class it
   * is initialised only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to _all, and the names for 1 to 10 follow in alphabetical order.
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



  // Nested lookup that fills a table from layout key strings to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch cases compare against, and values are the
     * R.layout constants that also key INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId followed by
     * getDataBinder reaches the case whose tag was looked up. It holds 244 entries, one per
     * layout; the constructor argument is only an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);

    static {
      // Example: getLayoutId("layout/activity_app_0") returns R.layout.activity_app;
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and case 1 accepts this same tag.
      sKeys.put("layout/activity_app_0", com.zallelix.yodayo.R.layout.activity_app);
      sKeys.put("layout/activity_media_content_0", com.zallelix.yodayo.R.layout.activity_media_content);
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
      // The key for fragment_confirmation_code leads to local id 50, the last one handled by the
      // first switch method.
      sKeys.put("layout/fragment_confirmation_code_0", com.zallelix.yodayo.R.layout.fragment_confirmation_code);
      // This key leads to local id 51 and therefore to internalGetViewDataBinding1.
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
      sKeys.put("layout/item_trigger_wrods_header_0", com.zallelix.yodayo.R.layout.item_trigger_wrods_header);
      sKeys.put("layout/item_user_persona_preview_0", com.zallelix.yodayo.R.layout.item_user_persona_preview);
      sKeys.put("layout/item_user_preset_preview_0", com.zallelix.yodayo.R.layout.item_user_preset_preview);
      sKeys.put("layout/item_user_preview_0", com.zallelix.yodayo.R.layout.item_user_preview);
      sKeys.put("layout/item_user_subscription_summary_0", com.zallelix.yodayo.R.layout.item_user_subscription_summary);
      sKeys.put("layout/item_video_for_viewpager_0", com.zallelix.yodayo.R.layout.item_video_for_viewpager);
      sKeys.put("layout/item_voice_preview_0", com.zallelix.yodayo.R.layout.item_voice_preview);
      sKeys.put("layout/item_voice_price_0", com.zallelix.yodayo.R.layout.item_voice_price);
      sKeys.put("layout/item_voice_record_0", com.zallelix.yodayo.R.layout.item_voice_record);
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
      // Entries must stay aligned with the switch cases: a key here that no case compares against
      // would let getLayoutId succeed while getDataBinder throws for that tag.
      sKeys.put("layout/toast_layout_0", com.zallelix.yodayo.R.layout.toast_layout);
    }
  }
}
