/*
 * Builds small dropdown menus for a characters feed: a context menu for one character, a creation
 * menu, a category picker and an interval picker. Each method inflates its layout through data
 * binding and wraps the root in a focusable PopupWindow. It posts DimBackgroundEvent(true) on the
 * default EventBus before showing, and the dismiss listener posts DimBackgroundEvent(false), so
 * every popup yields a dim/undim pair however it is closed. Each option runs the caller's callback
 * first and then dismisses, so the callback runs before the undim event. No state is kept between
 * calls, and each call builds a new window.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogCharacterContextBinding
import com.zallelix.yodayo.databinding.DialogSelectionCharactersCategoryBinding
import com.zallelix.yodayo.databinding.DialogSelectionIntervalCategoryBinding
import com.zallelix.yodayo.databinding.DialogTavernCreationBinding
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.px

import org.greenrobot.eventbus.EventBus

object CharactersFeedPopupBuilder {

    fun showCharacterContextPopup(context: Context, anchorView: View, share: () -> Unit, hide: () -> Unit, report: () -> Unit) {
        // Dimming is requested before the window exists and is undone only by the dismiss listener
        // set further down, so the two events stay paired only once the popup is shown.
        EventBus.getDefault().post(
            DimBackgroundEvent(true))
        // Inflated with no parent, so the PopupWindow alone decides the size; the cast to the
        // generated binding gives typed access to the share, hide and report views.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_character_context, null, false
        ) as DialogCharacterContextBinding

        val popUp = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        // Touches outside the popup close it, and because the window is focusable the back key
        // closes it too; both paths run the dismiss listener.
        popUp.isOutsideTouchable = true
        popUp.isFocusable = true
        popUp.setOnDismissListener {
            EventBus.getDefault().post(
                DimBackgroundEvent(false))
        }

        binding.share.setOnClickListener {
            share()
            popUp.dismiss()
        }

        binding.hide.setOnClickListener {
            hide()
            popUp.dismiss()
        }

        binding.report.setOnClickListener {
            report()
            popUp.dismiss()
        }

        // With zero offsets, showAsDropDown places the popup's top-left corner at the anchor's
        // bottom-left corner.
        popUp.showAsDropDown(anchorView, 0, 0)
    }

    fun showCreationPopup(context: Context, anchorView: View, createCharacter: () -> Unit, createGroupChat: () -> Unit) {
        EventBus.getDefault().post(
            DimBackgroundEvent(true))
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_tavern_creation, null, false
        ) as DialogTavernCreationBinding

        // Fixed width of 200.px instead of wrapping content, as in the two picker popups below.
        val popUp = PopupWindow(binding.root, 200.px, WRAP_CONTENT, true)
        popUp.isOutsideTouchable = true
        popUp.isFocusable = true
        popUp.setOnDismissListener {
            EventBus.getDefault().post(
                DimBackgroundEvent(false))
        }

        binding.createCharacter.setOnClickListener {
            createCharacter()
            popUp.dismiss()
        }

        binding.groupChat.setOnClickListener {
            createGroupChat()
            popUp.dismiss()
        }

        popUp.showAsDropDown(anchorView, 0, 0)
    }

    fun showCategoriesPopup(context: Context, anchorView: View, models: Boolean = false, onSelected: (UICategoryType) -> Unit) {
        EventBus.getDefault().post(
            DimBackgroundEvent(true))
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_selection_characters_category, null, false
        ) as DialogSelectionCharactersCategoryBinding

        val popUp = PopupWindow(binding.root, 200.px, WRAP_CONTENT, true)
        popUp.isOutsideTouchable = true
        popUp.isFocusable = true

        // In models mode the Following and For You entries are hidden, leaving New, Top and Hot;
        // otherwise all five are set visible explicitly, so the result does not depend on the
        // layout defaults.
        if (models) {
            binding.followingBtn.visibility = View.GONE
            binding.forYou.visibility = View.GONE
        } else if (!models) {
            binding.followingBtn.visibility = View.VISIBLE
            binding.forYou.visibility = View.VISIBLE
        }

        popUp.setOnDismissListener {
            EventBus.getDefault().post(
                DimBackgroundEvent(false))
        }

        // Each button maps to one UICategoryType; the trending button reports HOT and the recent
        // button reports NEW.
        binding.forYou.setOnClickListener {
            onSelected(UICategoryType.FOR_YOU)
            popUp.dismiss()
        }
        binding.resentBtn.setOnClickListener {
            onSelected(UICategoryType.NEW)
            popUp.dismiss()
        }
        binding.topBtn.setOnClickListener {
            onSelected(UICategoryType.TOP)
            popUp.dismiss()
        }
        binding.trendingBtn.setOnClickListener {
            onSelected(UICategoryType.HOT)
            popUp.dismiss()
        }
        binding.followingBtn.setOnClickListener {
            onSelected(UICategoryType.FOLLOWING)
            popUp.dismiss()
        }

        popUp.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * Same flow as showCategoriesPopup, but the choice is a YoRequestInterval; with the all-time
     * button hidden, only daily, weekly, monthly and yearly can be picked.
     */
    fun showIntervalsPopup(context: Context, anchorView: View, models: Boolean = false, onSelected: (YoRequestInterval) -> Unit) {
        EventBus.getDefault().post(
            DimBackgroundEvent(true))
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_selection_interval_category, null, false
        ) as DialogSelectionIntervalCategoryBinding

        val popUp = PopupWindow(binding.root, 200.px, WRAP_CONTENT, true)
        popUp.isOutsideTouchable = true
        popUp.isFocusable = true

        // The "all time" option is hidden in both modes
        if (models) {
            binding.allTimeBtn.visibility = View.GONE
        } else if (!models) {
            binding.allTimeBtn.visibility = View.GONE
        }

        popUp.setOnDismissListener {
            EventBus.getDefault().post(
                DimBackgroundEvent(false))
        }

        binding.dayBtn.setOnClickListener {
            onSelected(YoRequestInterval.daily)
            popUp.dismiss()
        }
        binding.weekBtn.setOnClickListener {
            onSelected(YoRequestInterval.weekly)
            popUp.dismiss()
        }
        binding.monthBtn.setOnClickListener {
            onSelected(YoRequestInterval.monthly)
            popUp.dismiss()
        }
        binding.yearBtn.setOnClickListener {
            onSelected(YoRequestInterval.yearly)
            popUp.dismiss()
        }
        // The listener stays attached, so all_time is sent only if something makes this button
        // visible again.
        binding.allTimeBtn.setOnClickListener {
            onSelected(YoRequestInterval.all_time)
            popUp.dismiss()
        }

        popUp.showAsDropDown(anchorView, 0, 0)
    }
}
