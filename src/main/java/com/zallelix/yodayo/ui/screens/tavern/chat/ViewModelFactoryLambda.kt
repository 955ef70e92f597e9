/*
 * Produces the ViewModel factory. It uses the owner's default factory when the owner provides one
 * and falls back to the fragment's own default factory otherwise. The Lazy owner is resolved only
 * when invoke runs.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryLambda(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
