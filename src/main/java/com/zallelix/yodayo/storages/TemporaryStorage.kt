/*
 * Holds in-memory state shared between screens: UUIDs of posts, chats and characters that were
 * deleted, created, restarted or edited, cached category lists, pending image-generation settings,
 * one chat preset and speaker filter lists. Writers record a change when it happens, and readers
 * later ask by UUID whether to hide, replace or refresh an item. Category lists act as a load-once
 * cache: the needToLoad checks report true while a list is empty, and each save call clears the
 * list and then refills it. Nothing here is persisted or synchronised.
 */
package com.zallelix.yodayo.storages

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.posts.model.YoPostCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategory
import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.getUserCharacterCategory
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

/**
 * Различные временные настройки, для использования и перезаписи
 */
object TemporaryStorage {
    /**
     * A plain flag that no method in this object reads or resets.
     */
    var isUpdateRequested: Boolean = false

    private var currentChatPreset: UIUserPreset? = null
    private val deletedPosts = hashSetOf<String>()
    private val charactersCategoriesSfw = arrayListOf<YoTavernCharacterCategory>()
    private val charactersCategoriesNsfw = arrayListOf<YoTavernCharacterCategory>()
    private val postsCategoriesSfw = arrayListOf<YoTavernCharacterCategory>()
    private val postsCategoriesNsfw = arrayListOf<YoTavernCharacterCategory>()
    private val deletedChats = hashSetOf<String>()
    private val reStartedChatsHashChats = hashMapOf<String, String>() //oldChatUUID, newChatUUID
    private val newChats = hashSetOf<String>()

    private val deletedCharacters = hashSetOf<String>()
    private val charactersUpdates = hashMapOf<String, UICharacter>()
    private val newCharacters = hashMapOf<String, UICharacter>()

    /**
     * The Boolean is stored with the settings as given, and this object never inspects it.
     */
    private var pendingTextToImageSettings: Pair<YoTextToImage, Boolean>? = null
    private val genders = arrayListOf<SelectableItem>()
    private val ages = arrayListOf<SelectableItem>()

    /**
     * Null UUIDs are ignored, and isPostDeleted reports them as not deleted, so an item without an
     * id is never hidden.
     */
    fun addDeletedPost(postUUID: String?) {
        if (postUUID == null) return
        deletedPosts.add(postUUID)
    }

    fun isPostDeleted(postUUID: String?): Boolean {
        if (postUUID == null) return false
        return deletedPosts.contains(postUUID)
    }

    fun setPendingTextToImageSettings(settings: Pair<YoTextToImage,Boolean>) {
        pendingTextToImageSettings = settings
    }

    fun getPendingTextToImageSettings() = pendingTextToImageSettings

    fun clearPendingTextToImageSettings() {
        pendingTextToImageSettings = null
    }


    /**
     * An empty list means not loaded. A response whose characters_categories is null leaves the
     * list empty, so the check keeps reporting true and a reload is asked for again.
     */
    fun needToLoadSfwCategories() = this.charactersCategoriesSfw.isEmpty()
    fun needToLoadNsfwCategories() = this.charactersCategoriesNsfw.isEmpty()
    fun saveSfwCategory(categories: YoTavernCharacterCategoriesResponse) {
        this.charactersCategoriesSfw.clear()
        categories.characters_categories?.let {
            this.charactersCategoriesSfw.addAll(it)
        }
    }

