/*
 * Hosts the main layout and connects stored session data to networking at startup. onCreate loads
 * the saved preferences and hands them to the shared cookie interceptor and to UserLocalManager.
 * Only then does it register a listener, through which the interceptor reports new access tokens,
 * session UUIDs and refresh tokens. The listener writes each one back to shared preferences. The
 * touch override clears focus and hides the keyboard when a press lands outside the focused text
 * field.
 */
package com.zallelix.yodayo

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.zallelix.yodayo.rest.retrofit.IAccessTokenChangeListener
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager

import timber.log.Timber

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the listener is registered, so the callbacks always find it
     * initialised.
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Kept as a field so that the registrations in onCreate and onStart pass the same object.
     */
    private val accessTokenChangeListener = object : IAccessTokenChangeListener {
        override fun onAccessTokenChanged(token: String) {
            sharedPreferencesManager.saveAccessToken(token)
            Timber.tag(TAG).d("MainActivity: onAccessTokenChanged")
        }

        override fun onSessionUUIDChanged(sessionUUID: String) {
            sharedPreferencesManager.saveSessionUUID(sessionUUID)
            Timber.tag(TAG).d("MainActivity: onSessionUUIDChanged")
        }

        // The refresh token is stored on disk and also pushed into UserLocalManager, so both hold
        // the new value.
        override fun onRefreshTokenUpdate(refreshToken: String) {
            sharedPreferencesManager.saveRefreshToken(refreshToken)
            UserLocalManager.updateRefreshToken(refreshToken)
            Timber.tag(TAG).d("MainActivity: onRefreshTokenUpdate")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // MODE_PRIVATE limits this preferences file to the app itself.
        val sharedPreferences = getSharedPreferences("YO_DAYO_ANDROID", MODE_PRIVATE)
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)
        val savedPreferences = sharedPreferencesManager.getSavedPreferences()
        Timber.tag(TAG).d("MainActivity: getSavedPreferences")

        // The interceptor and UserLocalManager receive the stored values before the listener is
        // attached, so saved state is in place first.
        RetrofitFactory.cookieInterceptor.addUserPreferences(savedPreferences)
        Timber.tag(TAG).d("MainActivity: addTokenChangeListener")
        UserLocalManager.setUserDataFromPreferences(savedPreferences)
        RetrofitFactory.cookieInterceptor.addTokenChangeListener(accessTokenChangeListener)
    }

    override fun onStart() {
        super.onStart()
        // Registers the same listener object again each time the activity starts, in addition to
        // the registration in onCreate.
        RetrofitFactory.cookieInterceptor.addTokenChangeListener(accessTokenChangeListener)

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a gesture is checked, so a drag or lift does not trigger this again.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                // getGlobalVisibleRect returns screen coordinates, matching rawX and rawY, which
                // are also screen-relative.
                val outRect = Rect()
                (currentFocus).getGlobalVisibleRect(outRect)
                // A tap outside the focused input hides the keyboard
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    (findViewById<ViewGroup>(android.R.id.content)).requestFocus()
                    // Focus moves to the content root first. The window token still comes from the
                    // field captured in the local currentFocus.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus.windowToken,
                        0
                    )
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view it landed on.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val TAG = "AUTH_TEST_TOKENS"
    }
}
