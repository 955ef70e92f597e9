/*
 * Builds the popups used in chat: an action menu for one message, placed at that message's screen
 * position, and an autocomplete list of character names. The message menu picks which actions to
 * show from the message's flags and wires each action to a caller callback followed by dismissal.
 * It then measures itself against the display so that it is placed inside the screen. Unlike the
 * feed menus, it posts no dim events, and its dismiss listener does nothing. The autocomplete
 * builder only creates and wires the window; the caller receives it and decides where and when to
 * show it.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogCharactersHintPopupBinding
import com.zallelix.yodayo.databinding.DialogChatMessageMenuOldBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterHintAdapter
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener

import java.util.ArrayList

object ChatMessagePopupBuilder {

    fun showMessagePopup(
        context: Context,
        message: UIChatMessage,
        anchorView: View,
        regenerate: () -> Unit,
        copy: () -> Unit,
        edit: () -> Unit,
        remove: () -> Unit,
        removeFrom: () -> Unit,
        report: () -> Unit,
    ) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_chat_message_menu_old, null, false
        ) as DialogChatMessageMenuOldBinding

        val popup = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.isFocusable = true
        // With a null background the window draws nothing of its own, so the layout's root
        // supplies all the visuals.
        popup.setBackgroundDrawable(null)
        popup.setOnDismissListener {

        }

        // Flags are checked in order: hasImages wins over placeholder, which wins over the
        // bot/user split. Image messages offer only delete, and placeholders offer only copy. The
        // report button is never touched here, and copy is left alone in the bot/user branches, so
        // both keep their visibility from the layout.
        if (message.hasImages) {
            binding.delete.visibility = View.VISIBLE
            binding.edit.visibility = View.GONE
            binding.deleteFrom.visibility = View.GONE
            binding.regenerate.visibility = View.GONE
            binding.copyBtn.visibility = View.GONE

        } else if (message.placeholder) {
            binding.delete.visibility = View.GONE
            binding.edit.visibility = View.GONE
            binding.deleteFrom.visibility = View.GONE
            binding.regenerate.visibility = View.GONE
            binding.copyBtn.visibility = View.VISIBLE

        } else {
            // Bot replies can be edited and deleted, and regenerated only while canMakeAnyActions
            // is true. User messages get delete-from in place of regenerate.
            if (message.botMessage) {
                binding.delete.visibility = View.VISIBLE
                binding.regenerate.visibility = if (message.canMakeAnyActions) View.VISIBLE else View.GONE
                binding.edit.visibility = View.VISIBLE
                binding.deleteFrom.visibility = View.GONE

            } else if (!message.botMessage) {
                binding.delete.visibility = View.VISIBLE
                binding.edit.visibility = View.VISIBLE
                binding.regenerate.visibility = View.GONE
                binding.deleteFrom.visibility = View.VISIBLE
            }
        }


        binding.regenerate.setOnClickListener {
            regenerate()
            popup.dismiss()
        }

        binding.edit.setOnClickListener {
            edit()
            popup.dismiss()
        }

        binding.copyBtn.setOnClickListener {
            copy()
            popup.dismiss()
        }

        binding.delete.setOnClickListener {
            remove()
            popup.dismiss()
        }

        binding.deleteFrom.setOnClickListener {
            removeFrom()
            popup.dismiss()
        }

        // Opens a report-reason dialog for character output and closes this popup at once, without
        // waiting for a choice. Both selection paths call report() without passing the chosen item
        // or the extra text. selectWithInfo first runs the interface's default handling.
        binding.report.setOnClickListener {
            SelectableDialog.buildReportDialog(
                context = context,
                listener = object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        report()
                    }

                    override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                        super.selectWithInfo(item, additionalInfo)
                        report()
                    }
                },
                items = ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character_output),
                title = "Report message"
            )
            popup.dismiss()
        }


        // The screen size comes from the default display's metrics, which are copied into
        // displayMetrics.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels

        // The content has not been laid out yet, so it is measured with no size limit to get its
        // natural width and height before it is placed.
        popup.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val popupHeight = popup.contentView.measuredHeight
        val popupWidth = popup.contentView.measuredWidth

        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]

        // Shift the popup back so it stays within the screen bounds
        val adjustedX = if (anchorX + popupWidth > screenWidth) screenWidth - popupWidth else anchorX
        val adjustedY = if (anchorY + popupHeight > screenHeight) screenHeight - popupHeight else anchorY

        // Coordinates are screen-absolute, so the popup's top-left lands on the anchor's top-left
        // unless it is shifted back. Example: on a 1080-wide screen, anchorX 900 with a 300-wide
        // popup gives 1200 > 1080, so x becomes 780; anchorX 100 stays 100. The vertical axis
        // follows the same rule.
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, adjustedX, adjustedY)
    }

    fun showAutoCompleteCharacterNamePopup(
        context: Context,
        characters: ArrayList<UICharacter>,
        onSelected: (name: String) -> Unit,
    ): PopupWindow {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_characters_hint_popup, null, false
        ) as DialogCharactersHintPopupBinding

        val popup = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        // Each tap passes the name with a trailing space, so "Mira" becomes "Mira ", or only a
        // space if the name is null. It then closes the popup.
        val adapter = CharacterHintAdapter(characters, object : ISomeItemClickListener<UICharacter> {
            override fun onClick(item: UICharacter) {
                onSelected(item.name.get().orEmpty() + " ")
                popup.dismiss()
            }
        })
        binding.charactersRV.adapter = adapter
        binding.charactersRV.layoutManager = LinearLayoutManager(context)
        // Returned without being shown; the caller positions and shows it and can dismiss it
        // through this reference.
        return popup
    }
}
