/*
 * Builds two PopupWindows that open above an anchor view: a list of chat image types, and a picker
 * for how many images to generate, from one to four. Both inflate a data-binding layout and
 * measure its content with UNSPECIFIED specs. Both pass a negative y offset to showAsDropDown so
 * the popup lands above the anchor instead of below it. Each choice invokes the caller's callback
 * and then dismisses. The batch picker also posts DimBackgroundEvent true when it opens and false
 * when it is dismissed.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogBatchCountPopupBinding
import com.zallelix.yodayo.databinding.DialogCharactersHintPopupBinding
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableItemAdapter
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.px
import org.greenrobot.eventbus.EventBus

object PopupBuilder {

    fun showImageTypeSelectionPopup(
        context: Context,
        anchorView: View,
        imageTypes: ArrayList<YoChatImageType>,
        onImageTypeSelected: (imageType: YoChatImageType) -> Unit
    ) {

        val layoutInflater = LayoutInflater.from(context)
        val binding: DialogCharactersHintPopupBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_characters_hint_popup, null, false)
        val popupWindow = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // The adapter gets a new ArrayList of ISelectableItem filled from imageTypes rather than
        // the caller's own list.
        val charactersHintsAdapter = SelectableItemAdapter(
            arrayListOf<ISelectableItem>().apply { addAll(imageTypes) },
            object: SelectableItemAdapter.OnItemClickListener {
                // A clicked item that is not a YoChatImageType is not reported, but the popup is
                // still dismissed for any click.
                override fun onItemClick(item: ISelectableItem) {
                    if (item is YoChatImageType) {
                        onImageTypeSelected.invoke(item)
                    }
                    popupWindow.dismiss()
                }
            }
        )
        // The adapter starts with the image types so the measured height includes them; they are refreshed again inside post.
        binding.title.isVisible = true
        binding.charactersRV.apply {
            adapter = charactersHintsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The root is not attached yet, so the posted runnable is queued until the popup window
        // attaches it, which means it runs after showAsDropDown.
        binding.root.post {
            val displayItems = arrayListOf<ISelectableItem>().apply {
                addAll(imageTypes)
            }
            charactersHintsAdapter.refresh(displayItems)
        }

        // Example: with a content height of 300, an anchor height of 100 and 8.px taken as 24, the
        // y offset is -424. showAsDropDown measures from the anchor's bottom, so the popup's
        // bottom ends 24 above the anchor's top.
        popupWindow.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        // Show the PopupWindow using the anchor view
        popupWindow.showAsDropDown(anchorView, 0, -popupWindow.contentView.measuredHeight - anchorView.height - 8.px)
    }

    /**
     * Offers a fixed choice of 1 to 4 images and reports the tapped number through
     * onImagesCountSelected.
     */
    fun showBatchImagesPopup(
        context: Context,
        anchorView: View,
        currentImagesCount: Int,
        onImagesCountSelected: (type: Int) -> Unit
    ) {
        // Dimming starts here and ends in the dismiss listener, so a selection, an outside tap and
        // the back key all undim through the same path.
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val layoutInflater = LayoutInflater.from(context)
        val binding: DialogBatchCountPopupBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_batch_count_popup, null, false)
        val popupWindow = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener { EventBus.getDefault().post(DimBackgroundEvent(false)) }

        // currentImagesCount only picks which option is drawn in the primary color; a value
        // outside 1 to 4 leaves all four in their layout color.
        when(currentImagesCount) {
            1 -> binding.batch1.setTextColor(ContextCompat.getColor(context, R.color.primary))
            2 -> binding.batch2.setTextColor(ContextCompat.getColor(context, R.color.primary))
            3 -> binding.batch3.setTextColor(ContextCompat.getColor(context, R.color.primary))
            4 -> binding.batch4.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }

        // Each option passes its literal count, and the dismiss that follows fires the undim
        // event.
        binding.batch1.setOnClickListener {
            onImagesCountSelected.invoke(1)
            popupWindow.dismiss()
        }
        binding.batch2.setOnClickListener {
            onImagesCountSelected.invoke(2)
            popupWindow.dismiss()
        }
        binding.batch3.setOnClickListener {
            onImagesCountSelected.invoke(3)
            popupWindow.dismiss()
        }
        binding.batch4.setOnClickListener {
            onImagesCountSelected.invoke(4)
            popupWindow.dismiss()
        }


        // Uses the same offset as showImageTypeSelectionPopup, so the popup sits 8.px above
        // the anchor's top.
        popupWindow.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        // Show the PopupWindow using the anchor view
        popupWindow.showAsDropDown(anchorView, 0, -popupWindow.contentView.measuredHeight - anchorView.height - 8.px)
    }
}
