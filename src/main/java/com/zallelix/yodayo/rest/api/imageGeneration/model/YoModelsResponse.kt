/*
 * Carries a nullable list of YoModel, so an absent list stays null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoModelsResponse (val models : ArrayList<YoModel>?)
