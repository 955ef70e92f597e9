/*
 * Lists the ad outcomes the ad manager reports to EventBus subscribers.
 */
package com.zallelix.yodayo.services.ironSource

enum class IronSourceEventType {
    AD_LOAD_FAILED,
    AD_CLOSED,
    AD_SHOW_FAILED,
    NOT_READY
}
