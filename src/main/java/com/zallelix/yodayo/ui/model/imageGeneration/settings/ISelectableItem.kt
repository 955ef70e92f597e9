/*
 * Entry contract for UISettingsSelector: a string identifier plus a display name of any type.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

interface ISelectableItem {
    val identifierAsString: String
    val displayName: Any
}
