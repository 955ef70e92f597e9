package com.zallelix.yodayo.yoUtils

interface ISomeItemClickListener<T> {
    fun onClick(item: T)
    /**
     * Default no-op, so only rows with a switch override it.
     */
    fun onSwitch(item: T) = Unit
}
