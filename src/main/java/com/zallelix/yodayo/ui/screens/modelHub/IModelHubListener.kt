/*
 * Callbacks the model hub list raises when a row or its like control is tapped.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

interface IModelHubListener {
    fun onModelClick(model: UIImageGeneratorModel)
    fun likeClick(model: UIImageGeneratorModel)
}
