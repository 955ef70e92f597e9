/*
 * Receives taps from history rows, on the entry or its menu button, with position and item.
 */
package com.zallelix.yodayo.ui.screens.generation.history

import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory

interface IHistoryListener {
    fun onClick(position: Int, item: UIImageGenerationHistory)
    fun openMenu(position: Int, item: UIImageGenerationHistory)
}
