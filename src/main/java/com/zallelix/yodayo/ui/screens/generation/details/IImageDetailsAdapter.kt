/*
 * Callbacks through which an image details list reports user actions on generated images and when
 * an image has finished loading.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage

interface IImageDetailsAdapter {
    fun onImageClick(images: ArrayList<YoImage>)
    fun saveImage(urls: String)
    fun removeItem(uuid: String)
    fun useSettingsForGeneration(textToImage: YoTextToImage)
    fun onImageLoaded()
}
