/*
 * Pagination schemes, each with a default request size of 50.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

enum class YoPaginationType(val defaultLimit: Int) {
    OFFSET(50),
    PAGE(50),
    LAST_UUID(50),
}
