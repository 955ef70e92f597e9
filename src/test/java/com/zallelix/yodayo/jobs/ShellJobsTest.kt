package com.zallelix.yodayo.jobs

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting.fillInput
import com.zallelix.yodayo.Hosting.launchNext
import com.zallelix.yodayo.Hosting.registerAccount
import com.zallelix.yodayo.Hosting.settle
import com.zallelix.yodayo.Hosting.signIn
import com.zallelix.yodayo.Hosting.waitFor
import com.zallelix.yodayo.Hosting.waitForText
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.services.events.haptic.HapticEvent
import com.zallelix.yodayo.services.events.haptic.HapticType
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.auth.SignInViewModel
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import com.zallelix.yodayo.ui.useCases.auth.SignUpWithEmailUseCase
import java.io.File
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.byEmail
import java.util.concurrent.TimeUnit

/** The app's shell and sign-in (issue 8): start, sign-up, confirmation, sign-in, passwords, main screen, tokens, update. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val server = TestBackend.server

    private fun mail(tag: String) = "$tag-${UUID.randomUUID().toString().take(8)}@example.com"
    private fun str(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    private fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun navHost(a: FragmentActivity, id: Int) = a.supportFragmentManager.findFragmentById(id) as NavHostFragment
    private fun authAt(main: MainActivity, dest: Int) =
        waitFor { navHost(main, R.id.fragmentContainerView).navController.currentDestination?.id == dest }
    private fun appAt(app: AppActivity, dest: Int) =
        waitFor { navHost(app, R.id.nav_host_fragment_activity_app).navController.currentDestination?.id == dest }
    private fun screen(a: FragmentActivity, host: Int): Fragment =
        navHost(a, host).childFragmentManager.primaryNavigationFragment!!

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun dialogShows(text: String) = waitFor(5_000) { dialog()?.let { texts(it.window!!.decorView) }?.any { it.contains(text) } == true }
    private fun inDialog(id: Int) {
        dialog()!!.findViewById<View>(id).performClick()
        settle(300)
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
    }

    private fun prefs(a: Context) = SharedPreferencesManager(a.getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)).getSavedPreferences()

    /** The sign-in screen's "sign up", then the form filled in. */
    private fun openSignUp(main: MainActivity) {
        waitFor { main.findViewById<View>(R.id.signInLayout)?.isShown == true }
        main.findViewById<View>(R.id.signInLayout).findViewById<View>(R.id.signUpBtn).performClick()
        assertTrue(authAt(main, R.id.signUpEmailFragment))
        settle(300)
    }

    private fun fillSignUp(main: MainActivity, name: String, email: String, password: String, confirm: String, agree: Boolean) {
        fillInput(main, R.id.nameContainer, name)
        fillInput(main, R.id.emailContainer, email)
        fillInput(main, R.id.passwordContainer, password)
        fillInput(main, R.id.passwordConfirmContainer, confirm)
        main.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = agree
        click(main, R.id.signUpBtn)
    }

    /** The sign-in screen's "sign in", the email sign-in screen. */
    private fun openEmailSignIn(main: MainActivity) {
        waitFor { main.findViewById<View>(R.id.signInLayout)?.isShown == true }
        main.findViewById<View>(R.id.signInLayout).findViewById<View>(R.id.signInBtn).performClick()
        assertTrue(authAt(main, R.id.signInEmailFragment))
        settle(300)
    }

    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.code }

    private fun openProfileMenu(app: AppActivity): UserProfileMenuFragment {
        app.navView.selectedItemId = R.id.userProfileFragment
        assertTrue(appAt(app, R.id.userProfileFragment))
        settle()
        click(app, R.id.settingsBtn)
        val profile = screen(app, R.id.nav_host_fragment_activity_app)
        lateinit var menu: UserProfileMenuFragment
        assertTrue(waitFor {
            (profile.childFragmentManager.findFragmentByTag("UserProfileMenuFragment") as? UserProfileMenuFragment)
                ?.takeIf { it.view?.findViewById<RecyclerView>(R.id.profileMenuRV)?.adapter?.itemCount ?: 0 > 0 }
                ?.also { menu = it } != null
        })
        settle(300)
        return menu
    }


    @Test
    fun signUpByEmailOpensConfirmation() {
        val main = launchMain()
        openSignUp(main)
        val email = mail("signup")
        fillSignUp(main, "Ann", email, "secret-pass-1", "secret-pass-1", true)
        assertTrue(authAt(main, R.id.confirmationCodeFragment))
        assertTrue(waitForText(main, email))
        assertEquals("Ann", server.byEmail(email)!!.profile.get("name").asString)
        assertNotNull(server.lastCodeFor(email))
    }

    @Test
    fun signUpChecksFieldsDomainAndExistingUser() {
        val taken = mail("taken")
        registerAccount(taken)
        val main = launchMain()
        openSignUp(main)
        val ok = mail("new")
        for ((fields, message) in listOf(
            listOf("", ok, "secret-pass-1", "secret-pass-1", "y") to R.string.error_name_is_required,
            listOf("Ann", "not-an-email", "secret-pass-1", "secret-pass-1", "y") to R.string.error_email_format_invalid,
            listOf("Ann", ok, "short", "short", "y") to R.string.error_password_to_short,
            listOf("Ann", ok, "secret-pass-1", "secret-pass-2", "y") to R.string.error_password_match,
            listOf("Ann", ok, "secret-pass-1", "secret-pass-1", "") to R.string.error_agree_confirmation,
            listOf("Ann", "ann@unlisted.test", "secret-pass-1", "secret-pass-1", "y") to R.string.email_not_supported,
            listOf("Ann", taken, "secret-pass-1", "secret-pass-1", "y") to R.string.user_already_exist_error,
        )) {
            fillSignUp(main, fields[0], fields[1], fields[2], fields[3], fields[4].isNotEmpty())
            assertTrue(str(message), dialogShows(str(message)))
            dialog()!!.dismiss()
            assertTrue(authAt(main, R.id.signUpEmailFragment))
        }
        assertNull(server.byEmail(ok))
        assertNull(server.byEmail("ann@unlisted.test"))
    }



    @Test
    fun restorePasswordSendsResetEmail() {
        val email = mail("restore")
        registerAccount(email)
        val main = launchMain()
        openEmailSignIn(main)
        fillInput(main, R.id.emailContainer, email)
        click(main, R.id.resetPassword)
        assertTrue(authAt(main, R.id.restorePasswordFragment))
        assertTrue(waitForText(main, email))
        click(main, R.id.restorePassword)
        assertTrue(dialogShows(str(R.string.A_verification_email_has_been_sent_to_your_email_address)))
        assertNotNull(server.lastCodeFor(email))
    }

    @Test
    fun restorePasswordChecksEmail() {
        val main = launchMain()
        openEmailSignIn(main)
        click(main, R.id.resetPassword)
        assertTrue(authAt(main, R.id.restorePasswordFragment))
        settle(300)
        for ((email, message) in listOf("" to str(R.string.error_email_is_required),
            "nope" to str(R.string.error_email_format_invalid), mail("nobody") to "USER_NOT_FOUND")) {
            fillInput(main, R.id.emailContainer, email)
            click(main, R.id.restorePassword)
            assertTrue(message, dialogShows(message))
            dialog()!!.dismiss()
        }
    }


    @Test
    fun mainScreenHapticAndDimEvents() {
        val email = mail("haptic")
        registerAccount(email)
        val app = signIn(email).get()
        val root = (app.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        EventBus.getDefault().post(HapticEvent(HapticType.CONFIRM))
        assertNotEquals(HapticFeedbackConstants.CONFIRM, shadowOf(root).lastHapticFeedbackPerformed())
        // Haptics follow the user's setting.
        UserLocalManager.userSettings!!.hapticFeedback = true
        EventBus.getDefault().post(HapticEvent(HapticType.CONFIRM))
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf(root).lastHapticFeedbackPerformed())
        EventBus.getDefault().post(DimBackgroundEvent(true))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(0.7f, app.overlayView.alpha, 0.01f)
        assertTrue(app.window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        EventBus.getDefault().post(DimBackgroundEvent(false))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(0f, app.overlayView.alpha, 0.01f)
        assertTrue(app.window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND == 0)
        UserLocalManager.userSettings!!.hapticFeedback = false
    }


    @Test
    fun unauthorizedSignsOutToSignIn() {
        val email = mail("expired")
        registerAccount(email)
        val app = signIn(email).get()
        settle(2_000)
        // The session's refresh token is used up elsewhere, then the access token expires.
        assertEquals(200, post("v1/users/refresh_token", """{"refresh_token":"${prefs(app).refreshToken}"}"""))
        server.expireAccessTokens()
        app.navView.selectedItemId = R.id.userProfileFragment
        assertTrue(dialogShows(str(R.string.error_401)))
        inDialog(R.id.negativeBtn)
        val main = launchNext(app, MainActivity::class.java).get()
        assertTrue(authAt(main, R.id.signInFragment))
        assertNull(prefs(main).refreshToken)
        assertNull(UserLocalManager.uuid)
    }




}
