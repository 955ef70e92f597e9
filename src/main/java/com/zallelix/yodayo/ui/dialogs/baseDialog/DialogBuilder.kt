/*
 * Builds and shows the app's modal dialogs, each on a fresh Android AlertDialog. Most functions
 * inflate a view binding, use its root as the dialog view, swap in a transparent window
 * background, wire buttons to callbacks and dismiss(), then show the dialog. The many confirmation
 * and error dialogs only describe their title, texts and buttons in a DialogState and hand it to
 * showBaseDialog. showBaseDialog fills each text slot through processTextViewState: a String is
 * shown as given, an Int is looked up as a string resource, and anything else hides that view. In
 * showBaseDialog a button's listener callback always runs before the dismiss callback.
 */
package com.zallelix.yodayo.ui.dialogs.baseDialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.view.isVisible

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DailogContentSettingsBinding
import com.zallelix.yodayo.databinding.DialogAlertBinding
import com.zallelix.yodayo.databinding.DialogBeansClaimBinding
import com.zallelix.yodayo.databinding.DialogControlNetInfoBinding
import com.zallelix.yodayo.databinding.DialogCreationSavingBinding
import com.zallelix.yodayo.databinding.DialogHowToEarnCreditsBinding
import com.zallelix.yodayo.databinding.DialogMemoryBoxBinding
import com.zallelix.yodayo.databinding.DialogPhotoSelectionHelperBinding
import com.zallelix.yodayo.databinding.DialogSelectionPostsCategoryBinding
import com.zallelix.yodayo.databinding.DialogSuccessPurchaseBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.rest.api.imageGeneration.model.informationPhoto
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.screens.feed.IPostCategorySelectionListener
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.yoUtils.dp
import com.zallelix.yodayo.yoUtils.px

/**
 * The object holds no fields, so nothing carries over between calls; every function builds its own
 * binding and dialog.
 */
object DialogBuilder {
    /**
     * This is an information-only dialog. The OK button, the back button or a tap outside closes
     * it, and since nothing is returned the caller can't close it in code.
     */
    fun showEarnInfoDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogHowToEarnCreditsBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()

        dialogBinding.okBtn.setOnClickListener {
            dialog.dismiss()
        }

        // The default dialog frame is replaced with a transparent one so only the inflated layout
        // is drawn; if the window is null this step is skipped.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * The input starts with memoryBoxValue; a null value gives an empty field, as TextView.setText
     * treats null as empty text.
     */
    fun showMemoryBoxDialog(context: Context, memoryBoxValue: String?, onSave: (String) -> Unit) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogMemoryBoxBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()

        dialogBinding.inputField.setText(memoryBoxValue)
        dialogBinding.primaryBtn.setOnClickListener {
            // onSave gets the field's current text, even when it is empty or unchanged, and runs
            // before the dialog closes. The negative button, back or an outside tap close it
            // without calling onSave.
            onSave(dialogBinding.inputField.text.toString())
            dialog.dismiss()
        }
        dialogBinding.negativeBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun showImageSelectionHelper(context: Context) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogPhotoSelectionHelperBinding.inflate(inflater)

        // These are color resource IDs handed to the layout's binding variables, not resolved
        // color values.
        dialogBinding.gridIconTint = R.color.icon_tint
        dialogBinding.lineIconTint = R.color.primary

        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()
        dialogBinding.confirmBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * The caller's state object is bound to the layout and changed in place by the switch
     * handlers. The result comes only from the dismiss listener, so the close button, the apply
     * button, back, an outside tap and a dismiss() on the returned dialog all pass the same edited
     * state to updateContentSettings.
     */
    fun showContentSettingsChangeDialog(
        context: Context,
        state: UIUserContentSettings,
        dob: String?,
        updateContentSettings: (UIUserContentSettings) -> Unit
    ): AlertDialog {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DailogContentSettingsBinding.inflate(inflater)
        dialogBinding.state = state
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()
        // The date of birth is given to the state once, before any switch tap can reach the
        // canChange checks below.
        state.processDOB(dob)
        with(dialogBinding.contentSettings) {
            // A switch's click listener runs after the switch has already toggled. When the state
            // refuses the change, the switch is set back to checked and the state is left as it
            // was; otherwise the state records the toggle.
            pg.setOnClickListener {
                if (!state.canChangePGSwitch()) {
                    pg.isChecked = true
                    return@setOnClickListener
                }
                state.changePgSwitch()
            }
            pg13.setOnClickListener {
                if (!state.canChangePg13Switch()) {
                    pg13.isChecked = true
                    return@setOnClickListener
                }
                state.changePg13Switch()
            }
            rSwitch.setOnClickListener {
                if (!state.canChangeRSwitch()) {
                    rSwitch.isChecked = true
                    return@setOnClickListener
                }
                state.changeRSwitch()
            }
        }
        dialogBinding.closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.applyBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // This is set after show() on the same thread, so no dismissal can slip in before it; the
        // callback runs once per dialog.
        dialog.setOnDismissListener { updateContentSettings(state) }
        return dialog
    }

