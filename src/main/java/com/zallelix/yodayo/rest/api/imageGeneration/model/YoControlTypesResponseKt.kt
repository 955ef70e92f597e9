/*
 * Looks up control-net types by name in a response. Each helper uses the first entry whose name
 * equals the argument, and a null control_types list gives the same result as an empty one.
 */
@file:JvmName("YoControlTypesResponseKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

fun YoControlTypesResponse.isControlTypeSupported(controlTypeName: String?): Boolean {
    if (controlTypeName == null) return false
    return this.control_types?.firstOrNull { it.name == controlTypeName } != null
}

/**
 * For models [a, b], a model of c or null returns a, b returns b, and a type with no models
 * returns null.
 */
fun YoControlTypesResponse.checkSupportedControlMode(controlType: String?, model: String?): String? {
    if (controlType == null) return null
    val supportedControlType = this.control_types?.firstOrNull { it.name == controlType } ?: return null
    return if (model == null) {
        // there is no model set - take the first supported
        supportedControlType.models?.firstOrNull()
    } else {
        // check if model is supported, if not return first supported
        supportedControlType.models?.firstOrNull { it == model } ?: supportedControlType.models?.firstOrNull()
    }
}

fun YoControlTypesResponse.getControlNetByName(name: String?): YoControlNetType? {
    return this.control_types?.firstOrNull { it.name == name }
}
