/*
 * Turns a YoModel into observable author text and visibility flags for data binding, setting every
 * value once in init from the raw model.
 */
package com.zallelix.yodayo.ui.model.modelHub

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.authorImageUrl
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIModelAuthor(
    val raw: YoModel
) {
    val profileName = ObservableField("")
    val publishingDate = ObservableField("")
    val publishingDateVisibility = ObservableInt(View.GONE)
    val profileImageVisibility = ObservableInt(View.GONE)
    var uuid: String? = raw.user_uuid
    val profileImageUrl = raw.authorImageUrl

    init {
        // A missing user_profile falls back to a fixed community label and keeps the profile image
        // hidden.
        if (raw.user_profile == null) {
            profileName.set("by Community")
            profileImageVisibility.set(View.GONE)
        } else {
            profileName.set(raw.user_profile?.name)
            profileImageVisibility.set(View.VISIBLE)
        }

        // Without created_at the date row stays hidden; otherwise the formatted date gets an
        // "Updated" prefix.
        if (raw.created_at == null) {
            publishingDateVisibility.set(View.GONE)
        } else {
            publishingDate.set("Updated ${raw.created_at.parseDateTo_MMMdd_yyyy()}")
            publishingDateVisibility.set(View.VISIBLE)
        }
    }
}
