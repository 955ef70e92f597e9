/*
 * Shows a small action menu for one group chat member as a PopupWindow placed at the anchor's
 * position on screen. The edit and delete rows are shown or hidden from the member's flags. Each
 * row runs its callback and then closes the popup. Before showing, the content is measured so the
 * position can be pulled back inside the display.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogChatMemberActionsBinding
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember

object GroupChatPopupBuilder {

    fun chowChatMemberPopup(
        context: Context,
        member: UIChatMember,
        anchorView: View,
        change: () -> Unit,
        delete: () -> Unit,
    ){
        val layoutInflater = LayoutInflater.from(context)
        val binding: DialogChatMemberActionsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_chat_member_actions, null, false)
        // With WRAP_CONTENT in both directions, the real size is only known after the measure call
        // below.
        val popupWindow = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)

        // A member with both flags false gets a popup with neither action row visible.
        binding.edit.isVisible = member.canBeChanged
        binding.delete.isVisible = member.canBeDeleted

        // The callback runs before dismiss, so it runs while the popup is still showing.
        binding.edit.setOnClickListener {
            change.invoke()
            popupWindow.dismiss()
        }
        binding.delete.setOnClickListener {
            delete.invoke()
            popupWindow.dismiss()
        }

        // The display metrics give the screen size in pixels that the clamp below compares
        // against.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        // Measuring with UNSPECIFIED specs gives the content's natural size before it is attached,
        // which the clamp needs.
        popupWindow.getContentView().measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupHeight = popupWindow.getContentView().measuredHeight
        val popupWidth = popupWindow.getContentView().measuredWidth

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        var xPosition = location[0]
        var yPosition = location[1]

        // Keep the popup inside the screen bounds
        if (xPosition + popupWidth > screenWidth) {
            // Example: a screen 1080 wide, an anchor at x 900 and a popup 300 wide give 1200 >
            // 1080, so x becomes 780 and the right edge meets the screen edge.
            xPosition = screenWidth - popupWidth
        }
        if (yPosition + popupHeight > screenHeight) {
            yPosition = screenHeight - popupHeight
        }

        // NO_GRAVITY makes x and y absolute screen offsets; the anchor only supplies the window to
        // attach to.
        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            xPosition,
            yPosition
        )
    }
}
