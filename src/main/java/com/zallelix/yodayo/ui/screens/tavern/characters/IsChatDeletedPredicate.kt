/*
 * A stateless predicate object, usable wherever a (UIChatPreview) -> Boolean is expected, that
 * asks TemporaryStorage whether the chat's uuid is marked deleted.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.chat.UIChatPreview

// Matches chats that have been deleted locally.
internal object IsChatDeletedPredicate : (UIChatPreview) -> Boolean {

    override fun invoke(chat: UIChatPreview): Boolean {
        return TemporaryStorage.isChatDeleted(chat.uuid)
    }
}
