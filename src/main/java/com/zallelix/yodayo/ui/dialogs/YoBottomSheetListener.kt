/*
 * Callback letting a bottom sheet report a result to its caller.
 */
package com.zallelix.yodayo.ui.dialogs

interface YoBottomSheetListener {
    fun onResult()
}
