/*
 * Each category pairs a title string resource with the model type strings it covers; ALL combines
 * both other lists.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import com.zallelix.yodayo.R

enum class ModelCategoryType(val title: Int, val loras: List<String>) {
    ALL(R.string.Model_Spells, listOf("checkpoint", "lora", "textual_inversion", "lycoris")),
    MODELS(R.string.Models, listOf("checkpoint")),
    SPELLS(R.string.Spells, listOf("lora", "textual_inversion", "lycoris"));
}
