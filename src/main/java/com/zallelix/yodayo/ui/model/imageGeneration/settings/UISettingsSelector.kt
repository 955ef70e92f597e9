/*
 * Tracks the chosen entry of a list setting, with a lock state shown as half alpha. At
 * construction it selects the given item, else the first value, else keeps the Not_supported name
 * with no selected value. update swaps the list for canvas sizes and reselects the first.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.databinding.ObservableFloat
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2

class UISettingsSelector(val type: UIImageGenerationSettingsType, val selectableValues: ArrayList<ISelectableItem>, mSelectedItem: ISelectableItem? = null) {
    val title: Int
    var alpha = ObservableFloat(1f)
    var selectedItem: ISelectableItem? = null
    var displayName: Any = R.string.Not_supported
    var selectedValue: String? = null
    var locked = false

    init {
        title = type.title
        if (mSelectedItem != null) {
            selectItem(mSelectedItem)
        }else if (selectableValues.isNotEmpty()) {
            selectItem(selectableValues.first())
        }
    }

    fun selectItem(item: ISelectableItem) {
        displayName = item.displayName
        // All three fields change together, so displayName always mirrors the selected item once
        // anything is selected.
        selectedValue = item.identifierAsString
        selectedItem = item
    }

    fun lock(){
        alpha.set(.5f)
        locked = true
    }

    fun unlock(){
        alpha.set(1f)
        locked = false
    }

    fun getStringDisplayName(): String? {
        // An Int name, such as the default Not_supported resource id, yields empty text rather
        // than a string.
        if(displayName is Int){
           return ""
        }
        selectedItem?.let {
            // Returns null when the selected item's name is neither Int nor String.
            return (selectedItem?.displayName as? String)
        } ?: run {
            return (displayName.takeIf { displayName is String } as String?) ?: ""
        }
    }

    fun update(canvasSizes: ArrayList<YoCanvasSizeV2>) {
        // An empty list keeps the current values and selection untouched.
        if (canvasSizes.isEmpty()) return
        selectableValues.clear()
        // Mutates the list passed to the constructor in place; YoCanvasSizeV2 must implement
        // ISelectableItem for this to compile.
        selectableValues.addAll(canvasSizes)
        selectItem(selectableValues.first())
    }
}
