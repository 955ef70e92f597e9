/*
 * Holds the same two nullable fields as the request type: clip_skip and sd_vae.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoOverrideSettingsResponse(val clip_skip: Int?,
                                      val sd_vae : String?) {


}
