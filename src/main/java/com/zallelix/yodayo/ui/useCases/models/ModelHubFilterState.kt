/*
 * Mutable filter settings for a model hub listing, defaulting to not liked, the HOT category and
 * the daily interval.
 */
package com.zallelix.yodayo.ui.useCases.models

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.screens.feed.UICategoryType

class ModelHubFilterState {
    var liked: Boolean = false
    var category: UICategoryType = UICategoryType.HOT
    var interval: YoRequestInterval = YoRequestInterval.daily
}
