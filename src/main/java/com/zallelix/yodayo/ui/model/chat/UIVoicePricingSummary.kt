/*
 * Turns a voice cost response into a title and a list of price tiers for display. The title is
 * shown only when the response carries a non-empty message. Tiers are sorted by character count,
 * and each tier runs from its own count to just below the next tier's count, with the last tier
 * left open-ended.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import com.zallelix.yodayo.rest.api.chat.model.YoVoiceCostResponse

class UIVoicePricingSummary(
    raw: YoVoiceCostResponse
) {

    var title: String = ""
    var titleVisibility: Int = View.GONE

    val prices: ArrayList<UIVoicePrice> = arrayListOf()

    init {
        val message = raw.has?.message.orEmpty()
        if (message.isEmpty()) {
            titleVisibility = View.GONE
        } else {
            titleVisibility = View.VISIBLE
            title = message
        }

        val sortedCosts = (raw.has?.credit_cost ?: arrayListOf())
            .sortedBy { it.character_count ?: 0 }
        sortedCosts
            .mapIndexed { index, cost ->
                val next = sortedCosts.getOrNull(index + 1)
                val start = cost.character_count ?: 0
                // With counts 0 and 500, the first tier gets end "499" and the range "0 - 500
                // characters", and the last tier gets end "and more" and the range "500 and more
                // characters".
                val end = next?.let { (it.character_count!! - 1).toString() } ?: "and more"
                val cost = cost.credit_cost ?: 0
                val displayRange = if (next != null) {
                    "$start - ${next.character_count!!} characters"
                } else {
                    "$start $end characters"
                }
                UIVoicePrice(start, end, cost, displayRange)
            }
            .let {
                prices.clear()
                prices.addAll(it)
            }
    }
}
