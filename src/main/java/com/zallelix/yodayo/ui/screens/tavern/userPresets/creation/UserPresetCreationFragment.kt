/*
 * Declares two file-private string constants and nothing else.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets.creation

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
