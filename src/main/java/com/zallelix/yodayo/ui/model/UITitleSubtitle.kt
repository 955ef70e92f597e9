/*
 * Holds an optional Int title and an optional String subtitle, and either may be null.
 */
package com.zallelix.yodayo.ui.model

data class UITitleSubtitle(val title: Int?, val subtitle: String?)
