/*
 * Empty class with no state or behaviour.
 */
package com.zallelix.yodayo.ui.model

class UIDivider
