package com.zallelix.yodayo.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.videoGeneration.hasGeneratedVideo
import com.zallelix.yodayo.ui.model.videoGeneration.hasRunningProcess
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationFragment
import com.zallelix.yodayo.ui.screens.aiVideo.history.VideoGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private fun screen(app: AppActivity): VideoGenerationFragment =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!
            .childFragmentManager.fragments.first() as VideoGenerationFragment

    /** Signs a fresh account in, claims the daily credits (when [credits]) and opens the AI video tab. */
    private fun openVideo(email: String, credits: Boolean = true): AppActivity {
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        if (credits) runBlocking { CreditsUseCase().claim() }
        VideoGenerationManager.state.generation.resetGenerationState()
        VideoGenerationManager.state.image.reset()
        app.navView.selectedItemId = R.id.videoGenerationFragment
        Hosting.waitFor { Hosting.visibleTexts(app).contains("Gentle Motion") }
        return app
    }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    @Test
    fun loadsTheVideoGenerator() {
        val app = openVideo("video-load@example.com")
        val actions = app.findViewById<View>(R.id.actionsLayout)
        assertTrue(Hosting.waitFor { texts(actions).contains("10") })
        assertTrue(Hosting.waitFor { app.findViewById<TextView>(R.id.beans_count).text == "50" })
        assertEquals("Gentle Motion", VideoGenerationManager.state.modelsContainer.selectedModel?.title?.get())
        assertEquals("Motion", VideoGenerationManager.state.currentBaseModel?.name)
    }
}
