/*
 * Turns an LLM model description into observable text for a model picker, reading only its first
 * version. The init block sets the name, a summary line of free regenerations and token limit, and
 * the description. It also sets discount text and a price label derived from the credit cost and
 * pay-per-use flag. select toggles the highlighted state, and getRequestBody sends the first
 * version's uuid as the model update.
 */
package com.zallelix.yodayo.ui.model.tavern

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.creditCost
import com.zallelix.yodayo.rest.api.llm.model.discountInfo
import com.zallelix.yodayo.rest.api.llm.model.freeRegenerations
import com.zallelix.yodayo.rest.api.llm.model.hasMoreWithSubscription
import com.zallelix.yodayo.rest.api.llm.model.payPerUse
import com.zallelix.yodayo.rest.api.llm.model.tokenLimit

class UILLMModel(val raw: LLMModel) {

    val name = ObservableField<String>()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val additionalInfo = ObservableField<String>("")
    val additionalInfoVisibility = ObservableInt(View.GONE)
    val price = ObservableField<String>()
    val selected = ObservableBoolean(false)
    val discountInfo = ObservableField<String>()
    val discountWithSubscriptionInfoVisibility = ObservableInt(View.GONE)
    var creditCost = 0

    init {
        raw.display_name?.let { name.set(it) }
        // With no versions, the title, discount and price stay unset and creditCost stays 0, but
        // the description is still set.
        raw.llm_versions?.firstOrNull().let {
            // Example: 3 free regenerations and a limit of 4096 give "• 3 free regenerations •
            // Token limit: 4096".
            if (it != null) title.set(
                "• ${it.freeRegenerations} free regenerations • Token limit: ${it.tokenLimit}"
            )

            description.set(raw.description.toString())

            /*PRICES*/
            creditCost = 0
            it?.let {
                discountWithSubscriptionInfoVisibility.set(if (it.hasMoreWithSubscription) View.VISIBLE else View.GONE)
                discountInfo.set(it.discountInfo)

                creditCost = it.creditCost
                val payPerUse = it.payPerUse
                // Example: cost 0 gives "Free"; cost 5 gives "5 paid per message*" with the extra
                // info shown when pay-per-use is on, and "5 per message" otherwise.
                if (creditCost == 0) price.set("Free")
                else {
                    if (payPerUse) {
                        price.set("$creditCost paid per message*")
                        additionalInfoVisibility.set(View.VISIBLE)
                    }
                    else {
                        price.set("$creditCost per message")
                        additionalInfoVisibility.set(View.GONE)
                    }
                }
            }
        }
    }

    fun select(isSelected: Boolean){
        selected.set(isSelected)
    }

    fun getRequestBody() : YoChatLLMModelUpdate {

        // Null when there are no versions, so the update then carries a null uuid.
        val uuid = raw.llm_versions?.firstOrNull()?.uuid

        return YoChatLLMModelUpdate(uuid)
    }
}
