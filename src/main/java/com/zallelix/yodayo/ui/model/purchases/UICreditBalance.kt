/*
 * Turns a credits summary count into a bindable label such as "120 Mochi". It is set once at
 * construction and never updated afterwards.
 */
package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableField

import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

class UICreditBalance(raw:UICreditsSummaryInfo) {
    val balanceDescription = ObservableField<String>()

    init {
        balanceDescription.set("${raw.summaryCount} Mochi")
    }
}
