package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Helper class to produce a [ViewModelStore] from the Fragment's activity.
 *
 * This class provides the [ViewModelStore] from the Fragment's activity to ensure
 * that the ViewModel is scoped to the activity's lifecycle.
 *
 * @param fragment The [Fragment] that owns the activity.
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached, so this is only called after attach.
     * Because the store is the activity's, ViewModels are shared with other fragments in that
     * activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
