/*
 * An empty ViewModel subclass with no state or methods of its own.
 */
package com.zallelix.yodayo.ui.screens.purchases.apk

import androidx.lifecycle.ViewModel

class ApkPurchaseViewModel : ViewModel() {
}
