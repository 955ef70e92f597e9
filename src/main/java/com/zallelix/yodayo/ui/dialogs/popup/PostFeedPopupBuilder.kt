/*
 * Shows a context menu drop-down under a post, with report, download, collect and appeal actions
 * forwarded to an IPostFeedActions listener. The appeal row appears only on the viewer's own post
 * when that post is banned. Opening posts DimBackgroundEvent(true) on the default EventBus, and
 * the dismiss listener posts false.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogPostContextBinding
import com.zallelix.yodayo.rest.api.posts.model.banned
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.isMy
import org.greenrobot.eventbus.EventBus

object PostFeedPopupBuilder {

    fun build(
        post: UIPostPreview,
        context: Context,
        anchorView: View,
        listener: IPostFeedActions
    ){
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val layoutInflater = LayoutInflater.from(context)
        val binding: DialogPostContextBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_post_context, null, false)
        // Unlike the other builders, this constructor gets no focusable argument; the setter below
        // turns focus on before the popup is shown.
        val popupWindow = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener {
            EventBus.getDefault().post(DimBackgroundEvent(false))
            popupWindow.dismiss()
        }


        // Each listener method runs before dismiss, so the undim event is posted after the action
        // has been started.
        binding.report.setOnClickListener {
            listener.report()
            popupWindow.dismiss()
        }
        binding.download.setOnClickListener {
            listener.download()
            popupWindow.dismiss()
        }
        binding.collect.setOnClickListener {
            listener.collect()
            popupWindow.dismiss()
        }
        binding.appeal.setOnClickListener {
            listener.appeal()
            popupWindow.dismiss()
        }

        // Both conditions must hold: a banned post by someone else, or an own post that is not
        // banned, hides the appeal row.
        val isBanned = post.isMy && post.raw.banned
        if (isBanned) {
            binding.appeal.visibility = View.VISIBLE
        } else if (!isBanned) {
            binding.appeal.visibility = View.GONE
        }

        // Show the PopupWindow using the anchor view
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }
}
