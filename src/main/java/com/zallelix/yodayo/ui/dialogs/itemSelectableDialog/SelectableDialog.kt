/*
 * Builds AlertDialogs for picking one item from a list, plus a text-input dialog for extra report
 * details. buildDialog inflates the list layout, shows the dialog and fills a
 * SelectableItemAdapter after the root view posts; a tap forwards the item to the listener and
 * closes the dialog. buildReportDialog wraps the caller's listener. A YoReportReason opens
 * showInputAdditionalInfoDialog and reaches the caller through selectWithInfo with the typed text,
 * while any other item goes straight to select.
 */
package com.zallelix.yodayo.ui.dialogs.itemSelectableDialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogInputBinding
import com.zallelix.yodayo.databinding.DialogSelectableItemBinding
import com.zallelix.yodayo.rest.api.report.model.YoReportReason
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.px

object SelectableDialog {

    fun buildReportDialog(
        context: Context,
        listener: ISelectableDialogListener,
        items: ArrayList<ISelectableItem>,
        title: String? = null
    ) {
        buildDialog(
            context, object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    // The caller's select is never called for a YoReportReason, so a listener that
                    // only implements select receives nothing for report reasons.
                    when (item) {
                        is YoReportReason -> {
                            showInputAdditionalInfoDialog(
                                context,
                                R.string.Report,
                                item
                            ) { additionalInfo ->
                                listener.selectWithInfo(item, additionalInfo)
                            }
                        }
                        else -> listener.select(item)
                    }
                }
            }, items, title
        )
    }

    /**
     * Shows a cancelable input dialog titled from a string resource, with the reason's title as
     * its description. onReasonConfirmed runs only on the primary button.
     */
    fun showInputAdditionalInfoDialog(
        context: Context,
        title: Int,
        reportReason: YoReportReason,
        onReasonConfirmed: (String) -> Unit
    ) {
        val inputBinding = DialogInputBinding.inflate(LayoutInflater.from(context))
        val inputDialog = android.app.AlertDialog.Builder(context)
            .setView(inputBinding.root)
            .setCancelable(true)
            .create()

        // The transparent background with a 24.px inset keeps the content away from the window
        // edges.
        val d = ColorDrawable(Color.TRANSPARENT)
        val inset = InsetDrawable(d, 24.px)
        inputDialog.window?.setBackgroundDrawable(inset)

        // The dialog is shown before its texts are set and focus is requested, so the field is
        // already in a window when focusAndShowKeyboard runs.
        inputDialog.show()

        inputBinding.title.text = context.getString(title)
        inputBinding.description.setText(reportReason.title)

        val field = inputBinding.inputField
        field.focusAndShowKeyboard()

        inputBinding.primaryBtn.setOnClickListener {
            // Passes the raw text, which may be empty, and only then dismisses the dialog.
            onReasonConfirmed(inputBinding.inputField.text.toString())
            inputDialog.dismiss()
        }

        // Cancelling here, or through back or an outside touch since the dialog is cancelable,
        // never calls onReasonConfirmed, so the listener hears nothing.
        inputBinding.negativeBtn.setOnClickListener { inputDialog.dismiss() }
    }

    /**
     * Returns the shown dialog. The listener is called before the dialog is dismissed.
     */
    fun buildDialog(
        context: Context,
        listener: ISelectableDialogListener,
        items: ArrayList<ISelectableItem>,
        title: String? = null
    ): AlertDialog {
        val binding: DialogSelectableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_selectable_item,
            null,
            false
        )

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // A null title hides the header view entirely.
        if (title == null) binding.title.visibility = View.GONE
        else {
            binding.title.text = title
            binding.title.visibility = View.VISIBLE
        }


        // The adapter starts empty and owns its list. Items arrive later through refresh, which
        // copies them, so later changes to the caller's list do not show.
        val itemAdapter =
            SelectableItemAdapter(arrayListOf(), object : SelectableItemAdapter.OnItemClickListener {
                override fun onItemClick(item: ISelectableItem) {
                    listener.select(item)
                    // In buildReportDialog the listener opens the input dialog here, so it is
                    // already showing when this list closes.
                    dialog.dismiss()
                }
            })

        binding.selectableRV.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Transparent background without the inset used for the input dialog.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        // Items load on a later message-loop pass after show(), once the root view is attached.
        binding.root.post {
            itemAdapter.refresh(items)
        }

        // Returned so callers can keep or dismiss it; buildReportDialog ignores it.
        return dialog
    }

}
