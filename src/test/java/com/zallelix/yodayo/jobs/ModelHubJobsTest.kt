/*
 * These tests drive the model hub and the model picker through the real screens under Robolectric.
 * Each test registers and signs in an account through Hosting, navigates to a screen, taps views,
 * and then polls with Hosting.waitFor or Hosting.until. Polling continues until the adapters, the
 * generator's shared state or TestBackend.server show the expected result. The private helpers
 * build on each other: current finds the visible fragment, openHub uses it to reach a loaded hub,
 * and items and names read that hub's adapter. reload and select tap a filter and wait for a page
 * made of entirely new row objects.
 */
package com.zallelix.yodayo.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubAdapter
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubFragment
import com.zallelix.yodayo.ui.screens.modelHub.details.ModelHubDetailInfoFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelHubJobsTest {
    /**
     * Returns the first child fragment of the nav host, which is the screen being shown. The !!
     * fails if the nav host is missing, and first() throws if it holds no fragment yet.
     */
    private fun current(app: AppActivity) =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!.childFragmentManager.fragments.first()

    /** Signs a fresh account in, opens the AI tab and its models hub. */
    private fun openHub(email: String): Pair<AppActivity, ModelHubFragment> {
        // Each caller passes its own email, so the account is new even though the backend keeps
        // its users across tests in the same JVM.
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        // Selecting the bottom navigation item switches to the generator tab; the wait below must
        // pass before navigating from it.
        app.navView.selectedItemId = R.id.imageGenerationFragment
        // The generator's hub title opens the hub through this action.
        Hosting.waitFor { current(app) is com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment }
        // The action is resolved from the current destination, so it only works once the generator
        // fragment is on top, which the waitFor above ensures.
        androidx.navigation.fragment.NavHostFragment.findNavController(current(app))
            .navigate(R.id.action_imageGenerationFragment_to_modelHubFragment)
        Hosting.waitFor { current(app) is ModelHubFragment }
        val hub = current(app) as ModelHubFragment
        // Waiting for rows means every caller starts from a loaded first page, which reload needs
        // as its baseline.
        Hosting.waitFor { names(hub).isNotEmpty() }
        return app to hub
    }

    /**
     * The cast fails fast if the list is ever bound to another adapter.
     */
    private fun items(hub: ModelHubFragment) =
        (hub.requireView().findViewById<RecyclerView>(R.id.modelsRV).adapter as ModelHubAdapter).items

    /**
     * Titles are read through get(), so an entry can be null; this is why the callers work with
     * List<String?>.
     */
    private fun names(hub: ModelHubFragment) = items(hub).map { it.title.get() }

    /**
     * Taps [text] under [root] and waits, with the clock running (the chips wait out quick taps),
     * until the hub shows a new first page; returns its names, sorted.
     */
    private fun reload(hub: ModelHubFragment, root: View, text: String): List<String?> {
        // toList() copies the current rows, so the later check compares against a snapshot rather
        // than the live list that the reload replaces.
        val before = items(hub).toList()
        Hosting.clickText(root, text)
        // A page counts as new only when no current row is the same object (===) as one from
        // before. For example, if a reload returns new objects with the same titles, the test
        // passes; if the old objects are still shown, it keeps waiting.
        assertTrue("no new page after \"$text\"", Hosting.until {
            items(hub).let { now -> now.isNotEmpty() && now.none { n -> before.any { it === n } } }
        })
        // The result is sorted because the server's ranking order is not what these tests check.
        return names(hub).sortedBy { it }
    }

    /** Opens the hub's selector [id] and picks [text] in its popup. */
    private fun select(hub: ModelHubFragment, id: Int, text: String): List<String?> {
        hub.requireView().findViewById<View>(id).performClick()
        // The selector's popup is the newest window, so the option text is searched there and not
        // in the hub's own view.
        return reload(hub, Hosting.windows().last(), text)
    }

    @Test
    fun browsesModelsAndSpells() {
        val (app, hub) = openHub("hub-browse@example.com")
        // Hot lists by recent likes and images, which other tests in this JVM add to: compared as sets.
        assertEquals(listOf("Bright Anime", "Clean Hands", "Flux Dev", "True Photo XL", "Watercolor"), names(hub).sortedBy { it })
        // Switching the lora selector to Spells leaves only the two spell entries; switching back
        // to Models returns the other three.
        assertEquals(listOf("Clean Hands", "Watercolor"), select(hub, R.id.loraSelector, app.getString(R.string.Spells)))
        assertEquals(listOf("Bright Anime", "Flux Dev", "True Photo XL"), select(hub, R.id.loraSelector, app.getString(R.string.Models)))
        // "Recent" lists featured models only (the app asks for featured_rank_only).
        assertEquals(listOf("Bright Anime", "Flux Dev", "True Photo XL"), select(hub, R.id.categorySelector, app.getString(R.string.Recent)))
        // A category chip, scrolled to in the chips' row, filters by the category's display name.
        val chips = hub.requireView().findViewById<RecyclerView>(R.id.categoriesRV)
        // The chip row recycles its views, so it is scrolled to the Realistic chip first; only
        // laid-out views can be found by clickText.
        chips.scrollToPosition((chips.adapter as CategoriesAdapter).items.indexOfFirst { it.title.get() == "Realistic" })
        assertEquals(listOf("True Photo XL"), reload(hub, chips, "Realistic"))
        // The Realistic filter stays applied when the category and period selectors change, so
        // both selections still show only that model.
        assertEquals(listOf("True Photo XL"), select(hub, R.id.categorySelector, app.getString(R.string.Top)))
        assertEquals(listOf("True Photo XL"), select(hub, R.id.periodSelector, app.getString(R.string.Week)))
    }

    @Test
    fun likesAndShowsLikedOnly() {
        val (_, hub) = openHub("hub-like@example.com")
        val rv = hub.requireView().findViewById<RecyclerView>(R.id.modelsRV)
        // The first row must be bound before its like button can be clicked.
        assertTrue(Hosting.waitFor { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.likeContainer).performClick()
        // This reads the row that was just liked, so the liked filter can be checked against its
        // title.
        val first = items(hub).first()
        // The server-side user record for this account is needed because TestBackend.server.liked
        // takes the user as well as the model uuid.
        val me = TestBackend.server.users.values.first { it.email == "hub-like@example.com" }
        // The like is kept before the liked filter is tapped.
        assertTrue(Hosting.waitFor { TestBackend.server.liked(first.uuid, me) })
        hub.requireView().findViewById<View>(R.id.liked).performClick()
        // The account is new and has liked one model, so the liked filter must show exactly that
        // model.
        assertTrue(Hosting.waitFor { names(hub) == listOf(first.title.get()) })
    }

    @Test
    fun modelInfoTryItSelectsItInTheGenerator() {
        val (app, hub) = openHub("hub-try@example.com")
        val rv = hub.requireView().findViewById<RecyclerView>(R.id.modelsRV)
        // The hub's row order gives the adapter position of the model, which is then scrolled into
        // view so its holder exists.
        val index = names(hub).indexOf("True Photo XL")
        rv.scrollToPosition(index)
        assertTrue(Hosting.waitFor { rv.findViewHolderForAdapterPosition(index) != null })
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The model's info opens as a child fragment of the hub, not as a new navigation
        // destination.
        assertTrue(Hosting.waitFor { hub.childFragmentManager.fragments.any { it is ModelHubDetailInfoFragment } })
        val info = hub.childFragmentManager.fragments.filterIsInstance<ModelHubDetailInfoFragment>().single()
        assertTrue(Hosting.waitFor { info.requireView().findViewById<android.widget.TextView>(R.id.title).text == "True Photo XL" })
        info.requireView().findViewById<View>(R.id.tryIt).performClick()
        // "Try it" leaves the hub and returns to the generator tab. Both conditions are checked so
        // that a bare back navigation does not pass.
        assertTrue(Hosting.waitFor { current(app) !is ModelHubFragment && app.navView.selectedItemId == R.id.imageGenerationFragment })
        // The chosen model is read from the generator's shared state, which is what the generator
        // screen uses.
        assertEquals("True Photo XL", ImageGenerationManager.currentStateForUI.modelsContainer.selectedModel?.title?.get())
    }

    @Test
    fun pickAModelForChatImages() {
        // A random email gives this test a new account with no earlier chats.
        val email = "hub-chat-${java.util.UUID.randomUUID()}@example.com"
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        // The character and the chat are created through the app's own repositories as the account
        // just signed in, before the UI looks for them.
        kotlinx.coroutines.runBlocking {
            val character = java.util.UUID.randomUUID().toString()
            com.zallelix.yodayo.rest.api.tavern.YoTavernRepository().createCharacter(character,
                com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData(name = "Mapper", char_persona = "A keeper of maps."))
            com.zallelix.yodayo.rest.api.chat.YoChatRepository().createChat(java.util.UUID.randomUUID().toString(),
                com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest(null, listOf(character)))
        }
        // The chat, from the tavern's "my chats"; its image button's type pick opens the chat image settings.
        Hosting.waitFor { app.findViewById<View>(R.id.viewAll)?.isShown == true }
        // "View all" on the tavern screen opens the user's chats list.
        app.findViewById<View>(R.id.viewAll).performClick()
        Hosting.waitFor { current(app) is com.zallelix.yodayo.ui.screens.tavern.chats.UserChatsFragment }
        val chats = current(app).requireView().findViewById<RecyclerView>(R.id.chatsRV)
        Hosting.waitFor { chats.findViewHolderForAdapterPosition(0) != null }
        chats.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // An enabled send button is taken as the sign that the chat screen has loaded.
        Hosting.waitFor { (current(app) as? com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment)?.view?.findViewById<View>(R.id.sendBtn)?.isEnabled == true }
        val chat = current(app) as com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
        // This calls the chat fragment directly with a selfie image type, instead of tapping
        // through the image button's menu.
        chat.navigateToImageSettingsFragment(com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType("selfie", "Selfie", null), true)
        assertTrue(Hosting.waitFor { chat.childFragmentManager.fragments.any { it is com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings } })
        val settings = chat.childFragmentManager.fragments.filterIsInstance<com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings>().single()
        Hosting.waitFor { settings.mAdapter.itemCount > 0 }
        // Passing the chat image manager's models container opens the model picker as a child of
        // the settings fragment.
        settings.changeModel(com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager.modelsContainer)
        assertTrue(Hosting.waitFor { settings.childFragmentManager.fragments.any { it is com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerFragment } })
        val picker = settings.childFragmentManager.fragments.filterIsInstance<com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerFragment>().single()
        val rv = picker.requireView().findViewById<RecyclerView>(R.id.modelsRV)
        val titles = { (rv.adapter as ModelHubAdapter).items.map { it.title.get() } }
        // The titles are passed as the failure message, so a missing model shows what the picker
        // did list.
        assertTrue(titles().toString(), Hosting.waitFor { titles().contains("True Photo XL") })
        // Search, then the model's details and "apply": the chat's image settings take it.
        picker.requireView().findViewById<View>(R.id.searchView).findViewById<android.widget.TextView>(R.id.editText).text = "photo"
        // The result of until is ignored here; the assertEquals on the next line reports the final
        // titles if the search never narrows.
        Hosting.until(10_000) { titles() == listOf("True Photo XL") }
        assertEquals(listOf("True Photo XL"), titles())
        Hosting.waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(Hosting.waitFor { picker.childFragmentManager.fragments.any { it is com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment } })
        val details = picker.childFragmentManager.fragments.filterIsInstance<com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment>().single()
        Hosting.waitFor { details.requireView().findViewById<android.widget.TextView>(R.id.title)?.text == "True Photo XL" }
        details.requireView().findViewById<View>(R.id.applyButton).performClick()
        // This reads the chat image manager's selected models, which is where "apply" on the
        // details screen puts the model.
        val chosen = { com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager.modelsContainer.models.map { it.title.get() } }
        assertTrue(chosen().toString(), Hosting.waitFor { chosen().contains("True Photo XL") })
        // Either state is accepted, because the picker may still be mid-removal when the check
        // runs.
        assertTrue(picker.isRemoving || !picker.isAdded)
    }
}
