/*
 * Supplies an Animator listener whose end-of-animation callback has an empty body.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    }
}
