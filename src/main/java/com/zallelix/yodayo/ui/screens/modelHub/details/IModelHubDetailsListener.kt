/*
 * Callbacks that the model-hub details adapter invokes when a model row's like or try-it control
 * is tapped.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

interface IModelHubDetailsListener {

    fun likeClick(model: UIImageGeneratorModel)

    fun tryLora(model: UIImageGeneratorModel)
}
