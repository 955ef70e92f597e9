package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.fragment.app.Fragment

/**
 * A generic Fragment provider.
 *
 * This class allows for passing a Fragment as a lambda expression.
 *
 * @param fragment The [Fragment] instance to be provided.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    /**
     * Always returns the same instance given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
