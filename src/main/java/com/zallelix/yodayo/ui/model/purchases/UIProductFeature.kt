/*
 * Turns one subscription feature into a bindable row: its text, plus an icon and text colour
 * resource chosen by whether the feature is included.
 */
package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionFeature

class UIProductFeature(feature: YoSubscriptionFeature) {
    val text = ObservableField<String>()
    val icon = ObservableInt(R.drawable.ic_menu_generation_active_24dp)
    val textColor = ObservableInt(R.color.text_primary)

    init {
        text.set(feature.text)
        // A null is_included is treated like false, which gives the minus icon and secondary
        // colour.
        if (feature.is_included==true){
            icon.set(R.drawable.ic_menu_generation_active_24dp)
            textColor.set(R.color.text_primary)
        }else{
            icon.set(R.drawable.ic_minus)
            textColor.set(R.color.text_secondary)
        }
    }
}