    fun saveNsfwCategory(categories: YoTavernCharacterCategoriesResponse) {
        this.charactersCategoriesNsfw.clear()
        categories.characters_categories?.let {
            this.charactersCategoriesNsfw.addAll(it)
        }
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change the cache.
     */
    fun getCharactersCategories(isNsfw: Boolean): ArrayList<YoTavernCharacterCategory> {
        return if (isNsfw) charactersCategoriesNsfw else charactersCategoriesSfw
    }

    fun needToPostsLoadSfwCategories() = this.postsCategoriesSfw.isEmpty()
    fun needToLoadPostsNsfwCategories() = this.postsCategoriesNsfw.isEmpty()
    fun savePostsSfwCategory(categories: YoPostCategoriesResponse) {
        this.postsCategoriesSfw.clear()
        categories.posts_categories?.let {
            this.postsCategoriesSfw.addAll(it)
        }
    }

    fun savePostsNsfwCategory(categories: YoPostCategoriesResponse) {
        this.postsCategoriesNsfw.clear()
        categories.posts_categories?.let {
            this.postsCategoriesNsfw.addAll(it)
        }
    }

    fun getPostsCategories(isNsfw: Boolean): ArrayList<YoTavernCharacterCategory> {
        return if (isNsfw) postsCategoriesNsfw else postsCategoriesSfw
    }

    /**
     * Removing the chat from newChats lets needToRefreshChats turn false. Removing it as a key
     * from the restart map makes isChatRestarted return null for it.
     */
    fun addDeletedChat(chatUUID: String?) {
        if (chatUUID == null) return
        newChats.remove(chatUUID)
        reStartedChatsHashChats.remove(chatUUID)
        deletedChats.add(chatUUID)
    }

    /**
     * Keyed by the old UUID, so a second restart of the same old chat overwrites the earlier new
     * UUID.
     */
    fun addRestartedChat(oldChatUUId: String, newChatUUID: String) {
        reStartedChatsHashChats.put(oldChatUUId, newChatUUID)
    }
    fun isChatDeleted(chatUUID: String?): Boolean {
        chatUUID ?: return false
        return deletedChats.contains(chatUUID)
    }

    fun chatCreated(newChatUUID: String) {
        newChats.add(newChatUUID)
    }

    /**
     * Only chatCreated adds to this set and only addDeletedChat removes from it, so this stays
     * true until every created chat has been deleted.
     */
    fun needToRefreshChats(): Boolean {
        return newChats.isNotEmpty()
    }

    /**
     * Returns the UUID the chat was restarted into, or null when no restart is recorded for it.
     */
    fun isChatRestarted(chatUUID: String?) = reStartedChatsHashChats[chatUUID]

    fun isCharacterHasUpdate(characterUUID: String?): UICharacter? {
        if (characterUUID == null) return null
        return charactersUpdates[characterUUID]
    }

    /**
     * Compares the category derived from the stored update with the status the caller loaded. For
     * example, an update that maps to a different publish category gives true, and a missing
     * update gives false.
     */
    fun isCharacterStatusChanged(originalCharacterStatus: UserCharactersPublishStatus, characterUUID: String?): Boolean {
        if (characterUUID == null) return false
        val characterUpdate = charactersUpdates[characterUUID] ?: return false
        return characterUpdate.getUserCharacterCategory() != originalCharacterStatus
    }


    /**
     * Dropping the pending update stops isCharacterHasUpdate from returning edits for a deleted
     * character.
     */
    fun addDeletedCharacter(characterUUID: String?) {
        if (characterUUID == null) return
        charactersUpdates.remove(characterUUID)
        deletedCharacters.add(characterUUID)
    }

    fun isCharacterDeleted(characterUUID: String?): Boolean {
        characterUUID ?: return false
        return deletedCharacters.contains(characterUUID)
    }

    /**
     * Only the latest update per UUID is kept, and a later call for the same UUID replaces the
     * earlier one.
     */
    fun addUpdatedCharacter(character: UICharacter) {
        this.charactersUpdates[character.uuid ?: ""] = character
    }

    fun addNewCharacter(character: UICharacter) {
        this.newCharacters[character.uuid ?: ""] = character
    }

    /**
     * A single slot: a new save replaces the previous preset, and removeCurrentChatPreset empties
     * it so that getSavedChatPreset returns null.
     */
    fun saveCurrentChatPreset(uiUserPreset: UIUserPreset) {
        this.currentChatPreset = uiUserPreset
    }

    fun getSavedChatPreset(): UIUserPreset? {
        return this.currentChatPreset
    }

    fun removeCurrentChatPreset() {
        this.currentChatPreset = null
    }

    fun getGenders(): ArrayList<SelectableItem> {
        return this.genders
    }

    fun getAges(): ArrayList<SelectableItem> {
        return this.ages
    }

    /**
     * Each list gets a leading "All" entry with the value "all" before the given items, so passing
     * 2 genders makes getGenders return 3 items. Because both lists are cleared first, repeated
     * calls don't stack the extra entry.
     */
    fun saveSpeakersCategory(genders: ArrayList<SelectableItem>, ages: ArrayList<SelectableItem>) {
        this.genders.clear()
        this.genders.add(SelectableItem("All", "all"))
        this.genders.addAll(genders)
        this.ages.clear()
        this.ages.add(SelectableItem("All", "all"))
        this.ages.addAll(ages)
    }
}
