/*
 * Backs a numeric text setting, keeping the typed value as a Long beside an optional saved value.
 * Only SEED fills the displayed text at creation; other types start blank.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UISettingsInput(val type: UIImageGenerationSettingsType, var currentValue: Long, var savedValue: Long?) {
    val title: Int
    val value = ObservableField<String>()
    val firstIcon = ObservableInt(R.drawable.ic_random_24dp)
    val secondIcon = ObservableInt(R.drawable.ic_recycle_24dp)

    init {
        title = type.title
        when (type) {
            UIImageGenerationSettingsType.SEED -> {
                value.set(currentValue.toString())
            }
            else -> {}
        }
    }

    fun setValue(text: Editable?) {
        var output = -1L
        try {
            // Null, blank or unparseable text, including numbers beyond Long range, leaves
            // currentValue at -1.
            output = text?.toString()?.toLong() ?: -1
        }catch (e: Exception){}
        currentValue = output
    }
}
