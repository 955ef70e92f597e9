/*
 * Drives the tavern's character screens end to end under Robolectric, against the stub backend
 * that the whole test JVM shares. Each test first seeds accounts, characters, chats, comments or
 * images through the app's repositories. It then signs in through Hosting and taps through the
 * real fragments, checking both what the screens show and what the server's tables record. The
 * private helpers wrap the waiting and lookup: until and settle poll and pause, card scrolls a
 * list until a named card is laid out, and sheet, dialog, shownDialog and popup fetch the newest
 * overlay. Seeded data has to exist before the screen that lists it first loads, so seeding always
 * comes before signing in.
 */
package com.zallelix.yodayo.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.Hosting.await
import com.zallelix.yodayo.Hosting.clickText
import com.zallelix.yodayo.Hosting.screen
import com.zallelix.yodayo.Hosting.settle
import com.zallelix.yodayo.Hosting.texts
import com.zallelix.yodayo.Hosting.until
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.comments.CommentsFragment
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characterDetails.CharacterDetailsFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.ui.screens.tavern.charactersSearch.CharactersSearchFragment
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersFragment
import com.zallelix.yodayo.ui.screens.userProfile.UserProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.str
import stubs.backend.strs
import java.util.UUID

/** The tavern's character jobs, run from sign-in against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CharactersJobsTest {
    /**
     * One server serves every test in the JVM, so its tables keep records from other tests.
     * Assertions therefore find records by uuid, by a name only one test uses, or by a count
     * filtered to one character.
     */
    private val server = TestBackend.server
    /**
     * The random eight-character suffix keeps every email distinct. This lets each call register a
     * fresh account on the shared server.
     */
    private fun email(tag: String) = "chars-$tag-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * With the defaults, a call gives a published, public Fantasy character. The description
     * repeats the name.
     */
    private fun char(name: String, category: String = "Fantasy", state: String = "published", visibility: String = "public") =
        CharacterCreationData(name = name, categories = arrayListOf(category), character_state = state, visibility = visibility,
            description = "$name keeps the old lighthouse.")

    /** Characters made by the signed-in account through the app's repository; their uuids. */
    private fun create(vararg chars: CharacterCreationData): List<String> = runBlocking {
        // Each character gets a new client-made uuid, and its creation must return Success. The
        // uuids come back in argument order, which is why callers destructure the result to pick
        // out particular characters.
        chars.map { data -> UUID.randomUUID().toString().also { assertTrue(YoTavernRepository().createCharacter(it, data) is UIResultWrapper.Success) } }
    }

    /** A new account, signed in only through the repositories (the app's screens stay as they are); its email. */
    private fun account(tag: String): String = email(tag).also { email ->
        Hosting.registerAccount(email)
        // Drops the cookies held by the interceptor before signing in. The repository calls that
        // follow then run as this account.
        RetrofitFactory.cookieInterceptor.logout()
        runBlocking { assertTrue(AuthRepository().signInWithEmail(SignInWithEmailRequest(email, "secret-pass-1")) is UIResultWrapper.Success) }
    }

    /** A new account with these characters. */
    private fun author(vararg chars: CharacterCreationData): List<String> {
        // The returned email is ignored. Callers only need the characters to belong to some
        // account other than the viewer's.
        account("author")
        return create(*chars)
    }

    /**
     * Unlike account, this goes through the app's own sign-in and blocks on its result to get the
     * activity that opened.
     */
    private fun viewer(tag: String): AppActivity {
        val email = email(tag)
        Hosting.registerAccount(email)
        return Hosting.signIn(email).get()
    }

    /**
     * Sheets are looked up among the child fragments. The wait also requires a view, so callers
     * can call requireView at once. A missing sheet fails with its class name.
     */
    private inline fun <reified T : DialogFragment> Fragment.sheet(): T {
        assertTrue("${T::class.simpleName} not shown", until { childFragmentManager.fragments.any { it is T && it.view != null } })
        return childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Pops the navigation back stack directly rather than pressing back. settle(300) then gives
     * the screen underneath time to return before the next await.
     */
    private fun Fragment.back() {
        NavHostFragment.findNavController(this).popBackStack()
        settle(300)
    }

    /** Selects the tab titled [title], as a tap on it does. */
    private fun tab(tabs: com.google.android.material.tabs.TabLayout, title: Int) {
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == str(title) }.select()
        settle(300)
    }

    /**
     * The most recent dialog Robolectric recorded, whether or not it is still showing. Its decor
     * view lets findViewById and clickText reach the dialog's content.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView
    /** The newest showing dialog matching [match] (others, such as the app-update offer, may come in between). */
    private fun shownDialog(match: (View) -> Boolean): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull(match)

    /** Takes the daily claim the feed offers. */
    private fun claim() {
        // The same search runs twice: once inside until to wait for the claim dialog, and again to
        // fetch it for the click.
        assertTrue(until { shownDialog { it.findViewById<View>(R.id.claimBtn) != null } != null })
        shownDialog { it.findViewById<View>(R.id.claimBtn) != null }!!.findViewById<View>(R.id.claimBtn).performClick()
    }
    /**
     * Reads the last PopupWindow shown anywhere in the application. Call it straight after the tap
     * that opens the menu.
     */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    /**
     * Resolves a string resource to compare with screen text. Calls such as str("kind") on server
     * records resolve to the imported stubs.backend extension instead.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The card showing [name], once the list shows it (scrolled through the list until it comes into view). */
    private fun card(rv: RecyclerView, name: String): View {
        var pos = 0
        // Only the attached child views are searched, so a card that is not laid out yet counts as
        // absent.
        fun shown() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(name) }
        assertTrue("no card $name in ${texts(rv)}", until {
            // Each failed poll scrolls to the next adapter position, wrapping by the item count.
            // With 5 items the list visits positions 1, 2, 3, 4, 0, 1 and so on, until the name
            // shows or until gives up. An empty adapter is never scrolled.
            shown() != null || false.also { rv.adapter?.itemCount?.takeIf { it > 0 }?.let { n -> pos = (pos + 1) % n; rv.scrollToPosition(pos) } }
        })
        // The card is looked up again because scrolling can rebind the child views.
        return shown()!!
    }

    /**
     * Returns the result of until instead of asserting, so callers wrap it in assertTrue. It holds
     * once no view in the list shows the name.
     */
    private fun gone(rv: RecyclerView, name: String) = until { !texts(rv).contains(name) }

    /** The tavern feed, switched to a category from its popup once its first page (with the category chips) shows: a page still loading would replace the chosen one. */
    private fun AppActivity.feed(category: Int = R.id.resentBtn): CharactersFeedFragment {
        val feed = await<CharactersFeedFragment>()
        // The category chips in categoriesRV and a visible category selector are taken as the sign
        // that the first page is in.
        assertTrue("no first page", until { texts(feed.list(R.id.categoriesRV)).isNotEmpty() && feed.requireView().findViewById<View>(R.id.categorySelector).isShown })
        feed.requireView().findViewById<View>(R.id.categorySelector).performClick()
        // The popup item picks the listing. The default, resentBtn, is the NEW listing.
        popup().findViewById<View>(category).performClick()
        settle(300)
        return feed
    }

    /**
     * Defaults to the character list; callers pass chatsRV, commentsRV or categoriesRV for the
     * other lists.
     */
    private fun Fragment.list(id: Int = R.id.charactersRV) = requireView().findViewById<RecyclerView>(id)

    /** Waits until my characters show their first page (cards or the empty state): a tab chosen while it loads is ignored. */
    private fun UserCharactersFragment.loaded() = also {
        assertTrue("no first page", until { list().childCount > 0 || requireView().findViewById<View>(R.id.emptyLayout).isShown })
    }

    /**
     * Always opens through feed() with its default NEW listing, so the named character must be
     * published and public to appear there.
     */
    private fun AppActivity.openDetails(name: String): CharacterDetailsFragment {
        card(feed().list(), name).findViewById<View>(R.id.image).performClick()
        val details = await<CharacterDetailsFragment>()
        assertTrue(until { texts(details.requireView()).contains(name) })
        return details
    }

    @Test
    fun browseCharactersByCategoryPeriodAndClaimCredits() {
        // Aria's uuid is skipped; only Bram's is needed to check the like.
        val (_, bram) = author(char("Aria"), char("Bram", "Sci-Fi"))
        val app = viewer("browse")
        val feed = app.await<CharactersFeedFragment>()
        // The daily claim is offered once; claiming shows the credits.
        claim()
        // After the claim, the credit amount 50 shows somewhere in the feed's text.
        assertTrue(until { texts(feed.requireView()).contains("50") })

        // HOT (the start) lists nothing new; NEW lists both, a category chip narrows it.
        val rv = feed.list()
        app.feed(R.id.resentBtn)
        card(rv, "Aria"); card(rv, "Bram")
        // Tapping the Sci-Fi chip narrows the list to Bram, and tapping the same chip again clears
        // the filter, which brings Aria back.
        card(feed.requireView().findViewById(R.id.categoriesRV), "Sci-Fi").performClick()
        assertTrue(gone(rv, "Aria")); card(rv, "Bram")
        card(feed.requireView().findViewById(R.id.categoriesRV), "Sci-Fi").performClick()
        card(rv, "Aria")

        // TOP shows its period selector; FOLLOWING is empty; FOR YOU brings them back.
        app.feed(R.id.topBtn)
        assertTrue(feed.requireView().findViewById<View>(R.id.periodSelector).isShown)
        feed.requireView().findViewById<View>(R.id.periodSelector).performClick()
        // Picks the week period. Aria was made moments earlier, so she still lists.
        popup().findViewById<View>(R.id.weekBtn).performClick()
        card(rv, "Aria")
        app.feed(R.id.followingBtn)
        // The new viewer follows no one, so the FOLLOWING listing holds none of these characters.
        assertTrue(gone(rv, "Aria"))
        app.feed(R.id.forYou)
        card(rv, "Bram")

        // Liked: only what this account liked.
        card(rv, "Bram").findViewById<View>(R.id.likeContainer).performClick()
        // likes is keyed by character uuid. Exactly one entry shows the tap reached the server
        // once.
        assertTrue(until { server.likes[bram]?.size == 1 })
        feed.requireView().findViewById<View>(R.id.liked).performClick()
        assertTrue(gone(rv, "Aria")); card(rv, "Bram")

        // The all-chats button.
        feed.requireView().findViewById<View>(R.id.viewAll).performClick()
        // Only arrival on the chats screen is checked.
        app.await<com.zallelix.yodayo.ui.screens.tavern.chats.UserChatsFragment>()
    }

    @Test
    fun characterContextMenuSharesLikesReportsAndHides() {
        val (aria, cleo) = author(char("Aria"), char("Cleo"))
        val app = viewer("menu")
        val rv = app.feed().list()
        // Opens a card's action menu and returns the popup, so the caller can tap an item straight
        // away.
        fun menu(name: String): View { card(rv, name).findViewById<View>(R.id.actionBtn).performClick(); return popup() }

        menu("Aria").findViewById<View>(R.id.share).performClick()
        // Share starts a chooser. The text actually shared sits inside the wrapped EXTRA_INTENT: a
        // link ending in the character's uuid.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals("https://share.example/tavern/characters/$aria",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        card(rv, "Aria").findViewById<View>(R.id.likeContainer).performClick()
        assertTrue(until { server.likes[aria]?.size == 1 })

        menu("Aria").findViewById<View>(R.id.report).performClick()
        clickText(dialog(), "Inappropriate")
        dialog().findViewById<View>(R.id.primaryBtn).performClick()
        // The toast is checked right away, while the stored report is polled for.
        assertEquals(str(R.string.Report_has_been_sent), ShadowToast.getTextOfLatestToast())
        // The report list is shared by all tests, so this report is matched by this character's
        // uuid and by its kind.
        assertTrue(until { server.reports.any { it.str("character_uuid") == aria && it.str("kind") == "characterreports" } })

        menu("Cleo").findViewById<View>(R.id.hide).performClick()
        // Hiding asks for confirmation through the dialog's destructive button.
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        assertTrue(gone(rv, "Cleo"))
        // hidden maps keys to collections of hidden character uuids. Any collection holding Cleo
        // is enough, since the key this viewer is stored under isn't needed here.
        assertTrue(until { server.hidden.values.any { cleo in it } })
    }

    @Test
    fun searchCharactersWithCategoryChips() {
        // Only the draft has state "draft", and it must never show in the search results.
        author(char("Dara"), char("Dorian", "Sci-Fi"), char("Hidden draft", state = "draft"))
        val app = viewer("search")
        val feed = app.await<CharactersFeedFragment>()
        until { feed.requireView().findViewById<View>(R.id.search).isShown }
        feed.requireView().findViewById<View>(R.id.search).performClick()
        val search = app.await<CharactersSearchFragment>()
        val rv = search.list()
        card(rv, "Dara"); card(rv, "Dorian")
        assertFalse(texts(rv).contains("Hidden draft"))

        // The query "Dor" leaves only Dorian. Adding the Fantasy chip then excludes Dorian too,
        // because he is Sci-Fi, so the not-found text appears.
        search.requireView().findViewById<com.zallelix.yodayo.ui.customViews.ClearableEditText>(R.id.searchView).setText("Dor")
        assertTrue(gone(rv, "Dara")); card(rv, "Dorian")
        card(search.requireView().findViewById(R.id.categoriesRV), "Fantasy").performClick()
        assertTrue(until { search.requireView().findViewById<View>(R.id.notFoundText).isShown })

        // Clearing the query keeps the Fantasy chip selected. Dorian stays out until the chip is
        // tapped again.
        search.requireView().findViewById<com.zallelix.yodayo.ui.customViews.ClearableEditText>(R.id.searchView).setText("")
        card(rv, "Dara"); assertFalse(texts(rv).contains("Dorian"))
        card(search.requireView().findViewById(R.id.categoriesRV), "Fantasy").performClick()
        card(rv, "Dorian")
        card(rv, "Dara").findViewById<View>(R.id.image).performClick()
        app.await<CharacterDetailsFragment>()
    }

    @Test
    fun characterDetailsStartContinueAndRestartAChat() {
        // The author likes Ewan before the viewer signs in. The details screen then lists Ewan
        // among the similar characters.
        val (elin, similar) = author(char("Elin"), char("Ewan"))
        runBlocking { YoTavernRepository().like(similar) }
        val app = viewer("details")
        val details = app.openDetails("Elin")
        val view = details.requireView()
        // The creation date (not the name) and the similar characters.
        assertTrue(texts(view).any { Regex("\\w{3} \\d{2} \\d{4}").matches(it) })
        card(view.findViewById(R.id.charactersRV), "Ewan")

        // Tapping the name likes the character.
        view.findViewById<View>(R.id.nameLayout).performClick()
        assertTrue(until { server.likes[elin]?.size == 1 })

        // A character never chatted with offers Start chatting. Once a chat exists, the same
        // button reads Continue chatting.
        assertEquals(str(R.string.Start_chatting), view.findViewById<TextView>(R.id.actionBtn).text.toString())
        view.findViewById<View>(R.id.actionBtn).performClick()
        val chat = app.await<CharacterChatFragment>()
        // The chat's uuid arrives as the KEY_CHAT_UUID argument. Comparing these uuids tells a
        // restarted chat from a new one.
        val first = chat.requireArguments().getString("KEY_CHAT_UUID")
        chat.back()
        val again = app.await<CharacterDetailsFragment>()
        // again.view can be null while the screen is rebuilt, so the safe calls keep the poll from
        // throwing.
        assertTrue(until { again.view?.findViewById<TextView>(R.id.actionBtn)?.text.toString() == str(R.string.Continue_chatting) })

        // Restart from the chat menu: a new chat replaces the old one.
        again.requireView().findViewById<View>(R.id.chatMenuBtn).performClick()
        clickText(dialog(), str(R.string.Restart_chat))
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        val restarted = app.await<CharacterChatFragment>()
        val second = restarted.requireArguments().getString("KEY_CHAT_UUID")
        // server.t holds tables by name, each keyed by uuid. After a restart the first chat's
        // record is gone and the second one exists.
        assertTrue(second != first && !server.t["chats"]!!.containsKey(first) && server.t["chats"]!!.containsKey(second))

        // A new chat from the chat menu keeps the old one.
        restarted.back()
        app.await<CharacterDetailsFragment>().requireView().findViewById<View>(R.id.chatMenuBtn).performClick()
        clickText(dialog(), str(R.string.Start_a_new_chat))
        val third = app.await<CharacterChatFragment>().requireArguments().getString("KEY_CHAT_UUID")
        // Both second and third stay stored, unlike after a restart.
        assertTrue(third != second && server.t["chats"]!!.keys.containsAll(listOf(second, third)))

        // The feed's chats strip lists them; a tap opens one.
        app.screen()!!.back(); app.await<CharacterDetailsFragment>().back()
        val feed = app.await<CharactersFeedFragment>()
        card(feed.list(R.id.chatsRV), "Elin").performClick()
        // Either the restarted chat or the new one may be the one listed, so both are accepted.
        assertTrue(app.await<CharacterChatFragment>().requireArguments().getString("KEY_CHAT_UUID") in listOf(second, third))
    }

    @Test
    fun theChatsStripAsksForNoPageAfterItsLast() {
        val email = account("strip")
        val (uuid) = create(char("Nell"))
        val newChat = { runBlocking { YoChatRepository().createChat(UUID.randomUUID().toString(), YoChatCreationRequest(null, listOf(uuid))) } }
        // All 30 chats exist before sign-in, so the strip's first load can only ever reach these
        // 30.
        repeat(30) { newChat() }
        val strip = Hosting.signIn(email).get().await<CharactersFeedFragment>().list(R.id.chatsRV)
        assertTrue(until { strip.adapter?.itemCount == 30 })
        // Scrolled to its end, the strip finds the next page empty and asks no more: a chat made meanwhile
        // elsewhere shows on a refresh, not by scrolling to the end again.
        newChat()
        // Scrolls to both ends twice, waiting up to 3000 for each holder to be bound. If the strip
        // asked for another page at its end, the chat made just before would appear as a 31st
        // item.
        repeat(2) { for (pos in listOf(0, 29)) { strip.scrollToPosition(pos); until(3000) { strip.findViewHolderForAdapterPosition(pos) != null }; settle(300) } }
        assertEquals(30, strip.adapter!!.itemCount)
    }

    @Test
    fun startingAChatTheServerRefusesShowsTheError() {
        val (uuid) = author(char("Mira"))
        val app = viewer("refused")
        val details = app.openDetails("Mira")
        // Meanwhile its author made it private: the server no longer lets others chat with it.
        synchronized(server.lock) { server.t["characters"]!![uuid]!!.addProperty("visibility", "private") }
        details.requireView().findViewById<View>(R.id.actionBtn).performClick()
        // The error dialog is matched by its text, because other dialogs may be showing as well.
        assertTrue(until { shownDialog { texts(it).any { t -> t.contains(str(R.string.Error)) } } != null })
        assertTrue(details.requireView().findViewById<View>(R.id.actionBtn).isShown)
        assertTrue(app.screen() is CharacterDetailsFragment)
        // No chat record lists the character in its _chars, so the refused start stored nothing.
        assertTrue(server.t["chats"].orEmpty().values.none { uuid in it.strs("_chars") })
    }

    @Test
    fun characterDetailsMenuAuthorAndDraft() {
        // Fenna belongs to another account. The owner then signs in with Gale and a draft of their
        // own.
        val (fenna) = author(char("Fenna"))
        val email = account("owner")
        val (mine) = create(char("Gale"))
        create(char("Gale draft", state = "draft"))
        val app = Hosting.signIn(email).get()

        // Someone else's character: share, report, hide (which leaves the screen).
        var details = app.openDetails("Fenna")
        details.requireView().findViewById<View>(R.id.characterMenu).performClick()
        // Delete is only offered for one's own characters.
        assertFalse(texts(dialog()).contains(str(R.string.Delete)))
        clickText(dialog(), str(R.string.Share_character))
        assertNotNull(shadowOf(app).nextStartedActivity)
        details.requireView().findViewById<View>(R.id.characterMenu).performClick()
        clickText(dialog(), str(R.string.Report)); clickText(dialog(), "Inappropriate")
        dialog().findViewById<View>(R.id.primaryBtn).performClick()
        assertTrue(until { server.reports.any { it.str("character_uuid") == fenna } })
        details.requireView().findViewById<View>(R.id.authorLayout).performClick()
        app.await<UserProfileFragment>().back()
        // details is fetched again because the trip to the profile and back may have rebuilt it.
        details = app.await()
        details.requireView().findViewById<View>(R.id.characterMenu).performClick()
        clickText(dialog(), str(R.string.Hide))
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        app.await<CharactersFeedFragment>()

        // My own: edit opens the editor, delete removes it.
        details = app.openDetails("Gale")
        details.requireView().findViewById<View>(R.id.characterMenu).performClick()
        clickText(dialog(), str(R.string.Edit))
        // The test only checks that the editor sheet opens; dismissing it returns to the details
        // screen.
        details.sheet<CharacterCreationFragment>().dismiss()
        settle(300)
        details.requireView().findViewById<View>(R.id.characterMenu).performClick()
        clickText(dialog(), str(R.string.Delete))
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        app.await<CharactersFeedFragment>()
        // The deleted character's record is gone from the server.
        assertTrue(until { server.t["characters"]!![mine] == null })

        // A draft offers "Edit" instead of a chat (reached from my characters).
        app.feed().requireView().findViewById<View>(R.id.charactersBtn).performClick()
        val mineList = app.await<UserCharactersFragment>().loaded()
        // The draft is only reachable under the Draft tab, and only after loaded() has confirmed
        // the first page.
        tab(mineList.requireView().findViewById(R.id.tabLayout), R.string.Draft)
        card(mineList.list(), "Gale draft").findViewById<View>(R.id.image).performClick()
        val draft = app.await<CharacterDetailsFragment>()
        // For a draft, the action button reads Edit instead of a chat label.
        assertTrue(until { draft.view?.findViewById<TextView>(R.id.actionBtn)?.text.toString() == str(R.string.Edit) })
        draft.requireView().findViewById<View>(R.id.actionBtn).performClick()
        draft.sheet<CharacterCreationFragment>()
    }

    @Test
    fun characterCommentsPagePostReportBlockAndDelete() {
        val (uuid) = author(char("Hale"))
        // 55 comments exist before the viewer arrives. The sheet first shows 50, and the rest
        // arrive only after scrolling past the last one.
        runBlocking { repeat(55) { YoTavernRepository().createCharacterComment(UUID.randomUUID().toString(), YoCharacterCommentCreation(uuid, "Old note $it")) } }
        val app = viewer("comments")
        val details = app.openDetails("Hale")
        details.requireView().findViewById<View>(R.id.commentsBtn).performClick()
        val comments = details.sheet<CommentsFragment>()
        val rv = comments.list(R.id.commentsRV)
        assertTrue(until { rv.adapter!!.itemCount == 50 })
        // The message input it shares with the chat shows none of the chat's actions.
        assertTrue(texts(comments.requireView()).none { it == str(R.string.Continue) || it == str(R.string.Regenerate) })
        // Scrolling to the last item and then 10 px further is what triggers the second page.
        rv.scrollToPosition(49); rv.scrollBy(0, 10)
        assertTrue(until { rv.adapter!!.itemCount == 55 })

        // An empty comment is ignored; a real one is posted and shown first.
        comments.requireView().findViewById<View>(R.id.sendBtn).performClick()
        settle()
        // The count is still 55, so the empty send posted nothing.
        assertEquals(55, server.t["char_comments"]!!.values.count { it.str("_character") == uuid })
        comments.requireView().findViewById<TextView>(R.id.messageEditField).text = "Lovely keeper"
        comments.requireView().findViewById<View>(R.id.sendBtn).performClick()
        // The new comment is shown first, at the top of the list.
        rv.scrollToPosition(0)
        card(rv, "Lovely keeper")

        fun actions(text: String) { card(rv, text).findViewById<View>(R.id.commentOptionMenu).performClick() }
        actions("Old note 54"); clickText(dialog(), str(R.string.Report)); clickText(dialog(), "Harassment"); dialog().findViewById<View>(R.id.primaryBtn).performClick()
        // The comment report is matched by its kind alone.
        assertTrue(until { server.reports.any { it.str("kind") == "character_comment_reports" } })
        actions("Lovely keeper"); clickText(dialog(), str(R.string.Delete_comment))
        assertTrue(gone(rv, "Lovely keeper"))
        assertTrue(until { server.t["char_comments"]!!.values.none { it.str("text") == "Lovely keeper" } })
        actions("Old note 54"); clickText(dialog(), str(R.string.Block_author))
        // Blocking is checked only as some non-empty block set on the server.
        assertTrue(until { server.blocks.values.any { it.isNotEmpty() } })
    }

    @Test
    fun myCharactersByPublishStateCreateAndOpen() {
        val email = account("mine")
        // One character per publish state. The first tab shows only the published, public Iris,
        // and each other tab shows one of the rest.
        create(char("Iris"), char("Ivo", visibility = "private"), char("Ida", state = "draft"), char("Ines", visibility = "unlisted"))
        val app = Hosting.signIn(email).get()
        app.await<CharactersFeedFragment>().also { until { it.requireView().findViewById<View>(R.id.charactersBtn).isShown } }
            .requireView().findViewById<View>(R.id.charactersBtn).performClick()
        val mine = app.await<UserCharactersFragment>()
        val rv = mine.list()
        card(rv, "Iris")
        // Each tab must show its own character and leave Iris out.
        for ((title, name) in listOf(R.string.Private to "Ivo", R.string.Draft to "Ida", R.string.Unlisted to "Ines")) {
            tab(mine.requireView().findViewById(R.id.tabLayout), title)
            card(rv, name); assertFalse(texts(rv).contains("Iris"))
        }
        mine.requireView().findViewById<View>(R.id.addCharacterBtn).performClick()
        // A longer pause than usual before looking up the creation sheet.
        settle(600)
        mine.sheet<CharacterCreationFragment>().dismiss()
        settle(300)
        card(rv, "Ines").findViewById<View>(R.id.image).performClick()
        assertTrue(until { texts(app.await<CharacterDetailsFragment>().requireView()).contains("Ines") })
    }

    /** Answers the photo picker the sheet launched with a PNG file. */
    private fun pickPhoto(app: AppActivity, key: String) {
        // The stub backend produces 320x480 PNG bytes for the key. They are written to a temp file
        // so that its file uri can be returned as the picker's result.
        val file = java.io.File.createTempFile(key, ".png").apply { writeBytes(server.png(320, 480, key)) }
        // The shadow activity records the picker the sheet launched. Answering it with RESULT_OK
        // and the file uri acts as the user choosing that photo.
        val request = shadowOf(app).nextStartedActivityForResult
        assertNotNull("no picker", request)
        shadowOf(app).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        settle()
    }

    private fun AppActivity.openCreation(): CharacterCreationFragment {
        val feed = await<CharactersFeedFragment>()
        until { feed.requireView().findViewById<View>(R.id.addCharacterBtn).isShown }
        feed.requireView().findViewById<View>(R.id.addCharacterBtn).performClick()
        popup().findViewById<View>(R.id.createCharacter).performClick()
        // Returns once the name field of the sheet's first step is visible.
        return feed.sheet<CharacterCreationFragment>().also { sheet -> until { sheet.requireView().findViewById<View>(R.id.inputNameFiled).isShown } }
    }

    @Test
    fun createACharacterThroughEveryStep() {
        val email = email("creator")
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        // The feed's daily claim pays for one image, which is then in the account's generation history.
        claim()
        // Credits are read under server.lock. Finding 50 confirms the claim landed before the
        // generation spends it.
        assertTrue(until { synchronized(server.lock) { server.users.values.any { it.email == email && it.credits == 50 } } })
        runBlocking {
            val image = UUID.randomUUID().toString()
            val repo = YoImageGenerationRepository()
            // Starts a 512x768 text-to-image generation through the repository. It must succeed
            // for the image to show in the history.
            assertTrue(repo.beginGenerationProcess(image, YoTextToImageRequest("harbour at dusk", null, "ab000000-0000-4000-8000-000000000001",
                7f, null, 20, -1L, 512, 768, "low", "text_to_image", null, null, null, null, null)) is UIResultWrapper.Success)
            repeat(2) { repo.getImageInfo(image) }
        }
        val sheet = app.openCreation()
        val v = sheet.requireView()
        // The action button is taken from the sheet's binding. Its enabled state and label change
        // from step to step, so this one reference serves every step.
        val action = androidx.databinding.DataBindingUtil.getBinding<com.zallelix.yodayo.databinding.FragmentCharacterCreationBinding>(v)!!.actionBtn
        fun next() { action.performClick(); settle(300) }
        fun type(text: String) { v.findViewById<TextView>(R.id.inputFiled).text = text }

        // Name (Next waits for one), description.
        assertFalse(action.isEnabled)
        v.findViewById<TextView>(R.id.inputNameFiled).text = "Juno"
        next()
        assertFalse(action.isEnabled)
        type("A navigator of the northern seas."); next()
        // Avatar from the gallery.
        val avatar = v.findViewById<View>(R.id.avatarContainerImport)
        assertTrue(until { avatar.isShown })
        // The avatar step's button stays disabled until a photo has been picked.
        assertFalse(avatar.findViewById<View>(R.id.avatarActionBtn).isEnabled)
        avatar.findViewById<View>(R.id.upload).performClick()
        pickPhoto(app, "juno-avatar")
        assertTrue(until { avatar.findViewById<View>(R.id.avatarActionBtn).isEnabled })
        avatar.findViewById<View>(R.id.avatarActionBtn).performClick(); settle(300)
        // Persona, first message; scenario may be skipped; example dialogue.
        type("Calm, precise, kind."); next()
        type("Welcome aboard!"); next()
        // With nothing typed, the scenario step labels its button Skip.
        assertEquals(str(R.string.Skip), action.text.toString()); next()
        type("{{user}}: Where to?\n{{char}}: North."); next()
        // Categories: one must be chosen.
        assertTrue(until { v.findViewById<View>(R.id.categoriesImport).isShown })
        // The categories step opens with nothing chosen, so its button is disabled.
        assertFalse(action.isEnabled)
        // Back to the example dialogue, whose button works again, and on to the categories.
        v.findViewById<View>(R.id.close).performClick(); settle(300)
        // Back on the example dialogue, which is already filled in, the button is enabled again.
        assertTrue(action.isEnabled); next()
        assertTrue(until { v.findViewById<View>(R.id.categoriesImport).isShown })
        clickText(v.findViewById(R.id.categoriesImport), "Fantasy")
        assertTrue(action.isEnabled); next()
        // Background from the generation history.
        val background = v.findViewById<View>(R.id.backgroundImport)
        assertTrue(until { background.isShown })
        val history = background.findViewById<RecyclerView>(R.id.historyRV)
        assertTrue(until { history.childCount > 0 })
        // Picks the last laid-out history entry as the background.
        history.getChildAt(history.childCount - 1).findViewById<View>(R.id.image).performClick(); settle(300)
        // Once a background is chosen, the change-background button appears.
        assertTrue(background.findViewById<View>(R.id.changeBackgroundBtn).isShown)
        background.findViewById<View>(R.id.avatarActionBtn).performClick(); settle(300)

        // Summary: public, a speaker from the voices sheet, then save.
        val summary = v.findViewById<View>(R.id.summaryContainerImport)
        assertTrue(until { summary.isShown && texts(summary).contains("Juno") })
        tab(summary.findViewById(R.id.tabLayout), R.string.Public)
        val rows = summary.findViewById<RecyclerView>(R.id.summaryRV)
        // Row 3 of the summary opens the voices sheet. The list is scrolled first so that its
        // holder exists.
        rows.scrollToPosition(3); settle(200)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val voices = sheet.sheet<com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment>()
        card(voices.requireView().findViewById(R.id.voicesRV), "Kit").performClick()
        voices.requireView().findViewById<View>(R.id.saveBtn).performClick(); settle(300)
        next()
        assertTrue(until { !sheet.isAdded })

        val saved = server.t["characters"]!!.values.single { it.str("name") == "Juno" }
        assertEquals("published", saved.str("character_state")); assertEquals("public", saved.str("visibility"))
        // _speaker must hold the uuid the stub backend gives the voice Kit.
        assertEquals("Welcome aboard!", saved.str("char_greeting")); assertEquals("5f000000-0000-4000-8000-000000000003", saved.str("_speaker"))
        // Saving stored exactly a background and a thumbnail photo for the character. Sorting
        // makes their order irrelevant.
        assertEquals(listOf("background", "thumbnail"), server.t["photos"]!!.values.filter { it.str("_character") == saved.str("uuid") }.mapNotNull { it.str("photo_type") }.sorted())
    }

    @Test
    fun creationSaveAndQuitOrDiscardAndQuit() {
        val email = email("drafts")
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        var sheet = app.openCreation()
        // Discard: nothing is saved.
        sheet.requireView().findViewById<TextView>(R.id.inputNameFiled).text = "Kestrel"
        sheet.requireView().findViewById<View>(R.id.menu).performClick()
        clickText(dialog(), str(R.string.Discard_and_Quit))
        // Discarding asks for confirmation through the primary button; Save and Quit below closes
        // without one.
        dialog().findViewById<View>(R.id.primaryBtn).performClick()
        assertTrue(until { !sheet.isAdded })
        // Save & quit keeps a draft with just a name.
        sheet = app.openCreation()
        sheet.requireView().findViewById<TextView>(R.id.inputNameFiled).text = "Linnet"
        sheet.requireView().findViewById<View>(R.id.menu).performClick()
        clickText(dialog(), str(R.string.Save_and_Quit))
        assertTrue(until { !sheet.isAdded })
        // With only a name given, Save and Quit stores the character as a draft.
        assertEquals("draft", server.t["characters"]!!.values.single { it.str("name") == "Linnet" }.str("character_state"))
        // The discarded Kestrel never reached the server.
        assertTrue(server.t["characters"]!!.values.none { it.str("name") == "Kestrel" })

        // Editing my character changes it in place.
        app.feed().requireView().findViewById<View>(R.id.charactersBtn).performClick()
        val mine = app.await<UserCharactersFragment>().loaded()
        tab(mine.requireView().findViewById(R.id.tabLayout), R.string.Draft)
        card(mine.list(), "Linnet").findViewById<View>(R.id.image).performClick()
        val details = app.await<CharacterDetailsFragment>()
        assertTrue(until { details.view?.findViewById<TextView>(R.id.actionBtn)?.text.toString() == str(R.string.Edit) })
        details.requireView().findViewById<View>(R.id.actionBtn).performClick()
        val edit = details.sheet<CharacterCreationFragment>()
        // The editor fills in the stored name before it is changed.
        assertTrue(until { edit.requireView().findViewById<TextView>(R.id.inputNameFiled).text.toString() == "Linnet" })
        edit.requireView().findViewById<TextView>(R.id.inputNameFiled).text = "Linnet Grey"
        edit.requireView().findViewById<View>(R.id.menu).performClick()
        clickText(dialog(), str(R.string.Save_and_Quit))
        assertTrue(until { !edit.isAdded })
        // The details screen shows the new name once the editor closes.
        assertTrue(until { texts(details.requireView()).contains("Linnet Grey") })
    }
}
