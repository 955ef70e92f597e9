/*
 * Holds the summary's public flag, false by default, for data binding.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import androidx.databinding.Bindable

class UISummaryPublishStatus( @Bindable var `public`: Boolean = false)
