/*
 * Toggle sections of the generator, each with a title string resource and an optional icon, which
 * is null for two of them.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.R

enum class UIImageGenerationSectionType(val icon: Int?, val title: Int){
    HIRES_FIX(R.drawable.ic_menu_generation_active_24dp, R.string.Hires_fix),
    HIGH_PRIORITY(null, R.string.High_Priority),
    RESTORE_FACE(null, R.string.Face_Restoration)
}
