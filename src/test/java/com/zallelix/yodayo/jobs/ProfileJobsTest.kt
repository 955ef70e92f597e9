/*
 * Robolectric tests that drive the app's profile screens end to end against an in-process test
 * backend. Each test signs in a fresh account through Hosting, makes a second account (Other) that
 * acts over plain HTTP with its own session cookie, then clicks through the UI and checks either
 * the texts on screen or the backend's records. Network results arrive asynchronously, so every
 * check polls with Hosting.waitFor or waits with Hosting.settle. The other account's likes,
 * follows and characters are created before the screen that shows them is opened, so the first
 * load already contains them.
 */
package com.zallelix.yodayo.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.Hosting.clickText
import com.zallelix.yodayo.Hosting.findText
import com.zallelix.yodayo.Hosting.texts
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.notifications.NotificationsFragment
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.tavern.characterDetails.CharacterDetailsFragment
import com.zallelix.yodayo.ui.screens.userProfile.UserProfileFragment
import com.zallelix.yodayo.ui.screens.userProfile.aboutApp.ApplicationInfoFragment
import com.zallelix.yodayo.ui.screens.userProfile.followers.FollowersFragment
import com.zallelix.yodayo.ui.screens.userProfile.profileEdit.UserProfileEditFragment
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.io.File
import java.time.Duration
import java.util.UUID

