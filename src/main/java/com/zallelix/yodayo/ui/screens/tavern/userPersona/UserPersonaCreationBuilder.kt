/*
 * Two persona helpers: a popup with edit and delete actions placed at an anchor view, and a
 * bottom-sheet form that creates a persona or edits one. The popup posts DimBackgroundEvent(true)
 * when it opens and DimBackgroundEvent(false) when it closes, through the default EventBus. The
 * form checks its fields, writes them back into the given persona if there is one, and always
 * gives a YoPersonaUpdate to onSave before closing.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogPersonaActionsBinding
import com.zallelix.yodayo.databinding.DialogPersonaCreationBinding
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import org.greenrobot.eventbus.EventBus

object UserPersonaCreationBuilder {

    fun showOptionPopupDialog(
        context: Context,
        anchorView: View,
        onEdit: () -> Unit,
        onDelete: () -> Unit
    ) {
        // The matching undim is posted from the dismiss listener, so every way of closing the
        // popup restores the background: touching outside it, edit or delete.
        EventBus.getDefault().post(DimBackgroundEvent(true))


        val itemBinding = DataBindingUtil.inflate<DialogPersonaActionsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_persona_actions,
            null,
            false
        )

        val popup = PopupWindow(itemBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setOnDismissListener{
            EventBus.getDefault().post(DimBackgroundEvent(false))
        }

        // The callback runs while the popup is still showing; dismiss then fires the undim event.
        itemBinding.edit.setOnClickListener {
            onEdit()
            popup.dismiss()

        }

        itemBinding.delete.setOnClickListener {
            onDelete()
            popup.dismiss()
        }

        // Determine the location to show the PopupWindow
        // Get screen dimensions
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels

        // Measure the content view
        popup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight = popup.contentView.measuredHeight
        val measuredWidth = popup.contentView.measuredWidth

        // Get the location of the anchor view
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        var x = location[0]
        var y = location[1]

        // Adjust position if out of screen bounds
        if (x + measuredWidth > screenWidth) {
            x = screenWidth - measuredWidth
        }
        if (y + measuredHeight > screenHeight) {
            y = screenHeight - measuredHeight
        }

        // Apply adjusted coordinates
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    /**
     * With a null persona the form opens empty, for creating one; with a persona it opens
     * prefilled, for editing.
     */
    fun showDialog(
        context: Context,
        persona: UIUserPersona? = null,
        onSave: (update: YoPersonaUpdate) -> Unit
    ) {
        val itemBinding = DataBindingUtil.inflate<DialogPersonaCreationBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_persona_creation,
            null,
            false
        )
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(itemBinding.root)

        dialog.fullScreen(
            context,
            itemBinding.root
        )

        itemBinding.content.title.title.text = "Title"
        itemBinding.content.name.title.text = "Name"
        itemBinding.content.titleDescription.text = "Tell about yourself"

        itemBinding.content.title.inputField.hint = "Name"
        itemBinding.content.name.inputField.hint = "Your name in chat"
        itemBinding.content.descriptionEditText.hint = "{{user}} is..."

        // Null values become empty strings, so the fields never show the text "null".
        persona?.also { personaRef ->
            itemBinding.content.title.inputField.setText(personaRef.title.get() ?: "")
            itemBinding.content.name.inputField.setText(personaRef.name.get() ?: "")
            itemBinding.content.descriptionEditText.setText(personaRef.description.get() ?: "")
        }


        itemBinding.close.setOnClickListener {
            dialog.dismiss()
        }

        // Title is checked first, then description. Whitespace-only input fails the check, and
        // name may stay empty. On failure a message is shown and the sheet stays open.
        itemBinding.content.actionBtn.setOnClickListener {
            val title = itemBinding.content.title.inputField.text.toString()
            if (title.isEmpty() || title.isBlank()) {
                context.showSimpleDialog("Ops", "Title should not be empty")
                return@setOnClickListener
            }
            val name = itemBinding.content.name.inputField.text.toString()
            val description = itemBinding.content.descriptionEditText.text.toString()
            if (description.isEmpty() || description.isBlank()) {
                context.showSimpleDialog("Ops", "Persona should not be empty")
                return@setOnClickListener
            }

            // Only in edit mode is the passed persona changed in place, and this happens before
            // onSave runs.
            persona?.saveChanges(title, name, description)

            onSave(YoPersonaUpdate(title,name, description))
            // The sheet closes only after both checks pass and onSave has returned.
            dialog.dismiss()
        }
        dialog.show()
    }
}
