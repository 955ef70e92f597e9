/*
 * Binds one action button under a post, such as like, comment or collect: its icon, tint, count
 * label and text color. The constructor turns a null count or interacted into 0 or false. It then
 * calls makeAction to style the button and processLabel to show or hide the count; interact
 * updates the count and reruns both.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.formatAsStatsString

class UIMediaAction(
    val action: UIMediaActionType,
    count: Int? = 0,
    _interacted: Boolean? = false
) {

    val icon = ObservableInt(R.drawable.ic_like_24dp)
    val iconTint = ObservableField<Int>(R.color.icon_tint)
    val text = ObservableField("")
    val textVisibility = ObservableInt(View.VISIBLE)
    val textColor = ObservableInt(R.color.text_primary)

    var interacted: Boolean
    var count: Int

    init {
        interacted = _interacted ?: false
        this.count = count ?: 0

        icon.set(action.icon)

        makeAction(interacted)
        processLabel()
    }

    private fun processLabel() {
        // A zero count hides the label; any other count is shown through formatAsStatsString.
        if (count == 0) {
            textVisibility.set(View.GONE)
        }
        else {
            textVisibility.set(View.VISIBLE)
            text.set(count.formatAsStatsString())
        }
    }

    fun makeAction(_interacted: Boolean) {
        interacted = _interacted

        // LIKE swaps to a filled icon and keeps the plain text color. Every other type keeps the
        // icon from action and colors both the tint and the text.
        if (action == UIMediaActionType.LIKE) {
            iconTint.set(if (_interacted) R.color.primary else R.color.icon_tint)
            textColor.set(R.color.text_primary)

            icon.set(if (_interacted) R.drawable.ic_like_fill_24dp else R.drawable.ic_like_24dp)
        }
        else {
            iconTint.set(if (_interacted) R.color.primary else R.color.icon_tint)
            textColor.set(if (_interacted) R.color.primary else R.color.text_primary)
        }
    }

    fun interact(liked: Boolean) {
        if (liked) {
            count += 1
        }
        else if (!liked && count > 0) {
            count -= 1
        }

        makeAction(liked)
        processLabel()
    }

}
