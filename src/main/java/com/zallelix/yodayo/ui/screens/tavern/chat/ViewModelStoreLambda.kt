/*
 * Returns the ViewModelStore of the lazily held owner and resolves that owner on the first call.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
