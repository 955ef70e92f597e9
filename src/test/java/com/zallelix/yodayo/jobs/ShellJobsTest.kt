/*
 * Exercises the app's start, authentication and main-screen shell end to end under Robolectric,
 * with the app's HTTP calls served by the in-process TestBackend.server. Tests launch MainActivity
 * or sign in through Hosting helpers, then follow navigation with authAt/appAt. They read dialogs
 * through dialogs()/dialogWith(), which keep only dialogs whose context unwraps to the test's own
 * activity. freshProcess runs before every test to clear cached user state and the update flag,
 * which live in process-wide objects. Some tests also call the server directly with OkHttp (post,
 * getWith) to change or check session state outside the app. The update test restores the release
 * seed in finally.
 */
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.zallelix.yodayo.Hosting.clickText
import com.zallelix.yodayo.Hosting.fillInput
import com.zallelix.yodayo.Hosting.findText
import com.zallelix.yodayo.Hosting.launchNext
import com.zallelix.yodayo.Hosting.registerAccount
import com.zallelix.yodayo.Hosting.settle
import com.zallelix.yodayo.Hosting.signIn
import com.zallelix.yodayo.Hosting.texts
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.byEmail
import stubs.backend.obj
import java.util.concurrent.TimeUnit
import android.content.ContextWrapper
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import org.junit.Before

