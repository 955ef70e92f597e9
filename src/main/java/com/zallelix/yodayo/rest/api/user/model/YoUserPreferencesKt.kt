/*
 * Exposes preferences as UI content settings, building a new object on every read.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.ui.model.user.UIUserContentSettings

val YoUserPreferences.uiContentSettings: UIUserContentSettings
    get() {
        return UIUserContentSettings(this)
    }
