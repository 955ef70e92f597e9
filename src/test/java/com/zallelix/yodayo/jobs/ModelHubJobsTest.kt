package com.zallelix.yodayo.jobs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubAdapter
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubFragment
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubViewModel
import com.zallelix.yodayo.ui.screens.modelHub.details.ModelHubDetailInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelHubJobsTest {
    private fun current(app: AppActivity) =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!.childFragmentManager.fragments.first()

    /** Signs a fresh account in, opens the AI tab and its models hub. */
    private fun openHub(email: String): Pair<AppActivity, ModelHubFragment> {
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        app.navView.selectedItemId = R.id.imageGenerationFragment
        // The generator's hub title opens the hub through this action.
        Hosting.waitFor { current(app) is com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment }
        androidx.navigation.fragment.NavHostFragment.findNavController(current(app))
            .navigate(R.id.action_imageGenerationFragment_to_modelHubFragment)
        Hosting.waitFor { current(app) is ModelHubFragment }
        val hub = current(app) as ModelHubFragment
        Hosting.waitFor { names(hub).isNotEmpty() }
        return app to hub
    }

    private fun names(hub: ModelHubFragment) =
        (hub.requireView().findViewById<RecyclerView>(R.id.modelsRV).adapter as ModelHubAdapter).items.map { it.title.get() }

    private fun reload(hub: ModelHubFragment, change: ModelHubViewModel.() -> Unit): List<String?> {
        val before = names(hub)
        ViewModelProvider(hub)[ModelHubViewModel::class.java].change()
        Hosting.waitFor(3_000) { names(hub) != before }
        return names(hub)
    }

    @Test
    fun browsesModelsAndSpells() {
        val (_, hub) = openHub("hub-browse@example.com")
        assertEquals(listOf("Bright Anime", "True Photo XL", "Watercolor", "Clean Hands"), names(hub))
        assertEquals(listOf("Watercolor", "Clean Hands"), reload(hub) { selectLoraModelType(ModelCategoryType.SPELLS) })
        assertEquals(listOf("Bright Anime", "True Photo XL"), reload(hub) { selectLoraModelType(ModelCategoryType.MODELS) }.sortedBy { it })
        reload(hub) { selectModelsTrendCategory(UICategoryType.NEW) }
        assertEquals(listOf("Bright Anime", "True Photo XL"), names(hub).sortedBy { it })
        assertEquals(listOf("True Photo XL"), reload(hub) { selectModelFilterCategories(listOf("realistic")) })
        reload(hub) { selectModelsTrendCategory(UICategoryType.TOP); selectInterval(com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval.weekly) }
        assertEquals(listOf("True Photo XL"), names(hub))
    }

    @Test
    fun likesAndShowsLikedOnly() {
        val (_, hub) = openHub("hub-like@example.com")
        val rv = hub.requireView().findViewById<RecyclerView>(R.id.modelsRV)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.likeContainer).performClick()
        val first = names(hub).first()
        Hosting.settle(1000)
        hub.requireView().findViewById<View>(R.id.liked).performClick()
        assertTrue(Hosting.waitFor { names(hub) == listOf(first) })
    }

    @Test
    fun modelInfoTryItSelectsItInTheGenerator() {
        val (app, hub) = openHub("hub-try@example.com")
        val rv = hub.requireView().findViewById<RecyclerView>(R.id.modelsRV)
        val index = names(hub).indexOf("True Photo XL")
        rv.scrollToPosition(index)
        Hosting.settle(200)
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        Hosting.settle(300)
        val info = hub.childFragmentManager.fragments.filterIsInstance<ModelHubDetailInfoFragment>().single()
        assertTrue(Hosting.waitFor { info.requireView().findViewById<android.widget.TextView>(R.id.title).text == "True Photo XL" })
        info.requireView().findViewById<View>(R.id.tryIt).performClick()
        assertTrue(Hosting.waitFor { current(app) !is ModelHubFragment && app.navView.selectedItemId == R.id.imageGenerationFragment })
        assertEquals("True Photo XL", ImageGenerationManager.getCurrentStateForUI().modelsContainer.selectedModel?.title?.get())
    }
}
