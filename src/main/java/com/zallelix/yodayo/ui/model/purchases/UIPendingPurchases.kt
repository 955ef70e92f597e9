/*
 * Declares a class with no properties, constructors or methods of its own.
 */
package com.zallelix.yodayo.ui.model.purchases

class UIPendingPurchases
