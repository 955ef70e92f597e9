/*
 * Forwards to the given owner producer and calls it again on every invocation, so no owner is
 * cached here.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
