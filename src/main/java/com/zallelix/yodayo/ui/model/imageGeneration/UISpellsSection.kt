/*
 * Holds the given spells after toPairs converts them, once, when the section is constructed.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSpell
import com.zallelix.yodayo.yoUtils.toPairs

class UISpellsSection(spells: ArrayList<YoSpell>) {
    val spellsPair = spells.toPairs()
}
