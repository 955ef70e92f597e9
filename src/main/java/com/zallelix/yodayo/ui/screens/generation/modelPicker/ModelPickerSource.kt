/*
 * Declares an enum with exactly two constants, CHAT and GENERATOR.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

enum class ModelPickerSource {
    CHAT,
    GENERATOR
}
