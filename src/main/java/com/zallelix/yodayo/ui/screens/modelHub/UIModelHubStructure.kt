/*
 * Holds a snapshot of the model hub screen state: the active trend category, lora type, liked
 * flag, optional interval, available categories and the current page of models.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType

data class UIModelHubStructure(
    val liked: Boolean?,
    val category: UICategoryType,
    val loras: ModelCategoryType,
    val page: UIPaginatedPage<UIImageGeneratorModel>?,
    val interval: YoRequestInterval? = null,
    val categories: ArrayList<UICharactersCategory>
)
