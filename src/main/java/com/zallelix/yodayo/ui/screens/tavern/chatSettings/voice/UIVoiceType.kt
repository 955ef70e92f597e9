/*
 * Voice sources shown as tabs, each holding a string resource for its label.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import com.zallelix.yodayo.R

enum class UIVoiceType(val tabName: Int) {
    SYSTEM(R.string.System),
    MY(R.string.My_Voices)
}
