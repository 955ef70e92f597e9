/*
 * Immutable event value carrying one Int count; equal counts give equal events.
 */
package com.zallelix.yodayo.services.events

data class NotificationCountEvent(val count: Int)
