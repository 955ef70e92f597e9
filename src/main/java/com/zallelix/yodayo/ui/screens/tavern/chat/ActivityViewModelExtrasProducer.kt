package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper class to produce [CreationExtras] for ViewModel creation from the Fragment's activity.
 *
 * This class provides the [CreationExtras] for ViewModel creation, falling back to
 * the activity's default creation extras if no producer is given.
 *
 * @param extrasProducer A nullable function that provides ViewModel-specific [CreationExtras].
 * @param fragment The [Fragment] that owns the activity.
 */
class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * The fallback is used only when no producer was given. A given producer's result is always
     * used, because it cannot return null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
