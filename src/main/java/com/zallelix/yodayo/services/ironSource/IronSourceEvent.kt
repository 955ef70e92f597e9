/*
 * Carries one IronSourceEventType over EventBus from the ad manager to subscribers.
 */
package com.zallelix.yodayo.services.ironSource

data class IronSourceEvent(val type: IronSourceEventType)
