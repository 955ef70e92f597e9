/*
 * Holds a minimum, maximum and default float, each zero unless given.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoPropertyLimits(

    val Min: Float = 0f,

    val Max: Float = 0f,

    val Default: Float = 0f

)
