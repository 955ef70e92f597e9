package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper class to produce a [ViewModelStoreOwner] from a given [Any].
 *
 * This class casts the object supplied by the producer to a [ViewModelStoreOwner].
 *
 * @param ownerProducer A lambda expression that provides an [Any] which must be a
 * [ViewModelStoreOwner].
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    /**
     * The cast throws ClassCastException when the produced object is not a ViewModelStoreOwner.
     * The producer runs again on every call.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
