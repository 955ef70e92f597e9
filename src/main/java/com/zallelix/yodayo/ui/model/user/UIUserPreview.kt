/*
 * Copies a profile summary's uuid, name and avatar URL once at construction, alongside a mutable
 * following flag.
 */
package com.zallelix.yodayo.ui.model.user

import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.avatarURL
import com.zallelix.yodayo.rest.api.user.model.name
import com.zallelix.yodayo.rest.api.user.model.uuid

class UIUserPreview(
    var following: Boolean,
    raw: YoUserProfileSummary
) {
    val uuid = raw.uuid
    val title = raw.name
    val photoUrl = raw.avatarURL
}
