/*
 * Two priority levels named in lowercase, so valueOf needs lowercase text.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

enum class YoPriorityType {
    normal,
    low
}
