/*
 * Body for searchByCharacters: free-text query, page and category names, all nullable.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoCharactersSearchRequest(
    val query: String?,
    val page: YoPage?,
    val categories: ArrayList<String>?
)
