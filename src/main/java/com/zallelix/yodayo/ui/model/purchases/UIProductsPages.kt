/*
 * Copies the given products and picks the starting selection: the first product marked
 * recommended, or position 0 when none is. getFeatures returns a new list of the selected
 * product's features.
 */
package com.zallelix.yodayo.ui.model.purchases

class UIProductsPages(_products: List<UIProduct>) {
    val products = arrayListOf<UIProduct>()
    var selectedPosition = 0

    init {
        products.addAll(_products)
        val recommendedProductIndex = _products.indexOfFirst { it.recommended }
        if(recommendedProductIndex > 0) {
            selectedPosition = recommendedProductIndex
        }
    }


    fun getFeatures() : ArrayList<Any> =
        ArrayList(products[selectedPosition].features)
}
