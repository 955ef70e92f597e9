/*
 * An empty view model, scoped to the picker fragment by viewModels(), holding no state.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.historyImagePicker

import androidx.lifecycle.ViewModel

class HistoryImagePickerViewModel : ViewModel() {}
