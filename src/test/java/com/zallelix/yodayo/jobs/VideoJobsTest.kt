/*
 * Robolectric tests for the AI video screen. Each test signs in a new account, opens the video tab
 * and drives it through its RecyclerView rows, bottom sheets and dialogs. Results are checked in
 * two places: the shared VideoGenerationManager.state, and the server's own list of the account's
 * videos read through the repository. openVideo must run first in every test, because it resets
 * that shared state before the screen reads it; pickPicture must come before a generation can
 * start.
 */
package com.zallelix.yodayo.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.Hosting.texts
import com.zallelix.yodayo.Hosting.until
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
    /**
     * The video screen is the first child fragment of the nav host, so the cast fails when any
     * other destination is on top.
     */
    private fun screen(app: AppActivity): VideoGenerationFragment =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!
            .childFragmentManager.fragments.first() as VideoGenerationFragment

    /** Signs a fresh account in, claims the daily credits (when [credits]) and opens the AI video tab. */
    private fun openVideo(email: String, credits: Boolean = true): AppActivity {
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        // Tests pass credits = false to leave the balance without the daily claim, so the server's
        // refusal for a short balance can be seen.
        if (credits) runBlocking { CreditsUseCase().claim() }
        // The manager's state is reached statically rather than per activity, so a previous test's
        // generation or picture could otherwise still be present when the screen opens.
        VideoGenerationManager.state.generation.resetGenerationState()
        VideoGenerationManager.state.image.reset()
        app.navView.selectedItemId = R.id.videoGenerationFragment
        // The default model's title showing up is the sign that the model list has loaded;
        // loadsTheVideoGenerator checks that this model is the selected one.
        Hosting.waitFor { Hosting.visibleTexts(app).contains("Gentle Motion") }
        return app
    }

    /** The generator's row of [type], scrolled into view. */
    private fun row(app: AppActivity, type: Class<*>): View {
        val rv = app.findViewById<RecyclerView>(R.id.videoGenerationRV)
        // indexOfFirst gives -1 when no item of that type exists; the wait below then times out
        // and the !! on the next lines fails the test.
        val pos = screen(app).mAdapter.items.indexOfFirst { type.isInstance(it) }
        rv.scrollToPosition(pos)
        // A view holder exists only after the row has been laid out at its new scroll position.
        until(3000) { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Only a dialog that is still showing counts; once the latest dialog is dismissed this gives
     * an empty list.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Taps the pick button and answers the photo picker with a picture file. */
    private fun pickPicture(app: AppActivity) {
        // The pick button starts the picker for a result. Robolectric records that start instead
        // of launching anything, and the next lines read the record.
        row(app, com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem.Image::class.java).findViewById<View>(R.id.pickImage).performClick()
        val file = File(app.cacheDir, "input.png")
        // A real 64×48 PNG is written so that the app has a decodable picture to read.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file)
        val request = shadowOf(app).nextStartedActivityForResult
        assertNotNull("no picker was opened", request)
        // The result is answered as a gallery would answer it, with RESULT_OK and the file's Uri
        // as the data.
        shadowOf(app).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // A non-null file in the state shows that the app has taken in the picked picture.
        assertTrue(until { VideoGenerationManager.state.image.file != null })
    }

    /** Picks an input picture and generates a video; waits for the worker's result. */
    private fun generate(app: AppActivity) {
        pickPicture(app)
        app.findViewById<View>(R.id.generateButtonLayout).performClick()
        // The wait is long enough to let the generation worker finish. The pause that follows,
        // with a condition that never holds, gives the UI time to show the result.
        assertTrue(until(40_000) { VideoGenerationManager.state.generation.hasGeneratedVideo })
        until(500) { false }
    }

    /**
     * Reads page 1 of the signed-in account's videos. An error result fails the test through the
     * cast, and a missing list fails it through the !!.
     */
    private fun serverVideos() = runBlocking {
        (YoVideoGenerationRepository().getAiVideos(YoPaginatedSearchRequest(null, YoPage(current = 1), null))
            as UIResultWrapper.Success).value.aivideos!!
    }

    @Test
    fun loadsTheVideoGenerator() {
        val app = openVideo("video-load@example.com")
        val actions = app.findViewById<View>(R.id.actionsLayout)
        // "10" in the actions row and a balance of 50 after the daily claim fit generatesAVideo,
        // where one video leaves 40 (50 − 10).
        assertTrue(Hosting.waitFor { texts(actions).contains("10") })
        assertTrue(Hosting.waitFor { app.findViewById<TextView>(R.id.beans_count).text == "50" })
        assertEquals("Gentle Motion", VideoGenerationManager.state.modelsContainer.selectedModel?.title?.get())
        assertEquals("Motion", VideoGenerationManager.state.currentBaseModel?.name)
    }

    @Test
    fun setsPromptSettingsAndInputImage() {
        val app = openVideo("video-settings@example.com")
        val video = screen(app)
        row(app, com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem.Prompt::class.java).findViewById<View>(R.id.constraintLayout).performClick()
        // A short pause so that the prompt editor is attached before it is looked up.
        until(300) { false }
        val prompt = video.childFragmentManager.fragments.filterIsInstance<PromptEditFragment>().single()
        // Typing into the field is expected to reach state.prompt; the wait checks that binding.
        prompt.requireView().findViewById<TextView>(R.id.promptFiled).text = "a cat waving"
        assertTrue(until { VideoGenerationManager.state.prompt.value.get() == "a cat waving" })
        prompt.dismiss()
        assertTrue(until { texts(app.findViewById(R.id.videoGenerationRV)).contains("a cat waving") })

        app.findViewById<View>(R.id.settingsButton).performClick()
        until(500) { false }
        val settings = video.childFragmentManager.fragments.filterIsInstance<ImageGenerationSettingsFragment>().single()
        // The settings sheet must show both the steps range and the frames control.
        assertTrue(texts(settings.requireView()).containsAll(listOf("Steps (1-150)", "Frames")))
        settings.dismiss()
        until(300) { false }

        pickPicture(app)
        assertNotNull(VideoGenerationManager.state.image.byte)
        assertEquals(View.VISIBLE, VideoGenerationManager.state.image.contentVisibility.get())
    }

    @Test
    fun generatesAVideo() {
        val app = openVideo("video-generate@example.com")
        // The prompt is set straight on the state, without opening the editor.
        VideoGenerationManager.state.prompt.value.set("waves")
        generate(app)
        // The account is new, so single() also checks that exactly one video was made.
        val made = serverVideos().single()
        assertEquals("succeeded", made.state)
        assertEquals("waves", made.prompt)
        assertEquals(made.video_url, VideoGenerationManager.state.generation.videoUrl)
        // The one input photo is the picture picked in generate.
        assertEquals(1, made.input_photos?.size)
        assertTrue(until { app.findViewById<TextView>(R.id.beans_count).text == "40" })
    }

    @Test
    fun generatorRefusesWithoutImageOrCredits() {
        val app = openVideo("video-poor@example.com", credits = false)
        app.findViewById<View>(R.id.generateButtonLayout).performClick()
        until(300) { false }
        // The first tap has no picture yet, so the refusal comes from the app's own check before
        // any request is sent.
        assertTrue(dialogTexts().contains("Input image is required"))
        ShadowDialog.getLatestDialog().dismiss()

        pickPicture(app)
        app.findViewById<View>(R.id.generateButtonLayout).performClick()
        // The server refuses a short balance (no client check for video).
        assertTrue(until { dialogTexts().any { it.contains("INSUFFICIENT_CREDITS") } })
        // Nothing was created on the server, and no process is left running in the state.
        assertTrue(serverVideos().isEmpty())
        assertTrue(!VideoGenerationManager.state.generation.hasRunningProcess)
    }

    @Test
    fun historyListsAppliesAndDeletes() {
        val app = openVideo("video-history@example.com")
        generate(app)
        val uuid = serverVideos().single().uuid
        // This clears the shown result, so that a later tap on the history item can be seen to
        // bring it back.
        screen(app).generateMoreVideo()
        until(300) { false }
        assertTrue(!VideoGenerationManager.state.generation.hasGeneratedVideo)

        fun openHistory(): RecyclerView {
            app.findViewById<View>(R.id.historyBtn).performClick()
            until(300) { false }
            val history = screen(app).childFragmentManager.fragments.filterIsInstance<VideoGenerationHistoryFragment>().single()
            return history.requireView().findViewById(R.id.historyRV)
        }
        /** The item's menu (save, delete): taps entry [index]. */
        fun menu(list: RecyclerView, index: Int) {
            // This always opens the menu of the first row (position 0); index only picks the menu
            // entry.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actionBtn).performClick()
            val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.menuRV)
            // Menu rows appear only after the dialog's list has been laid out.
            until { items.childCount > index }
            items.getChildAt(index).performClick()
            until(300) { false }
        }
        var list = openHistory()
        assertTrue(until { list.adapter?.itemCount == 1 })
        // Saving is expected to show two toasts, so the count taken before the tap is the base for
        // the check.
        val toasts = ShadowToast.shownToastCount()
        menu(list, 0)
        assertTrue(until { ShadowToast.shownToastCount() == toasts + 2 })
        assertEquals("Видео сохранено", ShadowToast.getTextOfLatestToast())
        // Tapping the item applies its settings and result, and closes the history.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()
        assertTrue(until { VideoGenerationManager.state.generation.hasGeneratedVideo })
        assertEquals(uuid, VideoGenerationManager.state.generation.uuid)

        // The history is opened again because tapping the item closed it.
        list = openHistory()
        assertTrue(until { list.adapter?.itemCount == 1 })
        menu(list, 1)
        // The delete entry asks for confirmation; this taps the destructive button of that dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        // Both the server and the open history list must become empty.
        assertTrue(until { serverVideos().isEmpty() && list.adapter?.itemCount == 0 })
    }

    @Test
    fun savesPostsAndDeletesTheVideo() {
        val app = openVideo("video-result@example.com")
        generate(app)
        val result = row(app, com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem.Generation::class.java)
        result.findViewById<View>(R.id.saveBtn).performClick()
        // Saving from the result row is checked by the text of the latest toast.
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Saved" })

        result.findViewById<View>(R.id.post).performClick()
        until(500) { false }
        // Posting opens the post creation sheet as a child of the video screen; it is dismissed
        // before the next step.
        assertTrue(screen(app).childFragmentManager.fragments.any { it is PostCreationFragment })
        (screen(app).childFragmentManager.fragments.first { it is PostCreationFragment } as PostCreationFragment).dismiss()
        until(300) { false }

        result.findViewById<View>(R.id.removeBtn).performClick()
        until(300) { false }
        // Removal also asks for confirmation. Afterwards both the server list and the shown result
        // must be gone.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.desctructiveBtn).performClick()
        assertTrue(until { serverVideos().isEmpty() })
        assertTrue(until { !VideoGenerationManager.state.generation.hasGeneratedVideo })
    }
}
