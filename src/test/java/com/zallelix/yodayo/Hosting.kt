package com.zallelix.yodayo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignUpWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.TimeUnit

/** What the tests share: running the main looper while the app works, and reading the screen. */
object Hosting {
    /** Runs the main looper until [done] holds (background work and the backend answer meanwhile). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // The backend's tables may change while a check reads them: that check is just retried.
            if (try { done() } catch (e: ConcurrentModificationException) { false }) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** Like [waitFor], with the main looper's clock moving too (for delayed work: typing pauses, polls, double taps). */
    fun until(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean =
        waitFor(timeoutMs) { ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS); done() }

    /** Lets background work post its results for a while. */
    fun settle(ms: Long = 1_000) {
        waitFor(ms) { false }
    }

    /** The texts under [root] in view order: those on screen, or with [shownOnly] false, hidden ones too. */
    fun texts(root: View, shownOnly: Boolean = true): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (shownOnly && !view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The view under [root] on screen showing exactly [text] (the topmost of several). */
    fun findText(root: View, text: String): View? = if (!root.isShown) null else
        (root as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
            ?: root.takeIf { it is TextView && it.text.toString() == text }

    /**
     * Taps the view showing [text] under [root] (or its nearest ancestor that takes clicks) once it
     * shows, with the main looper's clock running meanwhile; then lets the app answer.
     */
    fun clickText(root: View, text: String) {
        until { findText(root, text) != null }
        var view = findText(root, text)
        assertNotNull("no \"$text\" in ${texts(root)}", view)
        while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        settle(300)
    }

    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 10_000): Boolean =
        waitFor(timeoutMs) { visibleTexts(activity).any { it.contains(text) } }

    /** Every window's root view, newest last (the screen, then sheets, dialogs and popups). */
    fun windows(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = g.javaClass.getMethod("getViewRootNames").invoke(g) as Array<String>
        return names.map { g.javaClass.getMethod("getRootView", String::class.java).invoke(g, it) as View }
    }

    /** The screen the main navigation shows. */
    fun AppActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)?.childFragmentManager?.fragments?.lastOrNull()

    /** Waits for the main navigation to show a [T] with its view, and returns it. */
    inline fun <reified T : Fragment> AppActivity.await(): T {
        assertTrue("${T::class.simpleName} not shown (${screen()})", until { screen() is T && screen()!!.view != null })
        return screen() as T
    }

    /** A verified account, made through the app's own sign-up code and the code the backend mailed. */
    fun registerAccount(email: String, password: String = "secret-pass-1") = runBlocking {
        val auth = AuthRepository()
        SignUpWithEmailUseCase(auth).signUp(SignUpViaEmailRequest(email, password, null))
        auth.verifyEmail(EmailVerificationRequest(email, TestBackend.server.lastCodeFor(email)))
    }

    /** One more published photo post of the account signed in last, through the app's repositories; its uuid. */
    fun post(title: String, tags: List<String> = emptyList(), category: String = "Art", width: Int = 64, height: Int = 64): String = runBlocking {
        val photo = YoFileRepository().uploadPhotoV2(UUID.randomUUID().toString(), TestBackend.server.png(width, height, title), "post", null, "image/png")
        val file = (photo as UIResultWrapper.Success<YoFileUploadResponse>).value
        val uuid = UUID.randomUUID().toString()
        val created = YoPostRepository().createPost(uuid, YoPostCreation(title, "About $title", false,
            arrayListOf(YoPhoto(file.uuid, file.url, 1, width, height, "post", null)), arrayListOf(), ArrayList(tags), arrayListOf(category)))
        assertTrue(created is UIResultWrapper.Success)
        uuid
    }

    /** The next activity the app started, launched as Android would. */
    fun <T : Activity> launchNext(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent? = shadowOf(from).nextStartedActivity
        assertNotNull("no activity was started", intent)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Starts the app, signs in by email through its screens and returns the main screen
     * (AppActivity) the sign-in leads to.
     */
    fun signIn(email: String, password: String = "secret-pass-1"): ActivityController<AppActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.signInBtn)?.isShown == true }
        main.findViewById<View>(R.id.signInBtn).performClick()
        waitFor { main.findViewById<View>(R.id.emailContainer)?.isShown == true }
        fillInput(main, R.id.emailContainer, email)
        fillInput(main, R.id.passwordContainer, password)
        main.findViewById<View>(R.id.signInBtn).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return launchNext(main, AppActivity::class.java).also { settle() }
    }

    /** Types into the input field of an included input container. */
    fun fillInput(activity: FragmentActivity, containerId: Int, text: String) {
        activity.findViewById<View>(containerId).findViewById<TextView>(R.id.inputField).setText(text)
    }
}
