/*
 * Keeps the spells chosen for a chat generation, finds them by uuid when removing or updating, and
 * maps them into extra-network entries for the request.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.chat

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

class UIChatGenerationSpellsContainer{

    val spells = ArrayList<UIImageGeneratorModel>()

    // Converts the selected spells into extra networks for the generation request
    fun getSpells(): List<YoExtraNetwork> = spells.map {
        YoExtraNetwork(
            name = it.raw.display_name,
            model_uuid = it.uuid,
            model_version_uuid = it.selectedModelVersion?.uuid,
            strength = it.strength,
            model_type = it.raw.model_type
        )
    }

    /**
     * Replaces the whole list; later adds or removes on the caller's list don't affect this one.
     */
    fun updateSpells(spells: ArrayList<UIImageGeneratorModel>) {
        this.spells.clear()
        this.spells.addAll(spells)
    }

    fun removeSpells(spell: UIImageGeneratorModel) {
        // Removes every entry with that uuid, so duplicates are removed too.
        spells.removeIf { it.uuid == spell.uuid }
    }

    /**
     * Copies only the selected version and the strength onto the stored spell with the same uuid;
     * a spell that isn't in the list is ignored rather than added.
     */
    fun updateSpell(spell: UIImageGeneratorModel) {
        spells.find { it.uuid == spell.uuid }?.let { foundSpell ->
            foundSpell.selectModelVersionByUUID(spell.selectedModelVersion?.uuid)
            foundSpell.strength = spell.strength
        }
    }

}
