package com.zallelix.yodayo.ui.screens.generation.imageToPrompt

/**
 * Bundle keys private to this file; each argument needs its own key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
