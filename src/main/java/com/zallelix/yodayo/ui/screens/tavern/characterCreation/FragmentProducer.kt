/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
