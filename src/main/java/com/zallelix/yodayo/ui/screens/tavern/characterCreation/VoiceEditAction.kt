/*
 * Opens the voices dialog in the fragment's child fragment manager, tagged with the VoicesFragment
 * class name. It passes the uuid of the summary's currently selected voice, which is null when no
 * voice or raw data is set.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.content.Context
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment

class VoiceEditAction(private val voice: UISummaryVoice, private val fragment: CharacterCreationFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        VoicesFragment.newInstance(voice.selectedVoice?.raw?.uuid)
            .show(fragment.childFragmentManager, VoicesFragment::class.simpleName)
    }
}
