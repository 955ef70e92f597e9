/*
 * Holds gender and age choice lists alongside the speaker list, each a mutable array list.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

import java.util.ArrayList

class UIVoiceSpeakersStructure(
    val genders: ArrayList<SelectableItem>,
    val ages: ArrayList<SelectableItem>,
    val speakers: ArrayList<UIVoiceSpeaker>,
)
