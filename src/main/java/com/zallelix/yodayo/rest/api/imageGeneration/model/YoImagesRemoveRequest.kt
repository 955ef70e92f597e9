/*
 * Lists the uuids of all images to remove in one request.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoImagesRemoveRequest(
        val uuids:List<String>
)