/** Profiles, followers, the profile menu and its sheets, notifications and reports, run through the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProfileJobsTest {
    /**
     * Shared backend; every read of its follows, users, blocks, reports and photos data in these
     * tests happens inside synchronized(server.lock).
     */
    private val server = TestBackend.server
    /**
     * Used for every request body, including send's default "{}".
     */
    private val json = "application/json".toMediaType()

    /** Another account acting on the backend over HTTP, as a second device would. */
    private inner class Other(val email: String = "o-${UUID.randomUUID()}@example.com") {
        // Only the name=value part of the access_token Set-Cookie header, e.g. "access_token=abc;
        // Path=/" becomes "access_token=abc", which send returns as the Cookie header.
        val cookie: String
        // Read from the login response's user_uuid field; tests use it in follow paths and as a
        // key into the backend's maps.
        val uuid: String
        val name = email.substringBefore('@')

        init {
            // The account must exist before the login request below can succeed.
            Hosting.registerAccount(email)
            val r = http(Request.Builder().url(server.baseUrl + "v1/users/email_login")
                .post("""{"email":"$email","password":"secret-pass-1"}""".toRequestBody(json)))
            // first throws if no access_token cookie came back, so a failed login stops the test
            // during setup.
            cookie = r.first.first { it.startsWith("access_token=") }.substringBefore(';')
            uuid = JsonParser.parseString(r.second).asJsonObject["user_uuid"].asString
        }

        // Returns only the response body; a body is always sent, even for PUT and POST calls that
        // take no data.
        fun send(method: String, path: String, body: String = "{}") =
            http(Request.Builder().url(server.baseUrl + path).header("Cookie", cookie).method(method, body.toRequestBody(json))).second

        /** A published, public character of this account. */
        fun character(name: String) = UUID.randomUUID().toString().also {
            // The caller picks the character's UUID and posts to it, and also returns that UUID so
            // tests can check it later in screen arguments or report records.
            send("POST", "v1/characters/$it", """{"name":"$name","character_state":"published","visibility":"public"}""")
        }
    }

    /**
     * A new client per call, executed synchronously; use closes the response after the Set-Cookie
     * headers and the body string are read.
     */
    private fun http(b: Request.Builder) = OkHttpClient().newCall(b.build()).execute().use { it.headers("Set-Cookie") to it.body!!.string() }

    private fun signIn(): Pair<AppActivity, Other> {
        val me = Other()
        return open(me) to me
    }

    /** Signs in as [me] on a fresh install (no profile cached from an earlier account). */
    private fun open(me: Other): AppActivity {
        UserLocalManager.logout()
        return Hosting.signIn(me.email).get()
    }

    /**
     * Only attached children of userContentRV are searched, so the card must be laid out on
     * screen; it waits until one child's texts contain name, then returns that child.
     */
    private fun card(app: AppActivity, name: String): View {
        val rv = app.findViewById<RecyclerView>(R.id.userContentRV)
        assertTrue(Hosting.waitFor { (0 until rv.childCount).any { texts(rv.getChildAt(it)).contains(name) } })
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(name) }
    }

    /**
     * The screen shown now is the primary navigation fragment of the nav host's child manager; the
     * !! makes a missing host or destination fail at once.
     */
    private fun screen(app: AppActivity): Fragment =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!.childFragmentManager.primaryNavigationFragment!!

    private fun openTab(app: AppActivity, id: Int): Fragment {
        // Selecting the bottom-nav item navigates; settling for 1500 ms lets navigation and the
        // first load run before the fragment is read.
        app.navView.selectedItemId = id
        Hosting.settle(1500)
        return screen(app)
    }

    /**
     * Matches substrings, and root is a function so the view is fetched again on every poll, which
     * matters when a dialog or screen is replaced while waiting; on failure the message lists the
     * texts seen.
     */
    private fun waitText(root: () -> View, text: String) =
        assertTrue("'$text' not in ${texts(root())}", Hosting.waitFor { texts(root()).any { it.contains(text) } })

    /**
     * The most recent dialog Robolectric has seen, so after a new dialog opens, later calls refer
     * to it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun sheet(host: Fragment, type: Class<out DialogFragment>): DialogFragment {
        // The wait's result is not checked; if the sheet never appears, first on the next line
        // throws instead.
        Hosting.waitFor { host.childFragmentManager.fragments.any { type.isInstance(it) } }
        return host.childFragmentManager.fragments.first { type.isInstance(it) } as DialogFragment
    }

    /**
     * Sheets draw in their own dialog window, so their texts are searched from that window's decor
     * view, not from the activity.
     */
    private fun root(f: DialogFragment) = f.dialog!!.window!!.decorView

    private fun openMenu(app: AppActivity): Pair<UserProfileFragment, UserProfileMenuFragment> {
        val profile = openTab(app, R.id.userProfileFragment) as UserProfileFragment
        app.findViewById<View>(R.id.settingsBtn).performClick()
        val menu = sheet(profile, UserProfileMenuFragment::class.java) as UserProfileMenuFragment
        // The "Edit profile" row showing means the menu's rows are populated before callers read
        // or click them.
        waitText({ root(menu) }, "Edit profile")
        return profile to menu
    }

    /** Opens [other]'s page from the own profile's followers list ([other] follows the signed-in account). */
    private fun openFollowerPage(app: AppActivity, other: Other): UserProfileFragment {
        openTab(app, R.id.userProfileFragment)
        app.findViewById<View>(R.id.followers).performClick()
        Hosting.waitForText(app, other.name)
        clickText(app.window.decorView, other.name)
        Hosting.waitForText(app, "Characters")
        // Its first page (or the notice that it is empty) shows before a tab is chosen.
        assertTrue(Hosting.waitFor {
            // With no adapter yet the item count counts as 0, so the wait goes on until the list
            // has items or the empty notice shows.
            app.findViewById<View>(R.id.notFoundText).isShown || (app.findViewById<RecyclerView>(R.id.userContentRV).adapter?.itemCount ?: 0) > 0
        })
        return screen(app) as UserProfileFragment
    }

    /**
     * Each call takes the next started activity off the shadow application's queue, so an intent
     * read here is not returned again.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun signedOutToSignIn(app: Activity) {
        // Drains the started-activity queue until an intent for MainActivity appears; intents for
        // other activities are dropped along the way.
        assertTrue(Hosting.waitFor { generateSequence { started() }.any { it.component?.className == MainActivity::class.java.name } })
        // Signing out also clears the stored user UUID.
        assertNull(UserLocalManager.uuid)
    }

    // Jobs.

    @Test
    fun viewAnotherUsersProfile() {
        val (app, me) = signIn()
        val other = Other()
        val lumen = other.character("Lumen ${other.name}")
        // The single like that makes the likes dialog read "Likes - 1" below.
        other.send("PUT", "v1/characters/$lumen/like")
        other.send("POST", "v1/users/${me.uuid}/follow")

        val own = openTab(app, R.id.userProfileFragment)
        // Waiting for the own name ensures the own profile has loaded before its followers list is
        // opened.
        waitText({ own.requireView() }, me.name)
        val page = openFollowerPage(app, other)
        assertEquals(other.uuid, page.userUUID)
        assertTrue(Hosting.visibleTexts(app).contains(other.name))
        // The back button shows on another user's page, reached by navigating from the own
        // profile.
        assertTrue(app.findViewById<View>(R.id.back).isShown)

        app.findViewById<View>(R.id.likes).performClick()
        waitText({ dialog().window!!.decorView }, "Likes - 1")
        dialog().dismiss()

        val tabs = app.findViewById<TabLayout>(R.id.tabLayout)
        // Tab index 2 lists the user's characters, where the character made above appears.
        tabs.selectTab(tabs.getTabAt(2))
        Hosting.waitForText(app, "Lumen ${other.name}")

        app.findViewById<View>(R.id.followBtn).performClick()
        // follows is keyed by the follower's UUID and holds the UUIDs that account follows.
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.follows[me.uuid]?.contains(other.uuid) == true } })
        app.findViewById<View>(R.id.unfollowBtn).performClick()
        // Unfollowing from a profile page needs the confirmation dialog's primary button.
        dialog().findViewById<View>(R.id.primaryBtn).performClick()
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.follows[me.uuid]?.contains(other.uuid) != true } })

        card(app, "Lumen ${other.name}").findViewById<View>(R.id.image).performClick()
        // Moves the main looper's clock forward one second so delayed navigation work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Hosting.waitFor { screen(app) is CharacterDetailsFragment })
        // The details screen gets the tapped character's UUID through this argument.
        assertEquals(lumen, screen(app).requireArguments().getString("KEY_CHARACTER_UUID"))
    }

    @Test
    fun readNotificationsFromTheOwnProfile() {
        val (app, me) = signIn()
        val other = Other()
        val nimbus = me.character("Nimbus ${me.name}")
        other.send("PUT", "v1/characters/$nimbus/like")
        // A post of mine with a tall picture.
        other.send("PUT", "v1/posts/${Hosting.post("Tall ${me.name}", width = 320, height = 2000)}/like")
        other.send("POST", "v1/users/${me.uuid}/follow")
        openTab(app, R.id.userProfileFragment)
        app.findViewById<View>(R.id.notificationsBtn).performClick()
        Hosting.waitForText(app, "${other.name} liked your character")
        val list = { screen(app).requireView() }
        assertTrue(screen(app) is NotificationsFragment)
        waitText(list, "${other.name} followed your profile")
        // Opening the list marks every stored notification as seen; a missing seen_at key fails
        // this check just as a JSON null does.
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.users[me.uuid]!!.notifications.all { it["seen_at"]?.isJsonNull == false } } })

        val chips = list().findViewById<RecyclerView>(R.id.filtersRV)
        // Scrolls the filter chips so the Followers chip is laid out and can be found by text.
        chips.scrollToPosition(3)
        Hosting.settle(300)
        clickText(list(), "Followers")
        // With the Followers filter, no like notifications remain.
        assertTrue(Hosting.waitFor { texts(list()).none { it.contains("liked your") } })
        waitText(list, "followed your profile")
        val tabs = list().findViewById<TabLayout>(R.id.tabLayout)
        tabs.selectTab(tabs.getTabAt(1))
        // Tab index 1 shows none of the rows about the profile; tab index 0 brings them back.
        assertTrue(Hosting.waitFor { texts(list()).none { it.contains("your profile") } })
        tabs.selectTab(tabs.getTabAt(0))
        waitText(list, "followed your profile")
        // The All chip is at the start of the chips list, so the list is scrolled back to position
        // 0.
        chips.scrollToPosition(0)
        Hosting.settle(300)
        clickText(list(), "All")
        waitText(list, "liked your character")

        // Climbs from the matching text view through its parents to the view whose parent is the
        // RecyclerView, which is the whole row; first throws if the text is not inside the list.
        val row = { text: String -> findText(list(), "${other.name} $text")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView } } }
        // The post's picture shows as a thumbnail: the row stays a row.
        val thumbnail = { row("liked your post").findViewById<android.widget.ImageView>(R.id.postPhoto) }
        assertTrue(Hosting.waitFor { thumbnail().drawable != null })
        // The thumbnail is 56 dp tall whatever the picture's size, e.g. at density 2.0 that is 112
        // px for the 320×2000 picture.
        assertEquals((56 * app.resources.displayMetrics.density).toInt(), thumbnail().height)
        assertTrue(row("liked your post").height < 300 * app.resources.displayMetrics.density)
        row("liked your character").findViewById<View>(R.id.postLayout).performClick()
        assertTrue(Hosting.waitFor { screen(app) is CharacterDetailsFragment })
        assertEquals(nimbus, screen(app).requireArguments().getString("KEY_CHARACTER_UUID"))
        // Back from the details screen returns to the notification list.
        app.onBackPressedDispatcher.onBackPressed()
        waitText(list, "followed your profile")
        // Tapping the follower's avatar opens that follower's profile.
        row("followed your profile").findViewById<View>(R.id.profilePhoto).performClick()
        assertTrue(Hosting.waitFor { (screen(app) as? UserProfileFragment)?.userUUID == other.uuid })
    }

    @Test
    fun followersAndFollowing() {
        val (app, me) = signIn()
        val other = Other()
        other.send("POST", "v1/users/${me.uuid}/follow")

        openTab(app, R.id.userProfileFragment)
        app.findViewById<View>(R.id.followers).performClick()
        Hosting.waitForText(app, other.name)
        assertTrue(screen(app) is FollowersFragment)
        // A follow button in the followers list follows the follower back.
        clickText(app.window.decorView, "Follow")
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.follows[me.uuid]?.contains(other.uuid) == true } })

        app.findViewById<View>(R.id.back).performClick()
        Hosting.settle()
        app.findViewById<View>(R.id.following).performClick()
        Hosting.waitForText(app, other.name)
        // No confirmation dialog is clicked here, unlike unfollowing from a profile page.
        clickText(app.window.decorView, "Unfollow")
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.follows[me.uuid]?.contains(other.uuid) != true } })
    }

    @Test
    fun profileMenuRows() {
        val (app, me) = signIn()
        val (_, menu) = openMenu(app)
        val rows = texts(root(menu))
        // All seven rows must be present.
        listOf("Edit profile", "Share Profile", "My Balance", "Content settings", "Haptic feedback", "About", "Log out")
            .forEach { assertTrue("$it not in $rows", rows.contains(it)) }

        clickText(root(menu), "Share Profile")
        // The share action starts a chooser; the actual share intent is carried in its
        // EXTRA_INTENT, and its text is the base URL plus users/ and the own UUID.
        val share = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${server.baseUrl}users/${me.uuid}", share.getStringExtra(Intent.EXTRA_TEXT))

        clickText(root(menu), "My Balance")
        // The balance sheet opens as a child of the menu sheet, and is closed before the next row
        // is clicked.
        dismiss(sheet(menu, UserCreditsBalanceFragment::class.java))

        (findText(root(menu), "Haptic feedback")!!.parent as View).findViewById<View>(R.id.mSwitch).performClick()
        // The default passed below is false, so a true value shows the switch click was stored.
        Hosting.settle()
        assertTrue(app.getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE).getBoolean("HAPTIC_FEEDBACK", false))

        clickText(root(menu), "Log out")
        // Logging out needs the confirmation dialog's primary button.
        dialog().findViewById<View>(R.id.primaryBtn).performClick()
        signedOutToSignIn(app)
    }

    private fun dismiss(f: DialogFragment) {
        f.dismiss()
        // Settling lets the sheet be removed before the next interaction.
        Hosting.settle(500)
    }

    @Test
    fun editTheProfile() {
        val (app, me) = signIn()
        val (profile, menu) = openMenu(app)
        clickText(root(menu), "Edit profile")
        val edit = sheet(menu, UserProfileEditFragment::class.java) as UserProfileEditFragment
        // The edit list is built asynchronously; the wait is for more than ten rows, and its
        // result is not checked.
        Hosting.waitFor { edit.mAdapter.itemCount > 10 }
        type(edit, InputFieldType.USER_NAME, "Nova Quill")
        type(edit, InputFieldType.USER_BIO, "Draws moons")
        type(edit, InputFieldType.SOCIAL_TWITTER, "novaq")

        // The avatar pick starts an activity for result; the test answers it below with a file URI
        // of a 16×16 PNG from the backend.
        edit.onAvatarEditClick()
        val png = File.createTempFile("avatar", ".png").apply { writeBytes(server.png(16, 16, "avatar")) }
        // Must be read after onAvatarEditClick, which is what starts this activity.
        val pick = shadowOf(app).nextStartedActivityForResult.intent
        shadowOf(app).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        Hosting.settle()
        root(edit).findViewById<View>(R.id.saveBtn).performClick()

        // The edit sheet closes once saving is done.
        assertTrue(Hosting.waitFor { !edit.isAdded })
        synchronized(server.lock) {
            val p = server.users[me.uuid]!!.profile
            assertEquals("Nova Quill", p.get("name").asString)
            assertEquals("novaq", p.get("twitter").asString)
            // The uploaded avatar is stored in the photos table with photo_type "profile", linked
            // from the profile's profile_photo.
            assertEquals("profile", server.table("photos")[p.getAsJsonObject("profile_photo")["uuid"].asString]!!["photo_type"].asString)
        }
        waitText({ profile.requireView() }, "Nova Quill")
        assertTrue(texts(profile.requireView()).contains("Draws moons"))
        assertTrue(profile.requireView().findViewById<View>(R.id.tagView).isShown)
    }

    private fun type(edit: UserProfileEditFragment, field: InputFieldType, text: String) {
        // Finds the adapter position of the input field of the given type.
        val i = edit.mAdapter.items.indexOfFirst { it is UIPostCreationInputField && it.type == field }
        val rv = root(edit).findViewById<RecyclerView>(R.id.userProfileRV)
        // The holder for position i exists only once that row is laid out, so the list is scrolled
        // and settled first; otherwise findViewHolderForAdapterPosition returns null and the !!
        // throws.
        rv.scrollToPosition(i)
        Hosting.settle(300)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.promptInputField).setText(text)
    }

    @Test
    fun deactivateTheAccount() {
        val (app, me) = signIn()
        val (_, menu) = openMenu(app)
        clickText(root(menu), "Edit profile")
        val edit = sheet(menu, UserProfileEditFragment::class.java) as UserProfileEditFragment
        Hosting.waitFor { edit.mAdapter.itemCount > 10 }
        val rv = root(edit).findViewById<RecyclerView>(R.id.userProfileRV)
        // The Deactivate row is the last item in the edit list, so the list scrolls to it first.
        rv.scrollToPosition(edit.mAdapter.itemCount - 1)
        Hosting.settle(300)
        clickText(root(edit), "Deactivate account")
        // Confirmation here uses the dialog's destructive button, not its primary one.
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        signedOutToSignIn(app)
        // The account is kept on the backend, marked as deactivated.
        assertTrue(synchronized(server.lock) { server.users[me.uuid]!!.deactivated })
    }

    @Test
    fun aboutTheApp() {
        val (app, _) = signIn()
        val (_, menu) = openMenu(app)
        clickText(root(menu), "About")
        val about = sheet(menu, ApplicationInfoFragment::class.java)
        Hosting.settle(500)
        // The version row shows AppConstants.appInfo exactly.
        assertEquals(AppConstants.appInfo, root(about).findViewById<TextView>(R.id.version).text.toString())
        root(about).findViewById<View>(R.id.policyContainer).performClick()
        // Tapping the policy row starts a view intent for the privacy-policy page.
        val browse = started()!!
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://company.example/privacy-policy/", browse.dataString)
    }

    @Test
    fun notificationsTabBadge() {
        val (app, me) = signIn()
        Other().send("POST", "v1/users/${me.uuid}/follow")
        openTab(app, R.id.postsFeedFragment)
        // One follow gives one unread notification, shown as badge number 1 on the notifications
        // tab while another tab is open.
        assertTrue(Hosting.waitFor { app.navView.getBadge(R.id.notificationsFragment)?.number == 1 })
    }

    @Test
    fun reportAUser() {
        val (app, me) = signIn()
        val other = Other()
        other.send("POST", "v1/users/${me.uuid}/follow")
        openFollowerPage(app, other)
        Hosting.settle()
        // On another user's page this button opens a dialog, whose Report row leads to the reasons
        // list.
        app.findViewById<View>(R.id.settingsBtn).performClick()
        Hosting.settle(500)
        clickText(dialog().window!!.decorView, "Report")
        waitText({ dialog().window!!.decorView }, "Impersonation")
        clickText(dialog().window!!.decorView, "Impersonation")
        assertTrue(Hosting.waitFor {
            synchronized(server.lock) {
                // The record holds its kind, the reported and reporting UUIDs, and the UUID of the
                // chosen reason.
                server.reports.any { it["kind"].asString == "userreports" && it["user_uuid"]?.asString == other.uuid &&
                    it["reason_uuid"].asString == "ee000000-0000-4000-8000-000000000031" && it["user_uuid_reporter"].asString == me.uuid }
            }
        })
    }

    // Rules, branches and errors.

    @Test
    fun anotherUsersMenuCopiesBlocksAndTheServerRefusesFollowingABlockedUser() {
        val (app, me) = signIn()
        val other = Other()
        other.send("POST", "v1/users/${me.uuid}/follow")
        openFollowerPage(app, other)
        Hosting.settle()

        app.findViewById<View>(R.id.settingsBtn).performClick()
        Hosting.settle(500)
        clickText(dialog().window!!.decorView, "Copy link")
        // Copy link puts the other user's profile URL in the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("${server.baseUrl}users/${other.uuid}", clip.getItemAt(0).text.toString())

        app.findViewById<View>(R.id.settingsBtn).performClick()
        Hosting.settle(500)
        clickText(dialog().window!!.decorView, "Block")
        // blocks is keyed by the blocking account's UUID.
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.blocks[me.uuid]?.contains(other.uuid) == true } })

        app.findViewById<View>(R.id.followBtn).performClick()
        // The backend refuses to follow a blocked user, and the app shows the status and error
        // code in a dialog.
        waitText({ dialog().window!!.decorView }, "code: 403 BLOCKED")
        // No follow is stored after the refusal.
        assertFalse(synchronized(server.lock) { server.follows[me.uuid]?.contains(other.uuid) == true })
        dialog().dismiss()

        app.findViewById<View>(R.id.settingsBtn).performClick()
        Hosting.settle(500)
        // Once the user is blocked, the menu offers Unblock.
        clickText(dialog().window!!.decorView, "Unblock")
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.blocks[me.uuid]?.contains(other.uuid) != true } })
    }

    @Test
    fun reportReasonThatAsksForMoreInfo() {
        val (app, me) = signIn()
        val other = Other()
        val ember = other.character("Ember ${other.name}")
        other.send("POST", "v1/users/${me.uuid}/follow")
        openFollowerPage(app, other)
        val tabs = app.findViewById<TabLayout>(R.id.tabLayout)
        tabs.selectTab(tabs.getTabAt(2))
        val card = card(app, "Ember ${other.name}")
        // Runs again on each call, so it reads the current reports for this character.
        val reported = { synchronized(server.lock) { server.reports.filter { it["character_uuid"]?.asString == ember } } }

        // The character is reported twice through the same flow, first with empty info, then with
        // text.
        for (info in listOf("", "copies my art")) {
            card.findViewById<View>(R.id.actionBtn).performClick()
            // The card's action button opens a popup window whose report item starts the reasons
            // dialog.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.report).performClick()
            Hosting.settle(500)
            // The Other reason shows an input field in a new dialog, read through dialog() below.
            clickText(dialog().window!!.decorView, "Other")
            dialog().findViewById<EditText>(R.id.inputField).setText(info)
            dialog().findViewById<View>(R.id.primaryBtn).performClick()
            Hosting.settle()
        }
        // Both are kept, each with the info given (none for the first).
        assertTrue(Hosting.waitFor { reported().size == 2 })
        // A missing key, a JSON null and an empty string all map to "", so the first report passes
        // in any of these forms.
        assertEquals(listOf("", "copies my art"), reported().map { r -> r["additional_info"]?.takeIf { !it.isJsonNull }?.asString.orEmpty() })
        assertTrue(reported().all { it["kind"].asString == "characterreports" })
    }

    @Test
    fun contentSettingsKeepOneRatingOn() {
        val (app, me) = signIn()
        val (_, menu) = openMenu(app)
        // The dialog is built from the cached server preferences, so the test waits until they
        // have loaded.
        Hosting.waitFor { UserLocalManager.serverUserPreferences != null }
        clickText(root(menu), "Content settings")
        val d = dialog()
        // Each switch is labelled with the rating it turns on (R shows only for adults).
        assertEquals(listOf("PG", "PG-13", "R"), listOf(R.id.pg, R.id.pg13, R.id.rSwitch).map { d.findViewById<TextView>(it).text.toString() })
        // Tapping a label toggles its rating; after these two taps and apply, the stored flags are
        // expected to be exactly true, false, false.
        findText(d.window!!.decorView, "PG-13")!!.performClick()
        findText(d.window!!.decorView, "PG")!!.performClick()
        d.findViewById<View>(R.id.applyBtn).performClick()
        assertTrue(Hosting.waitFor { synchronized(server.lock) { server.users[me.uuid]!!.rating.toList() == listOf(true, false, false) } })
        // The cached preferences are still present after apply.
        assertNotNull(UserLocalManager.serverUserPreferences)
    }
}
