/*
 * Holds a nullable list of YoSamplingMethod entries.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoSamplingMethodsResponse (val sampling_methods : ArrayList<YoSamplingMethod>?)
