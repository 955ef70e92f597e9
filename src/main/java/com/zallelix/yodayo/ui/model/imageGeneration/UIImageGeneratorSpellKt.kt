/*
 * Extensions that read the wrapped spell's name and negative flag; a null flag counts as false.
 */
@file:JvmName("UIImageGeneratorSpellKt")

package com.zallelix.yodayo.ui.model.imageGeneration

val UIImageGeneratorSpell.identifier: String?
    get() = raw.name
val UIImageGeneratorSpell.negative: Boolean
    get() = raw.is_negative == true
