/*
 * Turns the repository's voice price lookup into a UI pricing summary, passing repository errors
 * through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.voice

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoicePricingSummary

class ChatVoiceUseCase(
    val chatRepository: YoChatRepository,
) {
    suspend fun getVoicePriceInfo(): UIResultWrapper<UIVoicePricingSummary> {
        return when (val result = chatRepository.getVoicePrices()) {
            is UIResultWrapper.Success -> {
                // A success carrying a null value is treated as failure, returning an Error with a
                // fixed message instead of a summary.
                val value =
                    result.value ?: return UIResultWrapper.Error(UIError("Price is Missing", null))
                UIResultWrapper.Success(
                    UIVoicePricingSummary(value)
                )
            }

            is UIResultWrapper.Error -> result
        }
    }
}
