/*
 * Kinds of purchasable item; UIProduct uses them to pick which billing flow to build.
 */
package com.zallelix.yodayo.ui.model.purchases

enum class ProductType{SUBSCRIPTION,CREDITS}
