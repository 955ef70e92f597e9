/*
 * Wraps an app info string in an observable field, defaulting to empty.
 */
package com.zallelix.yodayo.ui.model.user

import androidx.databinding.ObservableField

class UILogout(appInfo: String = "") {
    val appInfo = ObservableField<String>()


    init {
      this.appInfo.set(appInfo)
    }

}
