/*
 * Keeps process-wide, in-memory state for the chat settings screens: the current chat, the persona
 * taken from it, and a cached list of LLM models. setCurrentChat stores the chat and then
 * recomputes the persona, so a later setChatActivePersona call overrides it until the next chat is
 * set.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.LLMModelsResponse
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona
import com.zallelix.yodayo.storages.userManager.UserLocalManager

object ChatSettingsStorage {

	private var lastChat: YoChatPreview? = null
	var lastPersona: YoUserPersona? = null
	private val llms = ArrayList<LLMModel>()

	fun setCurrentChat(chat: YoChatPreview) {
		lastChat = chat
		setActivePersonaFromChat(chat)
	}

	val savedChat: YoChatPreview? get() = lastChat

	fun removeSavedChat() {
		lastChat = null
	}
	fun saveLLMs(llmsResponse: LLMModelsResponse) {
		this.llms.clear()
		// A response whose llms is null leaves the cache empty rather than keeping the old models.
		llmsResponse.llms?.let { this.llms.addAll(it) }
	}

	fun getLLMModelByVersion(versionUUID: String?): LLMModel? {
		// The first cached model that owns the version wins; the result is null if nothing matches
		// or saveLLMs has not filled the list.
		val model = this.llms.find { it.getModelVersionByUUID(versionUUID) != null }
		return model
	}

	fun setActivePersonaFromChat(chat: YoChatPreview) {
		if (chat.user_persona_enabled == true) {
			setChatActivePersona(chat.user_persona)
		} else {
			setChatActivePersona(null)
		}
	}

	fun setChatActivePersona(persona: YoUserPersona?) {
		lastPersona = persona
	}

	fun getCurrentUserNameForChat(): String? {
		// The stored user name is used when there is no persona or its alias is null.
		lastPersona?.user_alias?.let { return it }
		return UserLocalManager.getUserName()
	}
}
