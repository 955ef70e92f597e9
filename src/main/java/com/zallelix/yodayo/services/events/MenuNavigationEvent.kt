/*
 * Immutable event value carrying one Int destination, compared by value.
 */
package com.zallelix.yodayo.services.events

data class MenuNavigationEvent(val destination: Int)
