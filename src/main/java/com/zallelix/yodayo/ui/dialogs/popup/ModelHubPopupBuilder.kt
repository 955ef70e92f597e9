/*
 * Shows a drop-down below an anchor that lets the user pick a model category filter: all, models
 * or spells. While it is open, a DimBackgroundEvent(true) is posted on the default EventBus. The
 * dismiss listener posts the matching false event, so whatever subscribes can dim the background
 * and then restore it.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogSelectionLoraTypeBinding
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.yoUtils.px
import org.greenrobot.eventbus.EventBus

object ModelHubPopupBuilder {

    fun showLoraTypesPopup(
        context: Context,
        anchorView: View,
        onSelected: (type: ModelCategoryType) -> Unit,
    ) {
        // This is posted before the window exists, and the false event comes only from the dismiss
        // listener, so every way of closing the popup restores the background.
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val layoutInflater = LayoutInflater.from(context)
        val binding: DialogSelectionLoraTypeBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_selection_lora_type, null, false)
        // Width is fixed at 200.px, and the height wraps the content.
        val popupWindow = PopupWindow(binding.root, 200.px , ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener { EventBus.getDefault().post(DimBackgroundEvent(false)) }

        // Each row reports its category and then dismisses, which in turn triggers the undim
        // event.
        binding.all.setOnClickListener {
            onSelected(ModelCategoryType.ALL)
            popupWindow.dismiss()
        }
        binding.models.setOnClickListener {
            onSelected(ModelCategoryType.MODELS)
            popupWindow.dismiss()
        }
        binding.spells.setOnClickListener {
            onSelected(ModelCategoryType.SPELLS)
            popupWindow.dismiss()
        }

        popupWindow.showAsDropDown(anchorView, 0,0)
    }

}
