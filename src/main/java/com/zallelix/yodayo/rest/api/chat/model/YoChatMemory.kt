/*
 * Wraps one mutable, nullable memory string in a single object.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatMemory(var memory: String?)
