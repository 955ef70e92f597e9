/*
 * Coordinates two ControlNet slots for image generation, each with its own settings object and
 * container visibility observable. updateSettings copies a chosen configuration into a slot, shows
 * that slot's container and expands the section, while clearFirstRow and clearSecondRow hide a
 * slot and reset its settings. getSettingsForUI builds one slot's display list from its raw type.
 * getSettingsForRequest turns the configured slots into request entries unless the section is
 * disabled. The enabled and alpha observables are set from outside according to the selected
 * model.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSettingsWithData

class UIImageGenerationControlNet() {

    /**
     * checkActive compares against this flag but does not assign it; here only resetState writes
     * it.
     */
    var isActive = false
    var collapsed = true

    val expandableStateIcon = ObservableInt(R.drawable.ic_down_24dp)
    val firstContainerVisibility = ObservableInt(View.GONE)
    val firstControlType = UIControlNetTypeSettings()
    val secondContainerVisibility = ObservableInt(View.GONE)
    val secondControlType = UIControlNetTypeSettings()
    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    fun resetState() {
        isActive = false
        expandableStateIcon.set(R.drawable.ic_right_24dp)
    }

    fun clearFirstRow() {
        firstContainerVisibility.set(View.GONE)
        firstControlType.clearSettings()
        checkActive()
    }

    fun clearSecondRow() {
        secondContainerVisibility.set(View.GONE)
        secondControlType.clearSettings()
        checkActive()
    }

    /**
     * A collapsed section shows the down icon and an expanded one shows the right icon.
     */
    fun collapse(collapsed: Boolean) {
        this.collapsed = collapsed
        if (collapsed) {
            expandableStateIcon.set(R.drawable.ic_down_24dp)
        } else if (!collapsed) {
            expandableStateIcon.set(R.drawable.ic_right_24dp)
        }
    }

    /**
     * The return statements inside let exit getSettingsForUI directly, so the result is the list
     * from getSettingsWithData, or an empty list when raw is null or that call yields null.
     */
    fun getSettingsForUI(firstSection: Boolean): ArrayList<Any> {
        return when (firstSection) {
            true -> firstControlType.raw?.let {
                val settings = it.getSettingsWithData(
                    settings = firstControlType,
                    module = firstControlType.module,
                    model = firstControlType.model,
                    weight = firstControlType.slider.currentValue
                )

                if (settings != null)
                    return settings
                return arrayListOf()
            } ?: arrayListOf()

            false -> secondControlType.raw?.let {
                val settings = it.getSettingsWithData(
                    settings = secondControlType,
                    module = secondControlType.module,
                    model = secondControlType.model,
                    weight = secondControlType.slider.currentValue
                )

                if (settings != null)
                    return settings
                return arrayListOf()
            } ?: arrayListOf()
        }
    }

    /**
     * Updating either slot always expands the section, then recomputes the active state from both
     * slots.
     */
    fun updateSettings(firstSection: Boolean, settings: UIControlNetTypeSettings) {
        when (firstSection) {
            true -> {
                firstControlType.update(settings)
                firstContainerVisibility.set(View.VISIBLE)
                collapse(false)
            }

            false -> {
                secondControlType.update(settings)
                secondContainerVisibility.set(View.VISIBLE)
                collapse(false)
            }
        }
        checkActive()
    }

    fun checkActive() {
        val newActive = firstControlType.hasSettings() || secondControlType.hasSettings()
        if (isActive != newActive) {

        }
    }

    /**
     * Returns null when the section is disabled or neither slot has a type and a module, so
     * callers treat null as no ControlNet. Otherwise the list holds one entry for each configured
     * slot, first slot before second. For example, a slider at 30 sends a weight of 1.5.
     * input_photo is null when no media is attached.
     */
    fun getSettingsForRequest(): ArrayList<YoControlNetRequest>? {
        val requestSettings: ArrayList<YoControlNetRequest> = arrayListOf()
        if (!enabled.get())
            return null
        if (!firstControlType.hasSettings() && !secondControlType.hasSettings())
            return null

        if (firstControlType.hasSettings()) {
            val mediaId = firstControlType.media?.serverUUID
            val request = YoControlNetRequest(
                weight = firstControlType.weightValue,
                input_photo = mediaId,
                model = firstControlType.model,
                control_type = firstControlType.controlNetType,
                module = firstControlType.module
            )
            requestSettings.add(request)
        }
        if (secondControlType.hasSettings()) {
            val mediaId = secondControlType.media?.serverUUID
            val request = YoControlNetRequest(
                weight = secondControlType.weightValue,
                input_photo = mediaId,
                model = secondControlType.model,
                control_type = secondControlType.controlNetType,
                module = secondControlType.module
            )
            requestSettings.add(request)
        }

        return requestSettings
    }


}
