/*
 * True when the model name contains "FLUX", case-sensitively; a null name gives false.
 */
@file:JvmName("YoBaseModelKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

val YoBaseModel.flux: Boolean
    get() = this.name?.contains("FLUX") ?: false
