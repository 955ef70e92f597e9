/*
 * Pairs an optional chat name with a list of character UUIDs.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatCreationRequest(val name: String?, val character_uuids: List<String?>)