/** The app's shell and sign-in: start, sign-up, confirmation, sign-in, passwords, main screen, tokens, update. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * The server instance is reached statically and keeps its accounts between tests, so every
     * test uses addresses from mail().
     */
    private val server = TestBackend.server

    private fun mail(tag: String) = "$tag-${UUID.randomUUID().toString().take(8)}@example.com"
    /**
     * Resolves strings through the Robolectric application, so it works before any activity
     * exists, as in the case lists built before the form is filled.
     */
    private fun str(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    /** As in a new process: no account cached, and the update check (once per process) not made yet. */
    @Before
    fun freshProcess() {
        // Clearing this lets the update dialog appear again in a later test.
        TemporaryStorage.isUpdateRequested = false
        UserLocalManager.logout()
    }

    /**
     * setup() runs the activity through its lifecycle up to resumed and visible.
     */
    private fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The cast throws ClassCastException if the id isn't a NavHostFragment.
     */
    private fun navHost(a: FragmentActivity, id: Int) = a.supportFragmentManager.findFragmentById(id) as NavHostFragment
    /**
     * Returns waitFor's Boolean; callers assert it so a timeout fails the test at the step that
     * stalled.
     */
    private fun authAt(main: MainActivity, dest: Int) =
        waitFor { navHost(main, R.id.fragmentContainerView).navController.currentDestination?.id == dest }
    private fun appAt(app: AppActivity, dest: Int) =
        waitFor { navHost(app, R.id.nav_host_fragment_activity_app).navController.currentDestination?.id == dest }
    /**
     * primaryNavigationFragment is the fragment of the current destination; the !! throws if the
     * host has none yet.
     */
    private fun screen(a: FragmentActivity, host: Int): Fragment =
        navHost(a, host).childFragmentManager.primaryNavigationFragment!!

    /** Activities of earlier tests still listen on the event bus: only dialogs of [a] count. */
    private fun owner(d: Dialog): Context? {
        // A dialog's context is often a themed wrapper around the activity, so the loop unwraps
        // baseContext until it reaches an Activity or a context that isn't a wrapper.
        var c: Context? = d.context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c
    }
    /**
     * Compares by identity, so a dialog belonging to an activity from an earlier test with the
     * same class is ignored.
     */
    private fun dialogs(a: Activity) = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it) === a }
    /**
     * Takes the most recent matching dialog; matching is by substring of any rendered text.
     */
    private fun dialogWith(a: Activity, text: String) = dialogs(a).lastOrNull { d -> texts(d.window!!.decorView).any { it.contains(text) } }
    /** Waits for [a]'s dialog showing [text]; [tick] lets the app's delayed main-thread work run meanwhile. */
    private fun dialogShows(a: Activity, text: String, tick: Boolean = false) = waitFor {
        // Each poll advances the main looper by 50 ms, so work posted with a delay (the 300 ms
        // resend confirmation) gets to run.
        if (tick) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        dialogWith(a, text) != null
    }
    /**
     * The !! throws if no such dialog is showing, so callers first assert dialogShows.
     */
    private fun dismiss(a: Activity, text: String) = dialogWith(a, text)!!.dismiss()
    private fun inDialog(a: Activity, text: String, id: Int) {
        dialogWith(a, text)!!.findViewById<View>(id).performClick()
        // The pause lets the navigation or activity start triggered by the dialog button take
        // place.
        settle(300)
    }
    /** Other dialogs (the daily credits offer) may show; no error does. */
    private fun assertNoError(a: Activity) =
        assertNull(dialogWith(a, str(R.string.error_401)) ?: dialogWith(a, str(R.string.sign_in_error)))

    private fun click(a: Activity, id: Int) {
        // Throws NullPointerException if the id isn't in the current layout.
        a.findViewById<View>(id).performClick()
    }

    /**
     * Opens the same "YO_DAYO_ANDROID" preferences file the app writes and reads it fresh on every
     * call, so comparisons before and after a step see current values.
     */
    private fun prefs(a: Context) = SharedPreferencesManager(a.getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)).getSavedPreferences()

    /** The sign-in screen's "sign up", then the form filled in. */
    private fun openSignUp(main: MainActivity) {
        // The sign-in layout must be shown before its button is tapped, or the click would reach a
        // screen that isn't ready.
        waitFor { main.findViewById<View>(R.id.signInLayout)?.isShown == true }
        main.findViewById<View>(R.id.signInLayout).findViewById<View>(R.id.signUpBtn).performClick()
        assertTrue(authAt(main, R.id.signUpEmailFragment))
        // Waits for the sign-up form to finish appearing before fields are filled.
        settle(300)
    }

    private fun fillSignUp(main: MainActivity, name: String, email: String, password: String, confirm: String, agree: Boolean) {
        fillInput(main, R.id.nameContainer, name)
        fillInput(main, R.id.emailContainer, email)
        fillInput(main, R.id.passwordContainer, password)
        fillInput(main, R.id.passwordConfirmContainer, confirm)
        // Sets the checkbox directly instead of tapping it, so repeated calls don't toggle it.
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

    /**
     * Sends the token as the access_token cookie; a null token is interpolated as the text "null".
     * Only the status code is returned, and use closes the response.
     */
    private fun post(path: String, json: String, token: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("Cookie", "access_token=$token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.code }

    /**
     * Same cookie handling as post, for a GET.
     */
    private fun getWith(token: String?, path: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("Cookie", "access_token=$token").build()
    ).execute().use { it.code }

    @Test
    fun startRoutesBySavedSession() {
        // With no saved session the first launch stops at the sign-in screen.
        val first = launchMain()
        assertTrue(authAt(first, R.id.signInFragment))
        val email = mail("start")
        registerAccount(email)
        // signIn stores the session that the second launch reads.
        signIn(email)
        // Started again with the saved session, the splash screen goes straight to the main screen.
        val again = launchMain()
        // peekNextStartedActivity leaves the intent queued, so launchNext can still start
        // AppActivity from it.
        assertTrue(waitFor { shadowOf(again).peekNextStartedActivity()?.component?.className == AppActivity::class.java.name })
        val app = launchNext(again, AppActivity::class.java).get()
        assertTrue(appAt(app, R.id.charactersFeedFragment))
        settle()
        assertNoError(app)
        // The cached uuid must belong to the server account for this email.
        assertEquals(server.byEmail(email)!!.uuid, UserLocalManager.uuid)
    }

    @Test
    fun signUpByEmailOpensConfirmation() {
        val main = launchMain()
        openSignUp(main)
        val email = mail("signup")
        fillSignUp(main, "Ann", email, "secret-pass-1", "secret-pass-1", true)
        assertTrue(authAt(main, R.id.confirmationCodeFragment))
        assertTrue(waitForText(main, email))
        // The name typed in the form reaches the server's profile.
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
        // Each case gives name, email, password, confirmation and an agree flag (any non-empty
        // text means checked), paired with the expected error. Example: "short"/"short" must give
        // error_password_to_short.
        for ((fields, message) in listOf(
            listOf("", ok, "secret-pass-1", "secret-pass-1", "y") to R.string.error_name_is_required,
            listOf("Ann", "not-an-email", "secret-pass-1", "secret-pass-1", "y") to R.string.error_email_format_invalid,
            listOf("Ann", ok, "short", "short", "y") to R.string.error_password_to_short,
            listOf("Ann", ok, "secret-pass-1", "secret-pass-2", "y") to R.string.error_password_match,
            listOf("Ann", ok, "secret-pass-1", "secret-pass-1", "") to R.string.error_agree_confirmation,
            listOf("Ann", "ann@unlisted.test", "secret-pass-1", "secret-pass-1", "y") to R.string.email_not_supported,
            listOf("Ann", taken, "secret-pass-1", "secret-pass-1", "y") to R.string.user_already_exist_error,
        )) {
            // The same form is reused: every pass overwrites all four fields and resets the
            // checkbox.
            fillSignUp(main, fields[0], fields[1], fields[2], fields[3], fields[4].isNotEmpty())
            assertTrue(str(message), dialogShows(main, str(message)))
            // An error without details shows none.
            assertTrue(texts(dialogWith(main, str(message))!!.window!!.decorView).none { it == "null" })
            dismiss(main, str(message))
            // After each error the screen stays on the sign-up form.
            assertTrue(authAt(main, R.id.signUpEmailFragment))
        }
        // The valid address appeared only in rejected submissions, so no account exists for it.
        assertNull(server.byEmail(ok))
        assertNull(server.byEmail("ann@unlisted.test"))
    }

    @Test
    fun confirmationResendsEmailAndLeadsBackToSignIn() {
        val main = launchMain()
        openSignUp(main)
        val email = mail("confirm")
        fillSignUp(main, "Bo", email, "secret-pass-1", "secret-pass-1", true)
        assertTrue(authAt(main, R.id.confirmationCodeFragment))
        // Kept so the resend can be shown to issue a different code.
        val firstCode = server.lastCodeFor(email)
        click(main, R.id.resendCode)
        // The app confirms the resend after a 300 ms pause on the main thread.
        assertTrue(dialogShows(main, str(R.string.A_verification_email_has_been_sent_to_your_email_address), tick = true))
        assertNotEquals(firstCode, server.lastCodeFor(email))
        dismiss(main, str(R.string.A_verification_email_has_been_sent_to_your_email_address))
        // The link in the mail verifies the address; resending is then refused.
        assertEquals(200, getWith(null, "v1/users/verify_email?email=$email&passcode=${server.lastCodeFor(email)}"))
        click(main, R.id.resendCode)
        // The server's error code appears in the dialog as raw text.
        assertTrue(dialogShows(main, "EMAIL_ALREADY_VERIFIED"))
        dismiss(main, "EMAIL_ALREADY_VERIFIED")
        click(main, R.id.confirm)
        // Confirming leads back to the sign-in start screen.
        assertTrue(authAt(main, R.id.signInFragment))
    }

    @Test
    fun signInByEmailChecksFieldsAndAccountState() {
        val email = mail("signin")
        registerAccount(email)
        val unverified = mail("unverified")
        // Creates an account through the app's own sign-up use case and never verifies it, which
        // prepares the redirect case at the end of this test.
        runBlocking { SignUpWithEmailUseCase(AuthRepository()).signUp(SignUpViaEmailRequest(unverified, "secret-pass-1", null)) }
        val main = launchMain()
        openEmailSignIn(main)
        // Each case gives email and password with the expected dialog text; the first three fail
        // on the form, and the last is refused by the server.
        for ((fields, message) in listOf(
            listOf("", "secret-pass-1") to str(R.string.error_email_is_required),
            listOf("nope", "secret-pass-1") to str(R.string.error_email_format_invalid),
            listOf(email, "") to str(R.string.error_password_is_required),
            listOf(email, "wrong-pass-1") to str(R.string.Incorrect_email_or_password),
        )) {
            // The fields are overwritten on each pass, and the form stays on the same screen.
            fillInput(main, R.id.emailContainer, fields[0])
            fillInput(main, R.id.passwordContainer, fields[1])
            click(main, R.id.signInBtn)
            assertTrue(message, dialogShows(main, message))
            dismiss(main, message)
            // The button is back once the answer is in.
            assertTrue(waitFor { main.findViewById<View>(R.id.signInBtn).isShown })
        }
        // No activity was started, so none of the failures signed in.
        assertNull(shadowOf(main).peekNextStartedActivity())
        // An address not yet verified leads to the confirmation screen.
        fillInput(main, R.id.emailContainer, unverified)
        fillInput(main, R.id.passwordContainer, "secret-pass-1")
        click(main, R.id.signInBtn)
        assertTrue(authAt(main, R.id.confirmationCodeFragment))
        // The confirmation screen displays the unverified address.
        assertTrue(waitForText(main, unverified))
    }

    @Test
    fun restorePasswordSendsResetEmail() {
        val email = mail("restore")
        registerAccount(email)
        val main = launchMain()
        openEmailSignIn(main)
        fillInput(main, R.id.emailContainer, email)
        // The typed email is carried to the restore screen, as the next check shows.
        click(main, R.id.resetPassword)
        assertTrue(authAt(main, R.id.restorePasswordFragment))
        assertTrue(waitForText(main, email))
        // The screen's buttons say what they do.
        clickText(main.window.decorView, str(R.string.Send))
        assertTrue(dialogShows(main, str(R.string.A_verification_email_has_been_sent_to_your_email_address)))
        // Sending the reset produced a code for this address on the server.
        assertNotNull(server.lastCodeFor(email))
        dismiss(main, str(R.string.A_verification_email_has_been_sent_to_your_email_address))
        clickText(main.window.decorView, str(R.string.Back_to_Login))
        assertTrue(authAt(main, R.id.signInEmailFragment))
    }

    @Test
    fun restorePasswordChecksEmail() {
        val main = launchMain()
        openEmailSignIn(main)
        // Opened with an empty email field, so the first case checks the required-field error.
        click(main, R.id.resetPassword)
        assertTrue(authAt(main, R.id.restorePasswordFragment))
        settle(300)
        // The last case is a well-formed unknown address; the server's USER_NOT_FOUND text is
        // shown as-is.
        for ((email, message) in listOf("" to str(R.string.error_email_is_required),
            "nope" to str(R.string.error_email_format_invalid), mail("nobody") to "USER_NOT_FOUND")) {
            fillInput(main, R.id.emailContainer, email)
            click(main, R.id.restorePassword)
            assertTrue(message, dialogShows(main, message))
            dismiss(main, message)
        }
    }

    @Test
    fun googleSignInRunsUpToPlayServicesThenIdTokenOpensMainScreen() {
        val main = launchMain()
        assertTrue(authAt(main, R.id.signInFragment))
        settle(300)
        click(main, R.id.signInWithGoogle)
        // No Play services here: the app says Google sign-in isn't supported on this device.
        assertTrue(dialogShows(main, str(R.string.Your_devices_do_not_support_google_login)))
        dismiss(main, str(R.string.Your_devices_do_not_support_google_login))
        // From the ID token Google hands back on.
        val email = mail("google")
        // Only the middle, payload segment of the token is built, base64url-encoded without
        // padding from the email and name.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"email":"$email","name":"Gee"}""".toByteArray())
        val signIn = screen(main, R.id.fragmentContainerView)
        // Hands the token to the sign-in view model as the Google flow would; the server then
        // creates the account.
        ViewModelProvider(signIn)[SignInViewModel::class.java].setupGoogleIdToken("e30.$payload.sig")
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val app = launchNext(main, AppActivity::class.java).get()
        assertTrue(appAt(app, R.id.charactersFeedFragment))
        // The user uuid saved in preferences belongs to the account created for this email.
        assertEquals(server.byEmail(email)!!.uuid, prefs(app).userUUID)
        assertEquals("Gee", server.byEmail(email)!!.profile.get("name").asString)
    }

    @Test
    fun mainScreenTabsAndInitialData() {
        val email = mail("tabs")
        registerAccount(email)
        val app = signIn(email).get()
        val menu = app.navView.menu
        // Visits items 1 to size-1 and then 0; with 4 items the order is 1, 2, 3, 0. The first
        // item is therefore selected again after the others.
        for (i in (1 until menu.size()) + 0) {
            val tab = menu.getItem(i).itemId
            app.navView.selectedItemId = tab
            assertTrue("tab ${menu.getItem(i).title}", appAt(app, tab))
            // The pause lets each tab's screen load before its resumed state is checked.
            settle(500)
            assertTrue(menu.getItem(i).isChecked)
            assertTrue(screen(app, R.id.nav_host_fragment_activity_app).isResumed)
        }
        assertNoError(app)
        // InitialDataWorker has loaded the initial data.
        assertTrue(waitFor {
            // get() blocks on the WorkManager future; the check passes once any work tagged
            // "INIT_DATAR" has succeeded.
            WorkManager.getInstance(app).getWorkInfosByTag("INIT_DATAR").get().any { it.state == WorkInfo.State.SUCCEEDED }
        })
        assertNotNull(UserLocalManager.serverUserPreferences)
    }

    @Test
    fun mainScreenHapticAndDimEvents() {
        val email = mail("haptic")
        registerAccount(email)
        val app = signIn(email).get()
        // The first child of the content view is the view whose last haptic feedback is read.
        val root = (app.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        EventBus.getDefault().post(HapticEvent(HapticType.CONFIRM))
        // With the haptic setting off, the event performs no CONFIRM feedback.
        assertNotEquals(HapticFeedbackConstants.CONFIRM, shadowOf(root).lastHapticFeedbackPerformed())
        // Haptics follow the user's setting.
        UserLocalManager.userSettings!!.hapticFeedback = true
        EventBus.getDefault().post(HapticEvent(HapticType.CONFIRM))
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf(root).lastHapticFeedbackPerformed())
        EventBus.getDefault().post(DimBackgroundEvent(true))
        // Advancing the looper 300 ms lets the overlay's alpha change finish before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(0.7f, app.overlayView.alpha, 0.01f)
        assertTrue(app.window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        EventBus.getDefault().post(DimBackgroundEvent(false))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(0f, app.overlayView.alpha, 0.01f)
        assertTrue(app.window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND == 0)
        // Turned back off so that user settings held in UserLocalManager don't carry haptics into
        // later tests.
        UserLocalManager.userSettings!!.hapticFeedback = false
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndRequestRetried() {
        val email = mail("refresh")
        registerAccount(email)
        val app = signIn(email).get()
        // Lets the sign-in's startup requests finish, so the tokens read next are the settled
        // ones.
        settle(2_000)
        val before = prefs(app)
        // Invalidates the current access tokens server-side; the profile tab's request then gets a
        // 401 and must refresh.
        server.expireAccessTokens()
        app.navView.selectedItemId = R.id.userProfileFragment
        assertTrue(appAt(app, R.id.userProfileFragment))
        // Polls until the refresh has stored a different access token.
        assertTrue(waitFor { prefs(app).accessToken != before.accessToken })
        settle()
        // The request was retried with the new token: no 401, still signed in.
        assertNoError(app)
        assertEquals(server.byEmail(email)!!.uuid, UserLocalManager.uuid)
        val after = prefs(app)
        // The cookie interceptor must hold the same new token, or the app's later requests would
        // still send the expired one.
        assertEquals(after.accessToken, RetrofitFactory.cookieInterceptor.accessToken)
        // The new token is accepted by the server directly.
        assertEquals(200, getWith(after.accessToken, "v1/notifications/unseen"))
        // The new refresh token was saved.
        assertNotEquals(before.refreshToken, after.refreshToken)
    }

    @Test
    fun unauthorizedSignsOutToSignIn() {
        val email = mail("expired")
        registerAccount(email)
        val app = signIn(email).get()
        settle(2_000)
        // The session is signed out elsewhere: its tokens are no longer valid.
        assertEquals(200, post("v1/users/logout", """{"refresh_token":"${prefs(app).refreshToken}"}""", prefs(app).accessToken))
        // Opening the profile makes a request with the logged-out tokens, which brings up the
        // error_401 dialog.
        app.navView.selectedItemId = R.id.userProfileFragment
        assertTrue(dialogShows(app, str(R.string.error_401)))
        // The dialog's negative button signs out and starts MainActivity.
        inDialog(app, str(R.string.error_401), R.id.negativeBtn)
        val main = launchNext(app, MainActivity::class.java).get()
        assertTrue(authAt(main, R.id.signInFragment))
        // Signing out cleared the saved refresh token and the cached uuid.
        assertNull(prefs(main).refreshToken)
        assertNull(UserLocalManager.uuid)
    }

    @Test
    fun logoutFromProfileMenu() {
        val email = mail("logout")
        registerAccount(email)
        val app = signIn(email).get()
        // Kept to prove after logout that the server no longer accepts it.
        val token = prefs(app).accessToken
        app.navView.selectedItemId = R.id.userProfileFragment
        assertTrue(appAt(app, R.id.userProfileFragment))
        settle()
        click(app, R.id.settingsBtn)
        val profile = screen(app, R.id.nav_host_fragment_activity_app)
        // Assigned inside the waitFor lambda and used after it returns true.
        lateinit var sheet: View
        assertTrue(waitFor {
            // The menu's dialog window may not exist yet, so the lambda returns false until it
            // does.
            sheet = (profile.childFragmentManager.findFragmentByTag("UserProfileMenuFragment") as? DialogFragment)
                ?.dialog?.window?.decorView ?: return@waitFor false
            // The last row, scrolled to.
            sheet.findViewById<RecyclerView>(R.id.profileMenuRV).apply { adapter?.itemCount?.let { scrollToPosition(it - 1) } }
            // The row is only found once the RecyclerView has bound it after the scroll.
            findText(sheet, str(R.string.Log_out)) != null
        })
        clickText(sheet, str(R.string.Log_out))
        assertTrue(dialogShows(app, str(R.string.logout_description)))
        // The primary button confirms logout.
        inDialog(app, str(R.string.logout_description), R.id.primaryBtn)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val main = launchNext(app, MainActivity::class.java).get()
        assertTrue(authAt(main, R.id.signInFragment))
        // The access token was removed from preferences.
        assertNull(prefs(main).accessToken)
        assertNull(UserLocalManager.uuid)
        // The server ended the session.
        assertEquals(401, getWith(token, "v1/notifications/unseen"))
    }

    @Test
    fun appUpdateDialogDownloadsAndHandsTheApkToTheInstaller() {
        // A release newer than this app's 190 is published.
        val seeded = server.seed.get("release")
        // The seed is replaced only for this test; finally puts the earlier entry back even if an
        // assertion fails.
        server.seed.add("release", obj("version_code" to 191, "change_log" to "Bug fixes and smaller images."))
        try { updateToRelease191() } finally { server.seed.add("release", seeded) }
    }

    private fun updateToRelease191() {
        val email = mail("update")
        registerAccount(email)
        val app = signIn(email).get()
        // InitialDataWorker finds release 191 newer than this app's 190.
        assertTrue(dialogShows(app, "Bug fixes and smaller images."))
        inDialog(app, "Bug fixes and smaller images.", R.id.primaryBtn)
        // Robolectric's shadow DownloadManager records each enqueued request.
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Accepting the update enqueues exactly one download.
        assertEquals(1, downloads.requestCount)
        // Scans ids 0 to 20 for the one recorded request; first() throws NoSuchElementException if
        // none is in that range.
        val id = (0L..20L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        assertEquals("${server.baseUrl}files/app-191.apk", request.uri.toString())
        // The APK URL is served by the test backend.
        assertEquals(200, getWith(null, "files/app-191.apk"))
        val apk = File(request.destination.path!!)
        assertEquals("yodayo.apk", apk.name)
        // The download completes; a file not signed like this app is refused.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        apk.parentFile!!.mkdirs()
        // Three arbitrary bytes stand for a finished download that isn't a valid APK with this
        // app's signature.
        apk.writeBytes(byteArrayOf(1, 2, 3))
        // The completion broadcast names this download id, which the app checks before handling
        // the file.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        settle(300)
        assertEquals("Download error", ShadowToast.getTextOfLatestToast())
        // After the refusal no installer activity was started.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Package signatures can't be checked here; the install request for a checked file goes through the FileProvider.
        // (Robolectric keeps the public Downloads dir outside its external storage dir, unlike a device; FileProvider keeps the roots it read first.)
        ShadowEnvironment.setExternalStorageDirectory(apk.parentFile!!.parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // installApk is private, so it is called by reflection after the file check that the test
        // can't pass.
        AppActivity::class.java.getDeclaredMethod("installApk", File::class.java).apply { isAccessible = true }.invoke(app, apk)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The URI uses the packageName.fileprovider authority and the "downloads" root, followed
        // by the file name.
        assertEquals("content://${app.packageName}.fileprovider/downloads/yodayo.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer needs a read grant on the content URI to open the file.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
