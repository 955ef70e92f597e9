/*
 * Clone progress states whose constant names must match the raw state strings exactly.
 */
package com.zallelix.yodayo.rest.api.tavern.model

enum class YoVoiceCloneStatus {
    failed,
    cloning,
    succeeded,
    unknown
}
