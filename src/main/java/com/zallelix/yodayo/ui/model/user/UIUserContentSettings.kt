/*
 * Mirrors a user's content rating preferences as three observable switches for PG, PG-13 and R.
 * The canChange checks report whether another switch is still on, and the change methods flip one
 * switch without consulting them. processDOB hides and clears the R switch for unknown or
 * out-of-range ages. getSettingsForRequest writes the switches back into the raw preferences and
 * builds the request.
 */
package com.zallelix.yodayo.ui.model.user

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferencesRequest
import com.zallelix.yodayo.yoUtils.calculateTimeDifferenceInEars

class UIUserContentSettings(val raw: YoUserPreferences) {

    val pgSwitch = ObservableBoolean(false)
    val pg13Switch = ObservableBoolean(false)
    val rSwitchVisibility = ObservableInt(View.VISIBLE)
    val rSwitch = ObservableBoolean(false)

    init {
        pg13Switch.set(raw.content_rating?.show_pg13 ?: false)
        // When a rating is missing, PG defaults to shown while PG-13 and R default to off.
        pgSwitch.set(raw.content_rating?.show_pg ?: true)
        rSwitch.set(raw.content_rating?.show_r ?: false)
    }

    /**
     * True when PG or PG-13 is on, so turning R off still leaves at least one rating. Example: PG
     * off and PG-13 on gives true.
     */
    fun canChangeRSwitch() : Boolean{
        return pgSwitch.get() || pg13Switch.get()

    }

    fun changeRSwitch() {

        when (rSwitch.get()) {

            true -> rSwitch.set(false)
            false -> rSwitch.set(true)

        }

    }

    fun canChangePg13Switch() : Boolean{
        return pgSwitch.get() || rSwitch.get()
    }

    fun changePg13Switch() {

        when (pg13Switch.get()) {

            true -> pg13Switch.set(false)
            false -> pg13Switch.set(true)

        }

    }

    fun changePgSwitch() {

        when (pgSwitch.get()) {

            true -> pgSwitch.set(false)
            false -> pgSwitch.set(true)

        }

    }

    fun canChangePGSwitch() : Boolean{

        return pg13Switch.get() || rSwitch.get()
    }

    fun getSettingsForRequest() : YoUserPreferencesRequest{

        // Also changes the raw preferences: NSFW is forced off and, when content_rating exists,
        // the switch values are copied into it.
        raw.show_nsfw = false

        raw.content_rating?.show_pg = pgSwitch.get()
        raw.content_rating?.show_pg13 = pg13Switch.get()
        raw.content_rating?.show_r = rSwitch.get()

        return YoUserPreferencesRequest(
            show_r = rSwitch.get(),
            show_pg13 = pg13Switch.get(),
            show_pg = pgSwitch.get()
        )
    }

    fun processDOB(dob: String?){
        if (dob == null) {
            rSwitchVisibility.set(View.GONE)
            rSwitch.set(false)
        } else {

            val age = dob.calculateTimeDifferenceInEars()
            if (age == null) {
                rSwitchVisibility.set(View.GONE)
                rSwitch.set(false)
                return
            }

            // Example: age 17 hides R and turns it off, while age 30 shows it and leaves its value
            // unchanged.
            if (age < 18 || age > 200) {
                rSwitchVisibility.set(View.GONE)
                rSwitch.set(false)
            } else rSwitchVisibility.set(View.VISIBLE)

        }
    }
}
