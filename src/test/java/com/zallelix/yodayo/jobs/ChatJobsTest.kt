/*
 * Drives the chat screens of the app end to end under Robolectric, tapping views as a user would
 * and then checking both the screen and the tables and users of TestBackend.server. Most tests
 * start with userWithChat, which registers and signs in a fresh account and creates one character
 * and one chat through the repositories, and then reach the chat with openChat. The helpers share
 * two fields, email and chatUuid, which later lookups in the server tables rely on, so
 * userWithChat (or code setting both fields) must run first in each test. Waiting is done by
 * polling with waitFor, settle and looper idling, because replies, sockets and dialogs arrive
 * asynchronously.
 */
package com.zallelix.yodayo.jobs

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.Observable
import androidx.core.view.allViews
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zallelix.yodayo.Hosting.clickText
import com.zallelix.yodayo.Hosting.launchNext
import com.zallelix.yodayo.Hosting.registerAccount
import com.zallelix.yodayo.MainActivity
import org.robolectric.Robolectric
import com.zallelix.yodayo.Hosting.settle
import com.zallelix.yodayo.Hosting.signIn
import com.zallelix.yodayo.Hosting.texts
import com.zallelix.yodayo.Hosting.visibleTexts
import com.zallelix.yodayo.Hosting.waitFor
import com.zallelix.yodayo.Hosting.waitForText
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.ads.AbotifyAdsFragment
import com.zallelix.yodayo.ui.ads.AbotifyAdsWebViewFragment
import com.zallelix.yodayo.ui.screens.purchases.promo.SubscriptionPurchasePromo
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chat.ChatsAdapter
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings.ChatRootSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.userPersona.UserPersonaFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment
import org.robolectric.shadows.ShadowToast
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsFragment
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.screens.tavern.chats.UserChatsFragment
import com.zallelix.yodayo.ui.screens.tavern.characterSelection.CharacterSelectionFragment
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsAdapter
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.VoiceCreationAdapter
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.VoiceCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesAdapter
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /** A signed-in user with one character of their own and a chat with it, made through the app's repositories. */
    private lateinit var email: String
    /**
     * Set by userWithChat to the chat it creates; the group chat test overwrites it with the uuid
     * the server stored, so later table lookups by this key find the right chat.
     */
    private lateinit var chatUuid: String

    /**
     * Each call makes a new random email, so no account, chat or credit balance carries over
     * between tests; the character and chat are created directly through the repositories inside
     * runBlocking, which means they already exist on the server before any screen is checked.
     */
    private fun userWithChat(name: String): AppActivity {
        email = "chat-${UUID.randomUUID()}@example.com"
        registerAccount(email)
        val app = signIn(email).get()
        runBlocking {
            val character = UUID.randomUUID().toString()
            YoTavernRepository().createCharacter(character, CharacterCreationData(name = name, char_persona = "A keeper of old maps."))
            chatUuid = UUID.randomUUID().toString()
            // The chat is created with a list holding only the one character made above, which
            // makes it a one-to-one chat rather than a group.
            YoChatRepository().createChat(chatUuid, YoChatCreationRequest(null, listOf(character)))
        }
        return app
    }

    /**
     * Returns the nav host's primary navigation fragment, which is the destination currently
     * shown; it is null while the host or its child manager is not yet there, so callers either
     * wait on it or use safe casts.
     */
    private fun screen(app: AppActivity): Fragment? =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)?.childFragmentManager?.primaryNavigationFragment

    /**
     * RecyclerView binds rows asynchronously, so this waits until the adapter reports at least one
     * item and position 0 has a bound view holder before clicking it; the double-bang after the
     * wait is safe only because the wait succeeded.
     */
    private fun tapFirst(list: RecyclerView) {
        waitFor { list.adapter?.itemCount ?: 0 > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Opens the chat from the tavern's "my chats", as a user does. */
    private fun openChat(app: AppActivity): CharacterChatFragment {
        // The "view all" control on the tavern screen is the way into my chats; waiting until it
        // is shown avoids clicking before the feed is laid out.
        waitFor { app.findViewById<View>(R.id.viewAll)?.isShown == true }
        app.findViewById<View>(R.id.viewAll).performClick()
        waitFor { screen(app) is UserChatsFragment }
        tapFirst(screen(app)!!.requireView().findViewById(R.id.chatsRV))
        // An enabled send button is taken as the sign that the chat has loaded and accepts input,
        // so callers can type at once.
        waitFor { (screen(app) as? CharacterChatFragment)?.view?.findViewById<View>(R.id.sendBtn)?.isEnabled == true }
        return screen(app) as CharacterChatFragment
    }

    /** The chat's messages as its list holds them, newest first. */
    private fun messages(chat: CharacterChatFragment): List<String> =
        (chat.requireView().findViewById<RecyclerView>(R.id.chatRV).adapter as ChatsAdapter).items.map { it.tempMessage.get().orEmpty() }

    /**
     * Setting the text directly and clicking send skips the keyboard; the field must hold the text
     * before the click because the click is what reads it.
     */
    private fun send(chat: CharacterChatFragment, text: String) {
        chat.requireView().findViewById<TextView>(R.id.messageEditField).text = text
        chat.requireView().findViewById<View>(R.id.sendBtn).performClick()
    }

    /**
     * An overload for fragments: a null fragment, or one whose view is gone, gives an empty list
     * instead of failing, which lets waitFor poll fragments that may not exist yet.
     */
    private fun texts(f: Fragment?): List<String> = f?.view?.let { texts(it) }.orEmpty()

    @Test
    fun myChatsListsTheChatAndOpensIt() {
        // Checks the name on the my chats list, then taps the first row and checks the name again
        // on the opened chat screen.
        val app = userWithChat("Orla")
        waitFor { app.findViewById<View>(R.id.viewAll)?.isShown == true }
        app.findViewById<View>(R.id.viewAll).performClick()
        waitFor { screen(app) is UserChatsFragment }
        assertTrue(waitForText(app, "Orla"))
        tapFirst(screen(app)!!.requireView().findViewById(R.id.chatsRV))
        assertTrue(waitFor { screen(app) is CharacterChatFragment })
        assertTrue(waitForText(app, "Orla"))
    }

    @Test
    fun myChatsTabsAreKeptAndAChatIsDeleted() {
        // Keeps one test for tab memory and deletion because the deleted chat must first be found
        // on the all chats tab.
        val app = userWithChat("Tove")
        waitFor { app.findViewById<View>(R.id.viewAll)?.isShown == true }
        app.findViewById<View>(R.id.viewAll).performClick()
        waitFor { screen(app) is UserChatsFragment }
        // A lambda rather than a value, so each call finds the list in the current screen's view,
        // which is recreated when the screen is left and reopened.
        val list = { screen(app)!!.requireView().findViewById<RecyclerView>(R.id.chatsRV) }
        assertTrue(waitFor { texts(list()).contains("Tove") })
        // A chat without messages is not a recent one; the chosen tab is where the screen reopens.
        screen(app)!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Tab 1 lists only recent chats; the chat has no messages yet, so the list must become
        // empty, which shows the filter took effect.
        assertTrue(waitFor { list().adapter!!.itemCount == 0 })
        screen(app)!!.requireView().findViewById<View>(R.id.back).performClick()
        waitFor { app.findViewById<View>(R.id.viewAll)?.isShown == true }
        app.findViewById<View>(R.id.viewAll).performClick()
        // After leaving with back and reopening, the tab bar must come back on position 1, so the
        // choice outlives the screen.
        assertTrue(waitFor { screen(app)?.view?.findViewById<TabLayout>(R.id.tabLayout)?.selectedTabPosition == 1 })
        // Its first page shows (the spinner stops) before the user turns to another tab.
        assertTrue(waitFor { !screen(app)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing })
        // On all chats, a long press deletes the chat once confirmed.
        screen(app)!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // The long press is done on position 0 right after this wait; with one chat per fresh
        // account, that row is the one being deleted.
        assertTrue(waitFor { texts(list()).contains("Tove") })
        list().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle(300)
        // The confirm dialog is read with dialog(), the latest shown dialog, so the long press
        // must have opened it before this click; settle(300) above gives it time.
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        // Both the server's chats table and the visible list must lose the chat; checking only one
        // would pass if the app hid the row without a delete request, or deleted without
        // refreshing.
        assertTrue(waitFor { !TestBackend.server.table("chats").containsKey(chatUuid) && !texts(list()).contains("Tove") })
    }

    @Test
    fun chatWithACharacter() {
        // Covers sending, streaming, the server keeping the user's text, and the recent chats row
        // after a restart of the app.
        val app = userWithChat("Maren")
        val chat = openChat(app)
        // The reply streams in (the default setting) below the user's words, which the server keeps.
        talk(chat, "Tell me about lighthouses")
        assertTrue(waitForText(app, "You speak of lighthouses"))
        assertTrue(TestBackend.server.table("messages").values.any { it.toString().contains("Tell me about lighthouses") })
        // The chat is now a recent one: when the app starts again, the characters feed shows it in its row and opens it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
        // launchNext turns that recorded intent into a running AppActivity so the test can use its
        // views.
        val next = launchNext(main, AppActivity::class.java).get()
        // The lastChats container holds its own chatsRV, so the lookup is scoped to it and does
        // not hit another list with the same id.
        tapFirst(next.findViewById<View>(R.id.lastChats).findViewById(R.id.chatsRV))
        assertTrue(waitFor { screen(next) is CharacterChatFragment })
        assertTrue(waitForText(next, "You speak of lighthouses"))
        // The chat just opened still has requests out; their answers must not reach the next test's setup.
        settle()
    }

    @Test
    fun aPaidModelIsChosenAndRefusedWithoutCredits() {
        // Picks a paid model in the model dialog and checks that sending with too few credits is
        // refused, both on screen and on the server.
        val app = userWithChat("Moss")
        val chat = openChat(app)
        chat.requireView().findViewById<View>(R.id.llmSelectionsBtn).performClick()
        settle(300)
        val models = dialog().findViewById<RecyclerView>(R.id.modelsRV)
        // Exactly two models are expected in the dialog; the row is then found by its text, so the
        // test does not depend on the order.
        assertTrue(waitFor { (models.adapter?.itemCount ?: 0) == 2 })
        rowWith(models, "Large Chat").performClick()
        dialog().findViewById<View>(R.id.applyBtn).performClick()
        // After apply, the chat record on the server must have its _llm field set to this exact id
        // string, which ties the dialog choice to what the server stores.
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.get("_llm").asString == "17000000-0000-4000-8000-000000000002" })
        // The model costs credits the new user hasn't got: the server refuses the message and the chat says so.
        send(chat, "Tell me about tides")
        // The refusal shows as a toast with the server's error code as its text; nothing else in
        // this test raises a toast with that text.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "INSUFFICIENT_CREDITS" })
        // The message must not be stored at all, so a refused send leaves no trace in the messages
        // table.
        assertTrue(TestBackend.server.table("messages").values.none { it.toString().contains("Tell me about tides") })
    }

    /** Does [act] (a send or a tap) and waits until the messages, newest first, meet [done] and sending is open again. */
    private fun answered(chat: CharacterChatFragment, act: () -> Unit, done: (List<String>) -> Boolean) {
        // The action runs first and the check is polled after it; done is given the list newest
        // first, so index 0 is the latest message.
        act()
        // Waiting for send to be enabled again as well as for done keeps the next action from
        // starting while a reply is still arriving.
        assertTrue(waitFor { done(messages(chat)) && chat.requireView().findViewById<View>(R.id.sendBtn).isEnabled })
    }

    /** Sends and waits until the whole reply has come below the user's words and sending is open again. */
    private fun talk(chat: CharacterChatFragment, text: String) =
        answered(chat, { send(chat, text) }) { it.getOrNull(1) == text && it[0].endsWith("thoughts on it.\"") }

    @Test
    fun adsInTheChat() {
        // Six messages are sent in two batches of three: the third brings the subscription promo
        // and the sixth the abotify ad.
        val app = userWithChat("Tamsin")
        val chat = openChat(app)
        // Dialogs here are added to the chat's child fragment manager with their class's simple
        // name as tag, so lookups by that name find them; a missing one gives null.
        fun shown(tag: String) = chat.childFragmentManager.findFragmentByTag(tag) as? DialogFragment
        // Every third message brings an ad: first the subscription nag, then an abotify ad.
        for (i in 1..3) talk(chat, "Question number $i about rivers")
        assertTrue(waitFor { shown(SubscriptionPurchasePromo::class.simpleName!!)?.dialog?.isShowing == true })
        // Right after the first ad point only the promo must be up, so the abotify ad is checked
        // to be absent.
        assertEquals(null, shown(AbotifyAdsFragment::class.simpleName!!))
        // The nag shows its picture and offers the plans: its button opens the purchase screen (nothing is bought) and closes it.
        val nag = shown(SubscriptionPurchasePromo::class.simpleName!!)!!
        // single() fails unless the promo holds exactly one ImageView, and createdFromResId
        // confirms the drawable came from the expected resource.
        val picture = nag.requireView().allViews.filterIsInstance<ImageView>().single()
        assertTrue(picture.isShown && shadowOf(picture.drawable).createdFromResId == R.drawable.image_subscription_promo)
        assertTrue(texts(nag).containsAll(listOf("Subscription", "View plans")))
        clickText(nag.requireView(), "View plans")
        val plans = shown(GooglePurchaseFragment::class.simpleName!!)
        // The purchase screen gets the source of the purchase in its arguments; it must name the
        // in-chat ad source so analytics can tell where the buy began.
        assertEquals(PurchaseSourceViewType.CHAT_INTERNAL_AD.name, plans?.arguments?.getString(GooglePurchaseFragment.KEY_SOURCE_VIEW_TYPE))
        // The promo must be gone once the plans screen shows, so the two are never stacked.
        assertTrue(waitFor { texts(plans).containsAll(listOf("Plus", "Pro")) && !nag.isAdded })
        plans!!.requireView().findViewById<View>(R.id.close).performClick()
        for (i in 4..6) talk(chat, "Question number $i about rivers")
        // Waiting for the view and not just the fragment avoids reading texts before the ad is
        // laid out.
        assertTrue(waitFor { shown(AbotifyAdsFragment::class.simpleName!!)?.view != null })
        val ad = shown(AbotifyAdsFragment::class.simpleName!!)!!
        assertTrue(texts(ad).containsAll(listOf("Sketchpad Pro", "Draw your characters by hand.", "Try it free")))
        ad.requireView().findViewById<View>(R.id.actionBtn).performClick()
        settle(300)
        // The web view fragment is nested in the ad's child manager, so it is looked up there and
        // not in the chat's.
        val web = ad.childFragmentManager.findFragmentByTag(AbotifyAdsWebViewFragment::class.simpleName) as AbotifyAdsWebViewFragment
        // The shadow web view records the last URL loaded, which must be the ad's page under the
        // server's base URL.
        assertEquals(TestBackend.server.baseUrl + "files/ad_sketchpad.html", shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.requireView().findViewById<View>(R.id.close).performClick()
        settle(300)
        // Closing the web view must remove its fragment; settle(300) before this lets the removal
        // run.
        assertFalse(web.isAdded)
    }

    /**
     * Scrolls first because RecyclerView holds view holders only for rows in view; without the
     * scroll a row far down would never bind and the wait would time out.
     */
    private fun row(chat: CharacterChatFragment, pos: Int): View {
        val list = chat.requireView().findViewById<RecyclerView>(R.id.chatRV)
        list.scrollToPosition(pos)
        waitFor { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun regenerateChooseAVariationAndDeleteAMessage() {
        // The first reply is one variation, regenerate adds a second, the previous button goes
        // back to the first, and then the bot message is deleted.
        val app = userWithChat("Bryn")
        val chat = openChat(app)
        talk(chat, "Tell me about harbors")
        assertTrue(waitForText(app, "Bryn smiles."))
        // Regenerate is on the newest row, position 0; the wait ends when the newest message text
        // holds the second variation's words.
        answered(chat, { row(chat, 0).findViewById<View>(R.id.generateAgainBtn).performClick() }) { it[0].contains("Bryn thinks for a moment.") }
        assertTrue(waitForText(app, "Bryn thinks for a moment."))
        // Back to the first variation.
        row(chat, 0).findViewById<View>(R.id.prevMessageBtn).performClick()
        assertTrue(waitForText(app, "Bryn smiles."))
        // The bot's message is deleted from its menu; the user's stays.
        row(chat, 0).findViewById<View>(R.id.menuBtn).performClick()
        // The message menu is a popup window, not a dialog, so it is reached through the
        // application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete).performClick()
        assertTrue(waitFor { visibleTexts(app).none { it.contains("Bryn smiles.") } })
        // After deleting the bot reply the user's message must remain in the list.
        assertTrue(messages(chat).contains("Tell me about harbors"))
    }

    @Test
    fun continueEditAndDeleteWithTheFollowing() {
        // Covers Continue, editing the user's message, and deleting from a message onward.
        val app = userWithChat("Cleo")
        val chat = openChat(app)
        talk(chat, "Tell me about bridges")
        // With nothing typed, Continue takes the send button's place and lengthens the bot's last message.
        assertTrue(texts(chat).contains("Continue") && !chat.requireView().findViewById<View>(R.id.sendBtn).isShown)
        answered(chat, { clickText(chat.requireView(), "Continue") }) { it[0].contains("And there is more") }
        // The shown message is the continued text as stored: the first streamed words once.
        val stored = TestBackend.server.table("messages").values.first { it.get("_chat").asString == chatUuid && it.get("message_source").asString == "bot" }
            .getAsJsonArray("_vars").last().asJsonObject.get("message").asString
        // The wait is not asserted itself; the assertEquals after it reports the two texts if they
        // still differ.
        waitFor { messages(chat)[0] == stored }
        assertEquals(stored, messages(chat)[0])
        // The user's message is edited from its menu.
        row(chat, 1).findViewById<View>(R.id.menuBtn).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.edit).performClick()
        // Choosing edit must put the message's current text into the input field, ready to be
        // changed and sent.
        assertEquals("Tell me about bridges", chat.requireView().findViewById<TextView>(R.id.messageEditField).text.toString())
        send(chat, "Tell me about old bridges")
        assertTrue(waitFor { TestBackend.server.table("messages").values.any { it.toString().contains("Tell me about old bridges") } })
        // Deleting it with the messages that follow, once confirmed, empties the chat.
        row(chat, 1).findViewById<View>(R.id.menuBtn).performClick()
        // delete_from removes this message together with all that follow it, which here is every
        // message of the chat.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete_from).performClick()
        settle(300)
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        // Emptiness is checked on the server by chat id, and then on screen by the word shared by
        // all the messages.
        assertTrue(waitFor { TestBackend.server.table("messages").values.none { it.get("_chat").asString == chatUuid } })
        assertTrue(waitFor { messages(chat).none { it.contains("bridges") } })
    }

    /**
     * Dialog texts come from the window's decor view; a null dialog or window gives an empty list
     * rather than failing.
     */
    private fun dialogTexts(d: Dialog?): List<String> = d?.window?.decorView?.let { texts(it) }.orEmpty()

    /** Records for ten seconds; the microphone can't run here, so the test writes what it would have recorded. */
    private fun record(sheet: VoiceCreationFragment, sample: ByteArray) {
        // The recording control is the first row of the sheet's list; its actionBtn starts the
        // recording and, tapped again, stops it.
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.voiceCreationRV)
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.actionBtn) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actionBtn).performClick()
        // After the first tap the app has made its recording file in the cache directory; every
        // file whose name starts with recording gets the sample bytes, so what the app uploads is
        // fully set by the test.
        RuntimeEnvironment.getApplication().cacheDir.listFiles { f -> f.name.startsWith("recording") }!!.forEach { it.writeBytes(sample) }
        // Sleeps ten seconds of real time and then advances the main looper eleven simulated
        // seconds, so both the wall clock and posted timers pass the ten-second mark before the
        // stop tap.
        Thread.sleep(10_200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actionBtn).performClick()
        // A speaker item appears in the list once the recording is kept; only then does the name
        // field exist to fill in.
        waitFor { (list.adapter as VoiceCreationAdapter).items.any { it is UIVoiceSpeaker } }
        (list.adapter as VoiceCreationAdapter).items.filterIsInstance<UIPostCreationInputField>()
            .first { it.type == InputFieldType.VOICE_NAME }.inputValue = "My calm voice"
        // The name is set on the field's model rather than typed, and the container's click
        // submits the clone.
        sheet.requireView().findViewById<View>(R.id.actionBtnContainer).performClick()
    }

    /** Waits while the app polls the clone every three seconds. */
    private fun pollUntil(done: () -> Boolean) = waitFor(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done()
    }

    /** The chat's voice settings, from its voice button. */
    private fun voiceSettings(chat: CharacterChatFragment): ChatVoiceSettingsFragment {
        // The voice settings sheet is added to the chat's child manager under its simple class
        // name.
        chat.requireView().findViewById<View>(R.id.voiceBtn).performClick()
        settle(300)
        return chat.childFragmentManager.findFragmentByTag(ChatVoiceSettingsFragment::class.simpleName) as ChatVoiceSettingsFragment
    }

    /** The voices to choose from for the chat's character, from its row in the voice settings. */
    private fun openVoices(settings: ChatVoiceSettingsFragment): VoicesFragment {
        val rows = settings.requireView().findViewById<RecyclerView>(R.id.settingsRV)
        // The sheet's list is filled asynchronously, so it waits until a character row exists
        // before looking up its position.
        waitFor { (rows.adapter as? ChatVoiceSettingsAdapter)?.items?.any { it is UICharacter } == true }
        val at = (rows.adapter as ChatVoiceSettingsAdapter).items.indexOfFirst { it is UICharacter }
        rows.scrollToPosition(at)
        waitFor { rows.findViewHolderForAdapterPosition(at) != null }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        settle(300)
        // This fragment is found by the literal tag VoicesFragment and not by a class name
        // expression.
        return settings.childFragmentManager.findFragmentByTag("VoicesFragment") as VoicesFragment
    }

    @Test
    fun chatVoiceReadAloudAndAVoiceForTheCharacter() {
        // Turns on read aloud and checks it on the server, then filters the voice list and saves a
        // voice for the character.
        val app = userWithChat("Sorrel")
        val settings = voiceSettings(openChat(app))
        val rows = settings.requireView().findViewById<RecyclerView>(R.id.settingsRV)
        val adapter = rows.adapter as ChatVoiceSettingsAdapter
        // Read aloud is kept with the chat.
        assertTrue(waitFor { adapter.items.any { it is UISettingsSwitch } })
        val at = adapter.items.indexOfFirst { it is UISettingsSwitch }
        rows.scrollToPosition(at)
        waitFor { rows.findViewHolderForAdapterPosition(at) != null }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.mSwitch).performClick()
        // The switch must set tts_read_all to true on the chat record on the server.
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.get("tts_read_all").asBoolean })
        // The character speaks with the chosen voice.
        val voices = openVoices(settings)
        val list = voices.requireView().findViewById<RecyclerView>(R.id.voicesRV)
        // More than three voices are expected before filtering, which the filter checks below then
        // narrow down.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 3 })
        // The gender and age selectors narrow the list (Aria: female, young adult; Bram: male, middle aged; Kit: neutral, young).
        fun filter(selector: Int, choice: String, vararg listed: String) {
            voices.requireView().findViewById<View>(selector).performClick()
            clickText(dialog(), choice)
            // Each step compares the listed display names in order with the expected ones; with
            // none given, the list must be empty, and choice is the assertion message so a failing
            // step is named.
            assertTrue(choice, waitFor { (list.adapter as VoicesAdapter).items.mapNotNull { it.raw.display_name } == listed.toList() })
        }
        filter(R.id.genderSelection, "Male", "Bram")
        // Male and young match no voice, so the list becomes empty.
        filter(R.id.ageSelection, "Young")
        // Gender All with age still Young leaves only Kit; age All then brings back all three in
        // list order.
        filter(R.id.genderSelection, "All", "Kit")
        filter(R.id.ageSelection, "All", "Aria", "Bram", "Kit")
        rowWith(list, "Bram").performClick()
        voices.requireView().findViewById<View>(R.id.saveBtn).performClick()
        // After saving, the chat's _speakers field on the server must hold this id string.
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.get("_speakers").toString().contains("5f000000-0000-4000-8000-000000000002") })
    }

    @Test
    fun cloneAVoice() {
        // The permission is granted before anything starts, so recording never stops at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val app = userWithChat("Ilse")
        // claim must run before openChat, while the characters feed with the claim dialog is still
        // on screen.
        claim() // the clone costs credits
        val voices = openVoices(voiceSettings(openChat(app)))
        // The first row of the voices list opens the voice creation sheet.
        tapFirst(voices.requireView().findViewById(R.id.voicesRV))
        settle(300)
        val sheet = voices.childFragmentManager.findFragmentByTag(VoiceCreationFragment::class.simpleName) as VoiceCreationFragment
        // A recording that isn't audio fails to clone: the sheet stays and says so.
        record(sheet, ByteArray(4000) { 7 })
        assertTrue(pollUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("Failed") })
        assertTrue(sheet.isAdded)
        // The failure dialog is dismissed so the next latest dialog lookups do not find it.
        ShadowDialog.getLatestDialog().dismiss()
        // A real recording clones: the sheet closes and the voice is among the user's own.
        sheet.requireView().findViewById<RecyclerView>(R.id.voiceCreationRV).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.deleteBtn)?.performClick()
        settle(300)
        val list = voices.requireView().findViewById<RecyclerView>(R.id.voicesRV).adapter as VoicesAdapter
        // A copy of the current items is taken so a reload can be told apart by object identity.
        val before = list.items.toList()
        // The buffer starts with the bytes of this string copied in, followed by zeros up to 4000
        // bytes; this one is expected to clone.
        record(sheet, ByteArray(4000).also { "\u0000\u0000\u0000\u0018ftypmp42".toByteArray().copyInto(it) })
        assertTrue(pollUntil { !sheet.isAdded })
        // The wait ends when no current item is the same object as any earlier one, so the list
        // has been reloaded; an empty list passes at once.
        waitFor { list.items.none { x -> before.any { it === x } } } // the voices reload before the user turns to their own
        voices.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Tab 1 shows the user's own voices, where the new clone must appear by the name set in
        // record.
        assertTrue(waitFor { texts(voices).contains("My calm voice") })
    }

    /**
     * Fails with a null pointer when no dialog has been shown or it has no window, so callers open
     * a dialog and settle first.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Reads the balance of the user registered by this test, found by the email field; first
     * throws if that user is missing.
     */
    private fun credits() = TestBackend.server.users.values.first { it.email == email }.credits

    /** Takes the daily claim the characters feed offers (50 credits). */
    private fun claim() {
        // The claim dialog is shown over the characters feed after sign-in; the wait needs its
        // claim button to exist.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.claimBtn) != null })
        dialog().findViewById<View>(R.id.claimBtn).performClick()
        // A fresh account starts with no credits, so a balance of exactly 50 shows the claim was
        // taken once.
        assertTrue(waitFor { credits() == 50 })
    }

    @Test
    fun hearAMessage() {
        // Hearing a message costs credits, so the daily claim is taken before the chat opens.
        val app = userWithChat("Odile")
        claim()
        val chat = openChat(app)
        talk(chat, "Sing about the harbor")
        // Index 0 is the bot reply, since the list is newest first.
        val reply = (chat.requireView().findViewById<RecyclerView>(R.id.chatRV).adapter as ChatsAdapter).items[0]
        var played = false
        // The animation may be visible only briefly, so a callback records that it was ever
        // visible instead of checking its state at one moment.
        reply.audioAnimationVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (reply.audioAnimationVisibility.get() == View.VISIBLE) played = true
            }
        })
        // The tap on the audio area of the newest row asks for the voice of the reply.
        row(chat, 0).findViewById<View>(R.id.audioContainer).performClick()
        // The voice comes over the socket in parts, charged by the text's length, and plays (as far as the player runs here).
        assertTrue(waitFor { credits() == 49 })
        assertTrue(waitFor { played })
    }

    /** Opens the chat menu and returns its row with [label], scrolled into view. */
    private fun menuRow(chat: CharacterChatFragment, label: Int): View {
        // The chat menu is a sheet added under its simple class name; settle(300) lets it attach
        // before the lookup.
        chat.requireView().findViewById<View>(R.id.menuBtn).performClick()
        settle(300)
        val sheet = chat.childFragmentManager.findFragmentByTag(ChatRootSettingsFragment::class.simpleName) as ChatRootSettingsFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.settingsRV)
        // Waits for more than five rows so the menu is filled before searching for a label.
        waitFor { (list.adapter?.itemCount ?: 0) > 5 }
        // The label is a string resource, resolved through the application so the text matches
        // what the row shows.
        return rowWith(list, RuntimeEnvironment.getApplication().getString(label))
    }

    /** The row of [list] showing [text], scrolled into view. */
    private fun rowWith(list: RecyclerView, text: String): View {
        // Rows are checked in adapter order, each scrolled into view and bound first; the first
        // row whose texts include text is returned.
        for (pos in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(pos)
            waitFor { list.findViewHolderForAdapterPosition(pos) != null }
            val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
            if (texts(row).contains(text)) return row
        }
        // An empty adapter or no match ends here with the missing text in the message.
        throw AssertionError("no row $text")
    }

    @Test
    fun chatMenuStreamingOffMemoryRestartAndDelete() {
        // Each menu step reopens the menu through menuRow, since actions taken from it close or
        // cover it.
        val app = userWithChat("Wren")
        val chat = openChat(app)
        // With streaming off the reply comes whole.
        menuRow(chat, R.string.Message_streaming).findViewById<View>(R.id.mSwitch).performClick()
        (chat.childFragmentManager.findFragmentByTag(ChatRootSettingsFragment::class.simpleName) as DialogFragment).dismiss()
        talk(chat, "Describe the northern coast")
        val reply = (chat.requireView().findViewById<RecyclerView>(R.id.chatRV).adapter as ChatsAdapter).items[0]
        // With streaming off, the reply must hold the backend's reply text and its
        // streamingMessage flag must be false.
        assertTrue(reply.tempMessage.get()!!.contains("You speak of describe, northern, coast") && !reply.streamingMessage)
        // The memory box is kept with the chat.
        menuRow(chat, R.string.Memory_box).performClick()
        settle(300)
        // The memory text is set in the dialog's input field and saved with its primary button;
        // the chat record on the server must then contain it.
        dialog().findViewById<TextView>(R.id.inputField).text = "Wren's sister is called Ada."
        dialog().findViewById<View>(R.id.primaryBtn).performClick()
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid].toString().contains("Wren's sister is called Ada.") })
        // Restarting, once confirmed, starts over in a new chat.
        menuRow(chat, R.string.Restart_chat).performClick()
        settle(300)
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        // Restart must remove the old chat from the server and clear the old messages from the
        // screen.
        assertTrue(waitFor { !TestBackend.server.table("chats").containsKey(chatUuid) && messages(chat).none { it.contains("northern") } })
        // The new chat has a new uuid, so it is found by its owner rather than by chatUuid.
        val me = TestBackend.server.users.values.first { it.email == email }.uuid
        assertTrue(waitFor { TestBackend.server.table("chats").values.any { it.get("_owner").asString == me } })
        // Deleting the chat, once confirmed, removes it and leaves the chat.
        menuRow(chat, R.string.Delete_chat).performClick()
        settle(300)
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        assertTrue(waitFor { screen(app) is UserChatsFragment })
        // With both chats gone, no chat owned by this user may remain, and the app must be back on
        // the my chats list.
        assertTrue(TestBackend.server.table("chats").values.none { it.get("_owner").asString == me })
    }

    @Test
    fun userPersonaIsCreatedAppliedAndDeleted() {
        // The persona form is a dialog opened from the persona sheet; the sheet stays in the
        // chat's child manager.
        val app = userWithChat("Hale")
        val chat = openChat(app)
        menuRow(chat, R.string.User_persona).performClick()
        settle(300)
        val sheet = chat.childFragmentManager.findFragmentByTag(UserPersonaFragment::class.simpleName) as UserPersonaFragment
        sheet.requireView().findViewById<View>(R.id.addPersonaBtn).performClick()
        settle(300)
        val form = dialog().findViewById<View>(R.id.content)
        // A persona needs a title.
        form.findViewById<View>(R.id.actionBtn).performClick()
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("Title should not be empty"))
        ShadowDialog.getLatestDialog().dismiss()
        form.findViewById<View>(R.id.title).findViewById<TextView>(R.id.inputField).text = "Sailor"
        form.findViewById<View>(R.id.name).findViewById<TextView>(R.id.inputField).text = "Jo"
        // The description uses the user placeholder as written, with the doubled braces kept.
        form.findViewById<TextView>(R.id.descriptionEditText).text = "{{user}} is a sailor home from the sea."
        form.findViewById<View>(R.id.actionBtn).performClick()
        // The new persona is listed; picking it applies it to the chat.
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.personasRV)
        assertTrue(waitFor { texts(list).contains("Sailor") })
        // A fresh account has only this persona, so the first row is the one just made.
        tapFirst(list)
        // The persona's uuid is taken from the server so the chat's _persona field and the later
        // delete can be checked against it.
        val persona = TestBackend.server.table("personas").values.first { it.toString().contains("Sailor") }.get("uuid").asString
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.get("_persona")?.asString == persona })
        // Deleting it, once confirmed, removes it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menuBtn).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete).performClick()
        settle(300)
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        assertTrue(waitFor { !TestBackend.server.table("personas").containsKey(persona) })
        // The list must no longer show the persona once the server has dropped it.
        assertFalse(texts(list).contains("Sailor"))
    }

    @Test
    fun chatSettingsSaveAParametersPreset() {
        // Chooses the Creative parameters preset in the general settings sheet and saves it.
        val app = userWithChat("Ivo")
        val chat = openChat(app)
        menuRow(chat, R.string.General_Settings).performClick()
        settle(300)
        val sheet = chat.childFragmentManager.findFragmentByTag(ChatSettingsFragment::class.simpleName) as ChatSettingsFragment
        // The row to open is the selector for the LLM parameters preset, found by type among the
        // sheet's items.
        val isParams = { it: Any -> it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET }
        assertTrue(waitFor { sheet.mAdapter.items.any(isParams) })
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.settingsRV)
        val at = sheet.mAdapter.items.indexOfFirst(isParams)
        list.scrollToPosition(at)
        waitFor { list.findViewHolderForAdapterPosition(at) != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        settle(300)
        // The choices are in the latest dialog's selectableRV; rowWith finds Creative by its text.
        rowWith(dialog().findViewById(R.id.selectableRV), "Creative").performClick()
        settle(300)
        sheet.requireView().findViewById<View>(R.id.actionBtn).performClick()
        // The chat's parameters are the preset's now.
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.getAsJsonObject("config").get("temperature").asDouble == 1.2 })
        assertTrue(waitFor { !sheet.isAdded })
    }

    @Test
    fun userPresetIsCreatedSelectedAndDeleted() {
        // The preset form is a ChatSettingsFragment nested in the presets sheet, so it is looked
        // up in that sheet's child manager.
        val app = userWithChat("Pell")
        val chat = openChat(app)
        menuRow(chat, R.string.Preset).performClick()
        settle(300)
        val presets = chat.childFragmentManager.findFragmentByTag(UserPresetsFragment::class.simpleName) as UserPresetsFragment
        assertTrue(waitFor { presets.requireView().findViewById<View>(R.id.createPresetButton).isShown })
        presets.requireView().findViewById<View>(R.id.createPresetButton).performClick()
        settle(300)
        val form = presets.childFragmentManager.findFragmentByTag(ChatSettingsFragment::class.simpleName) as ChatSettingsFragment
        // A lambda so each call looks again at the current adapter items; the name field may not
        // be there on the first call.
        val name = { form.mAdapter.items.filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.PRESET_NAME } }
        assertTrue(waitFor { name() != null })
        // A preset needs a name.
        form.requireView().findViewById<View>(R.id.actionBtn).performClick()
        // Saving with no name must raise this toast and keep the form open.
        assertEquals("Preset name is required", ShadowToast.getTextOfLatestToast())
        // Sets the name on the field's model, which is what the save reads.
        name()!!.inputValue = "Calm nights"
        form.requireView().findViewById<View>(R.id.actionBtn).performClick()
        // The new preset is listed; picking it sets it on the chat.
        val list = presets.requireView().findViewById<RecyclerView>(R.id.presetsRV)
        // The form must close and the new preset must be listed before it is picked.
        assertTrue(waitFor { !form.isAdded && texts(list).contains("Calm nights") })
        val preset = TestBackend.server.table("presets").values.first { it.toString().contains("Calm nights") }.get("uuid").asString
        tapFirst(list)
        // Picking the preset must set the chat's _preset field on the server to the new preset's
        // uuid.
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.get("_preset")?.asString == preset })
        // Deleting it, once confirmed, removes it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menuBtn).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete).performClick()
        settle(300)
        dialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        assertTrue(waitFor { !TestBackend.server.table("presets").containsKey(preset) })
    }

    @Test
    fun anImageInTheChat() {
        val app = userWithChat("Lark")
        // Claimed before opening the chat, because the claim dialog is shown over the characters
        // feed.
        claim() // images cost credits
        val chat = openChat(app)
        chat.requireView().findViewById<View>(R.id.imageBtn).performClick()
        settle(300)
        // The image types are in a popup window, found through the application's latest popup.
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.charactersRV)
        assertTrue(waitFor { texts(types).contains("Selfie") })
        rowWith(types, "Selfie").performClick()
        settle(300)
        val sheet = chat.childFragmentManager.findFragmentByTag(ChatImageGenerationSettings::class.simpleName) as ChatImageGenerationSettings
        assertTrue(waitFor { sheet.requireView().findViewById<View>(R.id.actionBtnLayout).isShown })
        // The action button of the settings sheet asks for the image.
        sheet.requireView().findViewById<View>(R.id.actionBtnLayout).performClick()
        // The image comes over the socket as the character's message, paid from the credits.
        val items = (chat.requireView().findViewById<RecyclerView>(R.id.chatRV).adapter as ChatsAdapter).items
        // The newest item must be a message with images.
        assertTrue(waitFor { items.firstOrNull()?.hasImages == true })
        // The balance must be below the 50 just claimed, so the image was charged.
        assertTrue(credits() < 50)
    }

    /** Searches the selection sheet for [tag] and taps the cards of [names], as a user does (a tap counts once no second one follows). */
    private fun pick(sheet: CharacterSelectionFragment, tag: String, vararg names: String) {
        // The same search flow serves both creating a group chat and adding a member.
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.charactersRV)
        // The sheet's first page (with the category chips) shows before the search: one still loading would replace the found cards.
        assertTrue(waitFor { texts(sheet.requireView().findViewById<View>(R.id.categoriesRV)).isNotEmpty() && !sheet.requireView().findViewById<View>(R.id.progress).isShown })
        sheet.requireView().findViewById<com.zallelix.yodayo.ui.customViews.ClearableEditText>(R.id.searchView).setText(tag)
        // The tag is in the description of all three test characters and nowhere else, so the
        // search must give exactly three cards, including all the given names.
        assertTrue(pollUntil { list.adapter!!.itemCount == 3 && names.all { n -> texts(list).contains(n) } })
        for (n in names) {
            // The tap goes to the card's image; 300 ms of looper time after each tap lets it count
            // before the next.
            rowWith(list, n).findViewById<View>(R.id.image).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // The sheet has its own action button below the cards (each card also has one, for its menu).
        sheet.requireView().findViewById<View>(R.id.actionLayout).findViewById<View>(R.id.actionBtn).performClick()
        // After the action button the sheet goes on to its next step, which settle lets attach.
        settle(300)
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for all the cards and member rows
    fun groupChatIsCreatedAndChattedIn() {
        // Sets up the account by hand because this test needs public characters, not a private
        // chat.
        email = "chat-${UUID.randomUUID()}@example.com"
        registerAccount(email)
        val app = signIn(email).get()
        // Six letters from a random UUID behind a q make a search word unlikely to match other
        // characters.
        val tag = "q" + UUID.randomUUID().toString().filter { it.isLetter() }.take(6)
        // The ids are kept in creation order, Rook, Sable, Tamsin, so the server's _chars list can
        // be compared with them directly.
        val ids = listOf("Rook", "Sable", "Tamsin").map { name ->
            UUID.randomUUID().toString().also { runBlocking { YoTavernRepository().createCharacter(it, CharacterCreationData(name = name,
                description = "$name of $tag", character_state = "published", visibility = "public")) } }
        }
        // The tavern's "+" offers a group chat: two characters are picked and the chat is created.
        waitFor { app.findViewById<View>(R.id.addCharacterBtn)?.isShown == true }
        app.findViewById<View>(R.id.addCharacterBtn).performClick()
        // The + popup offers a group chat entry, which opens the character selection sheet.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.groupChat).performClick()
        settle(300)
        // This sheet is tagged with the full class name, unlike the sheets found by simple name.
        val select = screen(app)!!.childFragmentManager.findFragmentByTag(CharacterSelectionFragment::class.java.name) as CharacterSelectionFragment
        pick(select, tag, "Rook", "Sable")
        val create = select.childFragmentManager.findFragmentByTag(GroupChatCreationFragment::class.simpleName) as GroupChatCreationFragment
        assertTrue(waitFor { texts(create).containsAll(listOf("Rook", "Sable")) })
        create.requireView().findViewById<View>(R.id.actionLayout).findViewById<View>(R.id.actionBtn).performClick()
        // An enabled send button on the new chat screen shows the group chat was made and opened.
        assertTrue(waitFor { (screen(app) as? CharacterChatFragment)?.view?.findViewById<View>(R.id.sendBtn)?.isEnabled == true })
        val me = TestBackend.server.users.values.first { it.email == email }.uuid
        val group = TestBackend.server.table("chats").values.first { it.get("_owner").asString == me }
        // chatUuid is set from the server so the later checks on this chat can use it.
        chatUuid = group.get("uuid").asString
        // The group must hold the first two picked characters in the order they were picked.
        assertEquals(ids.take(2), group.getAsJsonArray("_chars").map { it.asString })
        val chat = screen(app) as CharacterChatFragment
        talk(chat, "Tell me about the harbor")
        // Below the characters' last message a group chat offers to regenerate them.
        assertTrue(texts(chat).contains("Regenerate"))
        // From the chat's title, its info: a third character joins through the empty slot.
        chat.requireView().findViewById<View>(R.id.nameLayout).performClick()
        settle(300)
        val info = chat.childFragmentManager.findFragmentByTag(GroupChatCreationFragment::class.simpleName) as GroupChatCreationFragment
        assertTrue(waitFor { texts(info).containsAll(listOf("Rook", "Sable")) })
        val rows = info.requireView().findViewById<RecyclerView>(R.id.groupInfoRV)
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is taken as the empty member slot, after the existing members' row at 0.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(300)
        pick(info.childFragmentManager.findFragmentByTag(CharacterSelectionFragment::class.java.name) as CharacterSelectionFragment, tag, "Tamsin")
        // Adding Tamsin must make _chars all three ids in creation order.
        assertTrue(waitFor { TestBackend.server.table("chats")[chatUuid]!!.getAsJsonArray("_chars").map { it.asString } == ids })
        assertTrue(waitFor { texts(info).contains("Tamsin") })
    }
}
