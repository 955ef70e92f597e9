package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Helper class to produce a [ViewModelProvider.Factory] from the Fragment's activity.
 *
 * This class provides the default [ViewModelProvider.Factory] of the Fragment's activity.
 *
 * @param fragment The [Fragment] that owns the activity.
 */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    /**
     * Uses the activity's default factory, not the fragment's, to match the activity-scoped store.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