    /**
     * Only the destructive and negative slots are given, so the other buttons and the details view
     * stay hidden.
     */
    fun showRestartChatConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Restart_chat, description = R.string.Are_you_sure_to_restart_the_chat, destructiveButton = R.string.Restart, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showCharacterHideDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Hide_Character, description = R.string.Are_you_sure_to_hide_character, destructiveButton = R.string.Hide, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    /**
     * The returned dialog lets the caller close it. The description is set directly rather than
     * through processTextViewState.
     */
    fun showControlNetInfoDialog(context: Context, controlNet: YoControlNetType): AlertDialog {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogControlNetInfoBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()

        dialogBinding.description.text = controlNet.description

        // The image loads only when both informationPhoto and its mediaUrl are non-null; otherwise
        // the image view keeps what the layout inflated. Glide.with(view) ties the request to that
        // view.
        controlNet.informationPhoto?.mediaUrl?.let { url ->
            GlideApp.with(dialogBinding.image).load(url).into(dialogBinding.image)
        }

        dialogBinding.actionBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    /**
     * This dialog can't be cancelled and wires no buttons, so it closes only when the caller calls
     * dismiss() on the returned dialog.
     */
    fun showClaimBeansDialog(context: Context): AlertDialog {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogCreationSavingBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    /**
     * claimCount is shown through a string template, so a count of 3 appears as "3". Claim calls
     * onPrimaryButtonClick and purchase calls onSecondaryButtonClick, each before dismissing. The
     * close button, back or an outside tap dismiss without telling the listener.
     */
    fun showClaimBeansDialog(beansInfo: UICreditsSummaryInfo, context: Context, listener: IDialogListener) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogBeansClaimBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(dialogBinding) {
            rewardCount.text = "${beansInfo.claimCount}"
            claimBtn.setOnClickListener {
                listener.onPrimaryButtonClick()
                dialog.dismiss()
            }
            purchaseBtn.setOnClickListener {
                listener.onSecondaryButtonClick()
                dialog.dismiss()
            }
            close.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * Both confirm buttons only close the dialog; no callback is offered.
     */
    fun showSuccessPurchaseDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogSuccessPurchaseBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        with(dialogBinding) {
            confirmBtnSecondary.setOnClickListener { dialog.dismiss() }
            confirmBtn.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * Three buttons are filled, and they map to onPrimaryButtonClick, onSecondaryButtonClick and
     * onNegativeButtonClick in showBaseDialog.
     */
    fun showNotEnoughBeansDialog(context: Context, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(title = R.string.Not_enough_YoBeans, description = R.string.Not_enough_YoBeans_description, primaryButton = R.string.Buy_Yobeans, secondaryButton = R.string.How_to_earn_YoBeans, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showTavernBeansChargeInfoDialog(context: Context, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(
            title = R.string.Dear_Yodachi,
            description = R.string.Please_note_that_for_each_sent_message,
            primaryButton = R.string.View_plans,
            secondaryButton = R.string.Ok
        ),
        listener,
        cancelable = true
    )


    /**
     * The description is the change log String when there is one and otherwise a resource Int.
     * processTextViewState handles both, so a null changeLog shows the
     * Update_Available_Description text.
     */
    fun showAppUpdateDialog(context: Context, appUpdateInfo: AppUpdateSummary, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(title = R.string.Update_Available, description = appUpdateInfo.changeLog ?: R.string.Update_Available_Description, primaryButton = R.string.Update, secondaryButton = R.string.Cancel),
        listener,
        cancelable = true
    )


    /**
     * With cancelable false, back and outside taps do nothing, and the user must choose one of the
     * two buttons.
     */
    fun showCharacterForegroundErrorDialog(context: Context, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(
            title = R.string.Character_image_must_be_transparent,
            description = R.string.character_foreground_image_description_error,
            primaryButton = R.string.switch_to_simple_mode,
            secondaryButton = R.string.Cancel
        ),
        listener,
        cancelable = false
    )


    fun showCharacterLeaveDialog(context: Context, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(title = R.string.Character_creation, description = R.string.Everything_you_have_changed_will_be_lost, primaryButton = R.string.Leave, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    /**
     * With no listener, the OK button only closes the dialog.
     */
    fun showHiresFixConflictDialog(context: Context) = showBaseDialog(
        context,
        DialogState(title = R.string.Oops, description = R.string.hires_fix_not_available, secondaryButton = R.string.Ok),
        listener = null,
        cancelable = true
    )

    fun showPostNotFoundDialog(context: Context?) {
        // A null context returns quietly and no dialog is shown.
        if (context == null) return
        showBaseDialog(
            context,
            DialogState(title = R.string.Oops, description = R.string.posts_not_found, secondaryButton = R.string.Ok),
            listener = null,
            cancelable = true
        )
    }

    /**
     * The Int goes into the details slot and is looked up as a string resource, so it must be a
     * valid string ID or getString throws Resources.NotFoundException.
     */
    fun showSignInErrorDialog(context: Context, message: Int) = showBaseDialog(
        context,
        DialogState(title = R.string.sign_in_error, description = R.string.Google_auth_problem_description, negativeButton = R.string.Ok, details = message),
        listener = null,
        cancelable = false
    )

    /**
     * The details text is the exception's simple class name and its message joined by a space. For
     * example, IllegalStateException("no token") shows "IllegalStateException no token", and a
     * null message prints as "null".
     */
    fun showSignInErrorDialog(context: Context, exception: Exception) = showBaseDialog(
        context,
        DialogState(title = R.string.sign_in_error, description = R.string.Google_auth_problem_description, negativeButton = R.string.Ok, details = "${exception::class.simpleName} ${exception.message}"),
        listener = null,
        cancelable = false
    )

    fun showSignInErrorDialogForHuawei(context: Context, exception: Exception) = showBaseDialog(
        context,
        DialogState(
            title = R.string.sign_in_error,
            description = R.string.Your_devices_do_not_support_google_login,
            negativeButton = R.string.Ok,
            details = "${exception::class.simpleName} ${exception.message}"
        ),
        listener = null,
        cancelable = false
    )

    /**
     * Each button reports one category to the listener and then closes the dialog, in this
     * mapping: resentBtn NEW, topBtn TOP, followingBtn FOLLOWING, trendingBtn HOT, recommendedBtn
     * FOR_YOU. Back or an outside tap closes the dialog without any callback.
     */
    fun showPostCategorySelection(context: Context, listener: IPostCategorySelectionListener) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogSelectionPostsCategoryBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is read after create(), where this code assumes it exists. The dialog is
        // pinned to the top of the screen and pushed down by 90.dp.
        dialog.window!!.attributes.apply {
            gravity = Gravity.TOP
            y = 90.dp.toInt()
        }
        // The layout doesn't decide this button's visibility here; it is always shown.
        dialogBinding.recommendedBtn.isVisible = true
        dialog.show()
        // The click listeners are attached after show(), but on the same thread, so no tap can
        // arrive before they exist.
        with(dialogBinding) {
            resentBtn.setOnClickListener {
                listener.onCategorySelected(UICategoryType.NEW)
                dialog.dismiss()
            }
            topBtn.setOnClickListener {
                listener.onCategorySelected(UICategoryType.TOP)
                dialog.dismiss()
            }
            followingBtn.setOnClickListener {
                listener.onCategorySelected(UICategoryType.FOLLOWING)
                dialog.dismiss()
            }
            trendingBtn.setOnClickListener {
                listener.onCategorySelected(UICategoryType.HOT)
                dialog.dismiss()
            }
            recommendedBtn.setOnClickListener {
                listener.onCategorySelected(UICategoryType.FOR_YOU)
                dialog.dismiss()
            }
        }
    }

    /**
     * The primary button reuses the Log_out title text. Cancel goes to onNegativeButtonClick.
     */
    fun showLogoutDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Log_out, description = R.string.logout_description, primaryButton = R.string.Log_out, negativeButton = R.string.Cancel),
        listener = listener,
        cancelable = true
    )

    /**
     * DialogState builds its texts from the UIError. With cancelable false, only a button closes
     * the dialog.
     */
    fun showAuthErrorDialog(context: Context, error: UIError, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(error),
        listener,
        cancelable = false
    )

    fun showUnfollowConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Unfollow, description = R.string.Do_you_want_to_unfollow, primaryButton = R.string.Unfollow, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    /**
     * title and message are typed Any, but only a String or an Int string resource is drawn; any
     * other type, a non-String CharSequence included, hides that view.
     */
    fun showSimpleMessageDialog(context: Context, title: Any, message: Any) = showBaseDialog(
        context,
        DialogState(title = title, description = message, negativeButton = R.string.Ok),
        listener = null,
        cancelable = true
    )

    /**
     * This is the same as the simple message dialog except that it can't be cancelled, so the
     * listener always hears of a button tap before the dismissal.
     */
    fun showSimpleMessageDialogWithListener(context: Context, title: Any, message: Any, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = title, description = message, negativeButton = R.string.Ok),
        listener,
        cancelable = false
    )

    /**
     * When error.authError is true, nothing is shown here. Both branches yield Unit, since
     * showBaseDialog returns nothing.
     */
    fun showRestErrorDialog(context: Context, error: UIError, listener: IDialogListener? = null) = if (error.authError) Unit
    else showBaseDialog(
        context,
        DialogState(error),
        listener,
        cancelable = true
    )

    /**
     * The secondary button here is labelled Hide_generated_image and reaches the listener as
     * onSecondaryButtonClick.
     */
    fun showClearGenerationSettingsDialog(context: Context, listener: IDialogListener) = showBaseDialog(
        context,
        DialogState(
            title = R.string.Reset_to_default,
            description = R.string.Do_you_want_to_reset_all_settings_to_default,
            primaryButton = R.string.Reset_to_default,
            secondaryButton = R.string.Hide_generated_image,
            negativeButton = R.string.Cancel
        ),
        listener,
        cancelable = true
    )

    /**
     * This works like the image generation conflict dialog below, with video wording. A listener
     * is optional, and a null one leaves the primary button as a plain close.
     */
    fun showGenerationConflictForVideo(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(
            title = R.string.Generation_in_progress,
            description = R.string.Generation_in_progress_description_video,
            primaryButton = R.string.Generate_another_video,
            negativeButton = R.string.Cancel
        ),
        listener,
        cancelable = true
    )

    fun showGenerationConflictDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(
            title = R.string.Generation_in_progress,
            description = R.string.Generation_in_progress_description,
            primaryButton = R.string.Generate_another_image,
            negativeButton = R.string.Cancel
        ),
        listener,
        cancelable = true
    )

    /**
     * The delete confirmations below all share one shape: a destructive button and a Cancel
     * button, both cancelable. A tap calls the matching listener method, then dismisses, which
     * triggers onDialogDismissed.
     */
    fun showDeleteVoiceConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_Voice, description = R.string.This_action_cannot_be_undone, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeleteGenerationConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_image, description = R.string.Are_you_sure_to_delete_the_generated_image, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeleteVideoConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_video, description = R.string.Are_you_sure_to_delete_the_generated_video, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeleteChatConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_chat, description = R.string.Are_you_sure_to_delete_the_chat, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeleteChatMessagesConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_messages, description = R.string.Delete_messages_description, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeletePersonaConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_persona, description = R.string.Are_you_sure_to_delete_the_persona, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeletePresetConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_preset, description = R.string.Are_you_sure_to_delete_the_preset, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showDeleteConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_post, description = R.string.Are_you_sure_to_delete_the_post, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    fun showCharacterDeleteConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Delete_character, description = R.string.Are_you_sure_to_delete_the_character, destructiveButton = R.string.Delete, negativeButton = R.string.Cancel),
        listener,
        cancelable = true
    )

    /**
     * Unlike the other delete confirmations, this one ignores back and outside taps, so the user
     * must pick Deactivate or Cancel.
     */
    fun showDeactivateConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.Deactivate_account, description = R.string.Deactivate_account_description, destructiveButton = R.string.Deactivate, negativeButton = R.string.Cancel),
        listener,
        cancelable = false
    )

    /**
     * This can't be cancelled, so only Go_to_website (primary) or Cancel (negative) closes it.
     */
    fun showNSFWConfirmationDialog(context: Context, listener: IDialogListener?) = showBaseDialog(
        context,
        DialogState(title = R.string.nsfw_confirmation_title, description = R.string.nsfw_site_description, primaryButton = R.string.Go_to_website, negativeButton = R.string.Cancel),
        listener,
        cancelable = false
    )

    /**
     * Every DialogState-based dialog goes through here. cancelable defaults to false when the
     * caller leaves it out.
     */
    fun showBaseDialog(context: Context, state: DialogState, listener: IDialogListener?, cancelable: Boolean = false) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogAlertBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(cancelable)
            .create()
        // A transparent background inset by 24.px on all four sides keeps the card away from
        // the screen edges.
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24.px)
        dialog.window?.setBackgroundDrawable(insetDrawable)
        with(dialogBinding) {
            // Each slot is shown or hidden by its state value, so any button whose label is null
            // never appears.
            processTextViewState(context, title, state.title)
            processTextViewState(context, description, state.description)
            processTextViewState(context, details, state.details)
            processTextViewState(context, primaryBtn, state.primaryButton)
            processTextViewState(context, secondaryBtn, state.secondaryButton)
            processTextViewState(context, desctructiveBtn, state.destructiveButton)
            processTextViewState(context, negativeBtn, state.negativeButton)
            // This runs after processTextViewState, so the details view ends up visible exactly
            // when state.details is non-null.
            details.isVisible = state.details != null
            // Each button calls its listener method first and then dismisses. A primary tap
            // therefore gives onPrimaryButtonClick and then onDialogDismissed, in that order.
            primaryBtn.setOnClickListener {
                listener?.onPrimaryButtonClick()
                dialog.dismiss()
            }
            secondaryBtn.setOnClickListener {
                listener?.onSecondaryButtonClick()
                dialog.dismiss()
            }
            desctructiveBtn.setOnClickListener {
                listener?.onDestructiveButtonClick()
                dialog.dismiss()
            }
            negativeBtn.setOnClickListener {
                listener?.onNegativeButtonClick()
                dialog.dismiss()
            }
            // This fires on every way the dialog closes: a button, back, an outside tap when
            // cancelable, or the end of an important alert.
            dialog.setOnDismissListener { listener?.onDialogDismissed() }
            dialog.setOnShowListener {
                // The important-alert setup runs when the window first shows, after the normal
                // text setup above has run.
                if (!state.importantAlert) return@setOnShowListener
                details.isVisible = false
                // The details text replaces the description; when details is null,
                // processTextViewState hides the description instead.
                processTextViewState(context, description, state.details)
                // Only the primary button is disabled and cancelling is switched off. Any other
                // visible button can still close the dialog during the countdown.
                primaryBtn.isEnabled = false
                dialog.setCancelable(false)
                // The label is read once here and reused for every tick.
                val dismissText = context.getString(R.string.Dismiss)
                // Important alerts can only be dismissed after a five second countdown
                object : CountDownTimer(5000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The remaining time is shown in whole seconds by integer division, so
                        // 3998 ms gives "Dismiss (3)".
                        primaryBtn.text = "$dismissText (${millisUntilFinished / 1000})"
                    }

                    // When time runs out, the primary button is enabled and cancelling is switched
                    // on, even if the caller passed cancelable = false.
                    override fun onFinish() {
                        primaryBtn.isEnabled = true
                        primaryBtn.text = dismissText
                        dialog.setCancelable(true)
                    }
                }.start()
            }
        }
        // show() triggers the OnShowListener set above, which starts the important-alert countdown
        // when one is needed.
        dialog.show()
    }

    /**
     * This sets a view's text and visibility from an untyped value. For example, "Hi" is shown as
     * written, R.string.Ok is looked up in resources, and null, or any other type, hides the view
     * without touching its text.
     */
    private fun processTextViewState(context: Context, textView: TextView, text: Any?) {
        when (text) {
            is String -> {
                textView.text = text
                textView.isVisible = true
            }

            is Int -> {
                textView.text = context.resources.getString(text)
                textView.isVisible = true
            }

            else -> textView.isVisible = false
        }
    }
}
