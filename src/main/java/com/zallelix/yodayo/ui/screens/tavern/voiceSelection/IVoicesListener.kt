/*
 * Callbacks for taps on a voice row's play area, body and delete button.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

interface IVoicesListener {
    fun onPlayClick(item: UIVoiceSpeaker)
    fun onItemClick(item: UIVoiceSpeaker)
    fun onDeleteClick(item: UIVoiceSpeaker)
}
