/*
 * Supplies the CreationExtras for building a view model. A producer passed in by the caller takes
 * priority; otherwise the owner's default extras are used when it offers them, and
 * CreationExtras.Empty when it does not.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            // The lazy owner is resolved only on this path, when no producer was given.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
