/*
 * Declares an empty marker class that has no state or behaviour.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

class UIGenerationModelPlaceholder()
