/*
 * Holds one voice pricing tier and derives a display price: "Free" for 0 and the number otherwise,
 * e.g. 5 gives "5".
 */
package com.zallelix.yodayo.ui.model.chat

class UIVoicePrice(min: Int, max: String, price: Int, description: String) {
    val min: Int
    val max: String
    val price: Int
    val description: String
    val priceDescription: String

    init {
        this.min = min
        this.max = max
        this.price = price
        this.description = description
        this.priceDescription = if (price == 0) "Free" else price.toString()
    }
}
