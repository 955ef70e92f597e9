/*
 * Empty marker type with no data or behaviour.
 */
package com.zallelix.yodayo.ui.model.purchases

class UIPurchaseRemainder
