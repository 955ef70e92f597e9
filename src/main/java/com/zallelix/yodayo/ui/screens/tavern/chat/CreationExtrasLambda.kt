/*
 * Supplies CreationExtras for a ViewModel lookup. An explicit producer's result wins; otherwise
 * the owner's default extras are used if it offers them, else Empty. The Lazy owner is resolved
 * only when that fallback is reached.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasLambda(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
