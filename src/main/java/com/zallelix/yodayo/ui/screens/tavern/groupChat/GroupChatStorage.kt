/*
 * Holds, for the whole process, the characters picked for a group chat and the chat being edited.
 * The selection list changes through bulk saves, click toggling with a cap of three, member
 * removal, and a two-step swap. replaceCharacter remembers the original character and its slot as
 * unconfirmed; then confirmCharactersSwitch keeps the change, or discardCharacterSwitch rolls it
 * back. A null existing UUID means a new slot is being added rather than an occupied one swapped.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.ui.model.tavern.UICharacter

object GroupChatStorage {

    var currentChat:YoChatPreview? = null

    /**
     * Order matters: the swap methods address entries by index.
     */
    private val selectedCharacters = ArrayList<UICharacter>()

    fun saveSelectedCharacter(characters: ArrayList<UICharacter>){
        selectedCharacters.clear()
        selectedCharacters.addAll(characters)
    }

    /**
     * Returns the backing list itself, so callers' edits change the stored selection.
     */
    fun requestSelectedCharacters():ArrayList<UICharacter> = selectedCharacters

    fun deleteChatMember(member: UIChatMember){
        selectedCharacters.removeIf { it.uuid == member.uuid }
    }

    /**
     * Cards with a null name get an empty title.
     */
    fun getTags() = selectedCharacters.map { card -> TagItem(title = card.name.get() ?: "", identifier = card.uuid) }.toCollection(ArrayList())

    val charactersUUID get() = selectedCharacters.map { it.uuid ?: "" }.toCollection(ArrayList())

    fun processCharactersClick(character: UICharacter) {

        // At most three characters can be selected at once
        if(selectedCharacters.size == 3) {
            // At the cap, only deselecting goes ahead; with three selected, a click on an
            // unselected card returns with nothing changed.
            if(!character.selected){ return }
        }

        character.select(!character.selected)

        if(character.selected){
            selectedCharacters.add(character)
        }else if(!character.selected){
            selectedCharacters.removeIf { it.uuid == character.uuid }
        }

    }
    fun checkCharacter(existingCharacterUUID:String?, c:UICharacter){

            // Excludes the slot being replaced, so while swapping A the card A shows unselected
            // and can be picked back.
            val duplicate = selectedCharacters.firstOrNull { it.uuid == c.uuid && it.uuid != existingCharacterUUID } != null
            if (duplicate) {
                c.select(true)
            } else {
                if (c.selected) {
                    c.select(false)
                }
            }

    }

    private var unconfirmedChangeCharacter: UICharacter? = null
    private var unconfirmedChangePosition: Int? = null
    fun replaceCharacter(existingCharacterUUID:String?, newCharacter: UICharacter) {
        if (existingCharacterUUID == null) {
            // A still unconfirmed pick from an earlier add gives up its slot to the new one.
            val pending = unconfirmedChangePosition
            // The identity check removes the earlier pick only if its recorded slot still holds
            // it.
            if (pending != null && selectedCharacters.getOrNull(pending) === unconfirmedChangeCharacter) {
                selectedCharacters.removeAt(pending).select(false)
            }
            unconfirmedChangeCharacter = newCharacter
            unconfirmedChangePosition = selectedCharacters.size
            selectedCharacters.add(newCharacter)
            newCharacter.select(true)
            return
        }

        // Only the first swap of a session records the original, so A→B→C followed by a discard
        // restores A.
        if (unconfirmedChangeCharacter == null) {
            unconfirmedChangeCharacter = selectedCharacters.find { it.uuid == existingCharacterUUID }
            // A missing UUID gives -1, which becomes null, so no swap happens.
            unconfirmedChangePosition = selectedCharacters.indexOfFirst { it.uuid == existingCharacterUUID }.takeIf { it != -1 }
        }

        unconfirmedChangePosition?.let {
            selectedCharacters[it].select(false)
            selectedCharacters.removeAt(it)
            selectedCharacters.add(it, newCharacter)
            newCharacter.select(true)
        }
    }

    fun discardCharacterSwitch(existingCharacterUUID:String?) {
        if (existingCharacterUUID == null) {
            // Discarding an add deselects the pending pick and drops its slot.
            unconfirmedChangeCharacter?.select(false)
            unconfirmedChangePosition?.let {
                try {
                    selectedCharacters.removeAt(it)!!
                } catch (e: Exception) { }
            }
            unconfirmedChangePosition = null
            unconfirmedChangeCharacter = null
            return
        }

        // Discarding a swap puts the recorded original back into its slot and reselects it.
        val character = unconfirmedChangeCharacter ?: return
        unconfirmedChangePosition?.let {
            if (it < 0) return
            selectedCharacters[it].select(false)
            selectedCharacters.removeAt(it)
            selectedCharacters.add(it, character)
            character.select(true)
            unconfirmedChangeCharacter = null
            unconfirmedChangePosition = null
        }
    }

    /**
     * Clearing the record keeps the current list and makes the next swap start a new session.
     */
    fun confirmCharactersSwitch() {
        unconfirmedChangePosition = null
        unconfirmedChangeCharacter = null
    }

    fun clearStorage() {
        selectedCharacters.clear()
        unconfirmedChangeCharacter = null
        unconfirmedChangePosition = null
        currentChat = null
    }

}
