/*
 * Drives the image generator screen end to end under Robolectric against the TestBackend server.
 * Each test signs up a new account, opens the generator tab and acts through real views, then
 * checks both what the screen shows and the records the server stored. Helpers poll with
 * Hosting.until instead of sleeping, look up views across every open window, and reach adapter
 * rows by their model class. ImageGenerationManager keeps its state for the whole test JVM, so
 * openGenerator logs out first and some tests put settings back at their end. job() reads the
 * account's newest image job, which the request checks go through.
 */
package com.zallelix.yodayo.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.Hosting.until
import com.zallelix.yodayo.Hosting.windows
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImageGenerationJobsTest {
    /**
     * Set by openGenerator, which every test calls first; reading any of these lateinit fields
     * before that throws.
     */
    private lateinit var app: AppActivity
    private lateinit var gen: ImageGenerationFragment
    private lateinit var email: String
    /**
     * Records whether the generator tab showed its claim button after navigation, before that
     * button was pressed or closed; loadTheGenerator asserts it.
     */
    private var claimOffered = false

    /**
     * Lets the main looper run for a set time: the condition never becomes true, so the wait
     * always lasts the full span and its result is ignored.
     */
    private fun pump(ms: Long = 1500) { until(ms) { false } }

    /**
     * Walks the windows list from its end backward and returns the first match that is actually
     * shown. A view in a later window therefore wins over a view with the same id in an earlier
     * one, and hidden views are skipped.
     */
    private fun find(id: Int): View? = windows().asReversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }
    /**
     * Fails with the resource entry name, such as "no view claimBtn", when the view never appears.
     * After the click it pumps 300 ms so the click's effects can settle before the next step.
     */
    private fun click(id: Int) { assertTrue("no view ${app.resources.getResourceEntryName(id)}", until { find(id) != null }); find(id)!!.performClick(); pump(300) }

    /**
     * Joins the texts of all windows in order, so waitText can match text in a dialog as well as
     * on the screen.
     */
    private fun texts(): List<String> = windows().flatMap { Hosting.texts(it) }

    /** The entry of the list [list] finds that shows [text], once one shows. */
    private fun entry(list: () -> View?, text: String): View {
        // Holds the match from the last poll so it can be returned once the wait succeeds.
        var hit: View? = null
        assertTrue("no \"$text\" listed", until {
            val rv = list() as? RecyclerView
            // Only the attached children of the RecyclerView are searched, so an entry scrolled
            // out of view is not found. The entry must contain [text] exactly, not merely include
            // it.
            hit = rv?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { e -> Hosting.texts(e).contains(text) } }
            hit != null
        })
        return hit!!
    }

    /** Picks the entry reading [text] in the open selection dialog. */
    private fun choose(text: String) {
        // The list lambda runs again on every poll, so a selection dialog that opens late is still
        // picked up.
        entry({ find(R.id.selectableRV) }, text).performClick()
        pump(300)
    }

    /**
     * Matches by substring, unlike entry, and the failure message lists every text on screen.
     */
    private fun waitText(t: String) = assertTrue("no \"$t\" in ${texts()}", until { texts().any { it.contains(t) } })
    /**
     * Reads the account from the server's own user map, so credits are checked at the source
     * rather than through the UI; first throws if no user has this email.
     */
    private fun me() = TestBackend.server.users.values.first { it.email == email }
    /**
     * Gives the simple class names of the fragment's child fragments, which is where the
     * generator's sheets and dialogs are attached; tests compare against these names.
     */
    private fun sheets(f: Fragment = gen) = f.childFragmentManager.fragments.map { it.javaClass.simpleName }

    /** A fresh account reaches the generator tab; the generator's daily claim dialog is taken or closed. */
    private fun openGenerator(name: String, claim: Boolean = true) {
        // Each test passes its own name, so every test gets its own account and a clean balance on
        // the shared server.
        email = "gen-$name@example.com"
        ImageGenerationManager.logout() // the generator's state outlives a session in this test JVM, as after a sign-out
        Hosting.registerAccount(email)
        // get() blocks until the sign-in future completes with the running activity.
        app = Hosting.signIn(email).get()
        until(3000) { find(R.id.claimBtn) != null } // the characters feed offers it too: closed there
        // The loop keeps closing while a claim button is shown, in case more than one claim dialog
        // is stacked.
        while (find(R.id.claimBtn) != null) click(R.id.close)
        app.navView.selectedItemId = R.id.imageGenerationFragment
        // actionsLayout being shown is taken as the sign that the generator screen has laid out.
        until { app.findViewById<View>(R.id.actionsLayout)?.isShown == true }
        // The generator is the first child of the nav host fragment; the cast fails if another
        // screen is there.
        gen = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!
            .childFragmentManager.fragments.first() as ImageGenerationFragment
        claimOffered = until { find(R.id.claimBtn) != null }
        // With claim = true the generator's dialog is claimed; otherwise it is only closed, and
        // the balance stays at 0 as loadTheGenerator checks.
        while (find(R.id.claimBtn) != null) click(if (claim) R.id.claimBtn else R.id.close)
        // After a claim, waits until the server credits and the on-screen counter both read 50;
        // the tests that follow count their debits from 50.
        if (claim) until { me().credits == 50 && app.findViewById<TextView>(R.id.beans_count).text == "50" }
        pump(500)
    }

    /**
     * Writes a real PNG to a temporary file so the app's picker flow reads actual image bytes
     * through a file Uri.
     */
    private fun pngFile(w: Int, h: Int, rgb: Int): Uri {
        val f = File.createTempFile("pick", ".png")
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // Draws 8-pixel squares: pixel (9, 0) gives 9/8 + 0/8 = 1, odd, so it takes 0x202020,
        // while (0, 0) gives 0, even, and takes rgb.
        for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, if ((x / 8 + y / 8) % 2 == 0) rgb else 0x202020)
        ImageIO.write(img, "png", f)
        return Uri.fromFile(f)
    }

    /** Answers the photo picker the app just opened with [uri]. */
    private fun pick(uri: Uri) {
        // IntentForResult is Robolectric's record of an activity started for a result.
        var req: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls until the app has started an activity for a result; each poll takes the next
        // recorded start, so the picker intent is consumed as soon as it appears.
        assertTrue("no picker was opened", until { req = shadowOf(app).nextStartedActivityForResult; req != null })
        // Returns RESULT_OK with the file Uri as data, as a gallery picker would, to the request
        // that was captured.
        shadowOf(app).receiveResult(req!!.intent, Activity.RESULT_OK, Intent().setData(uri))
        pump(500)
    }

    private fun rows() = app.findViewById<RecyclerView>(R.id.imageGenerationRV)

    /** The adapter row holding an item of [type] (the [nth] of them), scrolled into view. */
    private fun row(type: Class<*>, nth: Int = 0): View {
        val rv = rows()
        // Filters the adapter's items by class and takes the nth match; it throws if there are
        // fewer than nth + 1 rows of that type.
        val pos = gen.mAdapter.items.withIndex().filter { type.isInstance(it.value) }[nth].index
        // Scrolls first because a view holder only exists for a position that is laid out; then up
        // to 3000 ms are allowed for it to bind.
        rv.scrollToPosition(pos)
        until(3000) { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Row model classes looked up by row(); the generator's adapter holds one item per section of
     * the form.
     */
    private val promptRow = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt::class.java
    private val img2img = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img::class.java
    private val hires = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings::class.java
    private val spells = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer::class.java
    private val models = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer::class.java

    /** The prompt the generator's prompt row shows. */
    private fun promptShown() = row(promptRow).findViewById<TextView>(R.id.promptInputField).text.toString()

    /** Taps [title] in the generator's models row once the row lists it and none of [gone] (an earlier page). */
    private fun pickModel(title: String, vararg gone: String) {
        row(models)
        // While any title in [gone] still shows in modelsRV, the lambda returns null, so entry
        // keeps waiting until the list has replaced that earlier page. With no [gone] titles,
        // none() is true and the list is used at once.
        entry({ find(R.id.modelsRV)?.takeIf { rv -> gone.none { Hosting.texts(rv).contains(it) } } }, title).performClick()
        pump(300)
    }

    /** Opens the img2img row and picks a picture from its upload button. */
    private fun pickForImg2img(rgb: Int) {
        // Tapping the title opens the row. Calling row() again afterwards uses the holder that is
        // current after the pump, not the one found before the row changed.
        row(img2img).findViewById<View>(R.id.title).performClick()
        pump(300)
        row(img2img).findViewById<View>(R.id.pickImage).performClick()
        pick(pngFile(64, 64, rgb))
    }

    private fun generate() {
        click(R.id.generateButtonLayout)
        // Waits up to 30 s for a result URL on the manager's state; tests that generate twice rely
        // on that URL being cleared in between.
        assertTrue("no result; ${texts()}", until(30_000) { ImageGenerationManager.currentStateForUI.generation.originalImageIrl != null })
        pump(800)
    }

    /**
     * Takes the server's image jobs owned by the current account and returns the one with the
     * largest "_t", the newest. maxBy throws when the account has no job yet.
     */
    private fun job() = TestBackend.server.table("images").values.filter { it.get("_owner").asString == me().uuid }.maxBy { it.get("_t").asLong }

    @Test
    fun claimFromTheGeneratorAndTheBeansCounter() {
        openGenerator("claim")
        // openGenerator has already claimed, so the server balance is 50 before the sheet is
        // opened.
        assertEquals(50, me().credits)
        // The beans counter opens the credits sheet; today's claim is spent, so its button is off.
        click(R.id.beans_count)
        assertTrue(sheets().toString(), until { sheets().contains("PurchasesPlaceholderFragment") })
        assertTrue(until { find(R.id.paidContainer) != null })
        assertEquals("50", (find(R.id.sum) as TextView).text.toString())
        // The action button inside paidContainer is expected to be disabled, since the claim was
        // spent on the generator screen.
        assertTrue(!find(R.id.paidContainer)!!.findViewById<View>(R.id.actionBtn).isEnabled)
    }

    @Test
    fun writeThePromptInTheEditor() {
        openGenerator("prompt")
        row(promptRow).findViewById<View>(R.id.promptInputField).performClick()
        // promptFiled is the id of the editor's text field, which appears in a separate window
        // after the tap.
        assertTrue(until { find(R.id.promptFiled) != null })
        (find(R.id.promptFiled) as EditText).setText("a red fox in snow")
        // Typing in the editor reaches the manager's prompt value directly, before the editor is
        // closed.
        assertTrue(until { ImageGenerationManager.currentStateForUI.prompt.value.get() == "a red fox in snow" })
        click(R.id.close)
        // After the close the prompt row has to show the same text, so the row is read again
        // through row().
        assertTrue(until { promptShown() == "a red fox in snow" })
    }

    @Test
    fun imageToPromptFromTheGeneratorRow() {
        openGenerator("i2p-row")
        // The prompt row's image-to-prompt entry opens the picker at once; "Use prompt" sets the generator's prompt.
        row(promptRow).findViewById<View>(R.id.imageToText).performClick()
        // The picker is started along with the sheet, so pick() can answer it right away.
        assertTrue(sheets().toString(), until { sheets().contains("ImageToPromptFragment") })
        pick(pngFile(96, 64, 0xd02020))
        // The text is the description that TestBackend returns for the image; the test only
        // matches its start.
        waitText("landscape, red tones")
        click(R.id.usePrompt)
        assertTrue(sheets().toString(), until { !sheets().contains("ImageToPromptFragment") })
        // The row must show text that begins with the returned description, and the manager's
        // prompt must then equal the row exactly.
        assertTrue(promptShown(), until { promptShown().startsWith("landscape, red tones") })
        assertEquals(promptShown(), ImageGenerationManager.currentStateForUI.prompt.value.get())
    }

    @Test
    fun imageToPromptFillsTheEditor() {
        openGenerator("i2p")
        row(promptRow).findViewById<View>(R.id.promptInputField).performClick()
        // This path starts from the prompt editor's own image-to-prompt button rather than from
        // the row.
        assertTrue(until { find(R.id.imageToPromptBtn) != null })
        click(R.id.imageToPromptBtn)
        pick(pngFile(96, 64, 0xd02020))
        waitText("landscape, red tones")
        click(R.id.usePrompt)
        // The as? cast gives null while the editor is absent, and "null" does not start with the
        // description, so the wait continues until the editor shows it.
        assertTrue(until { (find(R.id.promptFiled) as? EditText)?.text.toString().startsWith("landscape, red tones") })
        assertTrue(ImageGenerationManager.currentStateForUI.prompt.value.get()!!.startsWith("landscape, red tones"))
    }

    @Test
    fun generateRefusedOnLowBalance() {
        openGenerator("poor", claim = false)
        // The prompt is set on the manager directly, skipping the editor.
        ImageGenerationManager.currentStateForUI.prompt.value.set("a lighthouse")
        click(R.id.generateButtonLayout)
        // The error dialog names the low balance and says what to do, with its texts resolved.
        val title = app.getString(R.string.low_balance)
        waitText(title)
        // Of the windows showing the title, the last one is taken as the error dialog, and only
        // its texts are checked.
        val dialog = Hosting.texts(windows().last { Hosting.texts(it).contains(title) })
        assertTrue(dialog.toString(), dialog.contains(app.getString(R.string.free_option_advantage)))
        // Fails on any text that contains "null" or a run of six or more digits: "12345" passes,
        // "123456" fails.
        assertTrue(dialog.toString(), dialog.none { it.contains("null") || Regex("\\d{6,}").containsMatchIn(it) })
        // A refused generate must not create any image job on the server for this account.
        assertTrue(TestBackend.server.table("images").values.none { it.get("_owner").asString == me().uuid })
    }

    private fun price() = app.findViewById<TextView>(R.id.price).text.toString()

    @Test
    fun controlNetPickProcessAndApply() {
        openGenerator("cnet")
        // The price label is read before ControlNet is added; the test expects it to grow by
        // exactly 1.
        val p0 = price().toInt()
        // The ControlNet row opens, and its "add" entry opens the sheet of control types.
        val controlNet = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet::class.java
        row(controlNet).findViewById<View>(R.id.title).performClick()
        pump(300)
        row(controlNet).findViewById<View>(R.id.addControlNet).performClick()
        assertTrue(until { sheets().contains("ControlNetSettingsFragment") })
        // Canny's info, then Canny itself; its input image from the picker is processed on the server.
        entry({ find(R.id.controlNetsRV) }, "Canny").findViewById<View>(R.id.infoBtn).performClick()
        waitText("Follows the edges of the input image.")
        entry({ find(R.id.controlNetsRV) }, "Canny").findViewById<View>(R.id.image).performClick()
        assertTrue(until { find(R.id.inputImport) != null })
        find(R.id.inputImport)!!.findViewById<View>(R.id.image).performClick()
        pick(pngFile(64, 64, 0xe0e0e0))
        // The uploaded input is processed on the server; apply stays disabled until the image is
        // processed, so the test waits for the enabled state.
        assertTrue(until { TestBackend.server.table("controlnets").values.any { it.get("processor_state").asString == "succeeded" } })
        assertTrue(until { find(R.id.apply)?.isEnabled == true })
        click(R.id.apply)
        // Applying the ControlNet adds 1 to the shown price: if p0 was 3 the label has to read
        // "4".
        assertTrue(price(), until { price() == "${p0 + 1}" })
    }

    @Test
    fun generateAnImage() {
        openGenerator("generate")
        ImageGenerationManager.currentStateForUI.prompt.value.set("a lighthouse")
        generate()
        // The result is shown, its price debited on the server and the counter refreshed.
        val job = job()
        assertEquals("succeeded", job.get("state").asString)
        assertEquals("a lighthouse", job.get("prompt").asString)
        // The debit is read from the job's "_price": with a price of 4 the balance must be 46 on
        // the server and on the counter.
        val left = 50 - job.get("_price").asInt
        assertEquals(left, me().credits)
        assertTrue(until { app.findViewById<TextView>(R.id.beans_count).text == "$left" })
        // The screen shows the job's own output URL, linking what is displayed to the stored job.
        assertEquals(job.get("output_image_url").asString, ImageGenerationManager.currentStateForUI.generation.originalImageIrl)
    }

    @Test
    fun cancelConflictGenerateMoreAndClear() {
        openGenerator("cancel")
        // Taken before the prompt changes, so the later clear can be checked against the
        // generator's starting prompt.
        val initial = ImageGenerationManager.currentStateForUI.prompt.value.get()
        ImageGenerationManager.currentStateForUI.prompt.value.set("a tower")
        click(R.id.generateButtonLayout)
        // Waits for the job to exist on the server before looking for the cancel button.
        assertTrue(until { TestBackend.server.table("images").values.any { it.get("_owner").asString == me().uuid } })
        assertTrue(until { find(R.id.cancelBtn) != null })
        // A second generate while one runs: the conflict dialog.
        click(R.id.generateButtonLayout)
        // Generating again while a job runs opens the conflict dialog instead of a second job; its
        // negative button leaves the running job alone.
        waitText(app.getString(R.string.Generation_in_progress))
        click(R.id.negativeBtn)
        click(R.id.cancelBtn)
        assertTrue(until { job().get("state").asString == "canceled" })
        // Cancelling returns the charge, bringing the server balance back to 50.
        assertTrue(until { me().credits == 50 })
        generate()
        // The reset row offers "generate more" (the prompt stays) or clearing the settings.
        row(com.zallelix.yodayo.ui.model.UIButton::class.java).performClick()
        click(R.id.secondaryBtn)
        // Generate more removes the progress row and keeps the prompt "a tower".
        assertTrue(until { gen.mAdapter.items.none { it is com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress } })
        assertEquals("a tower", ImageGenerationManager.currentStateForUI.prompt.value.get())
        row(com.zallelix.yodayo.ui.model.UIButton::class.java).performClick()
        click(R.id.primaryBtn)
        // Clear shows the generator form again and restores the prompt captured at the start.
        assertTrue(until { app.findViewById<View>(R.id.actionsLayout).isShown && ImageGenerationManager.currentStateForUI.prompt.value.get() == initial })
    }

    @Test
    fun upscaleAndEnhanceTheResult() {
        openGenerator("upscale")
        ImageGenerationManager.currentStateForUI.prompt.value.set("a castle")
        generate()
        click(R.id.upscale)
        assertTrue(until { sheets().contains("ImageGenerationUpscaleSettingsFragment") })
        // Elvis binds tighter than >, so this reads (childCount ?: 0) > 0: a missing list counts
        // as 0 and keeps the wait going.
        assertTrue(until { (find(R.id.upscaleRV) as? RecyclerView)?.childCount ?: 0 > 0 })
        click(R.id.actionBtnLayout)
        // The upscale job marks itself with an "_upscale" object; its "_init" must name an
        // uploaded photo on the server, the result being upscaled.
        assertTrue(until(30_000) { job().get("_upscale")?.isJsonObject == true && job().get("state").asString == "succeeded" })
        assertTrue(TestBackend.server.table("photos").containsKey(job().get("_init").asString))
        // The seed is saved so the enhance job can be shown to reuse it.
        val seed = job().get("seed").asLong
        // The screen has to switch to the upscaled output before enhance is tapped, so enhance
        // works on that result.
        assertTrue(until { ImageGenerationManager.currentStateForUI.generation.originalImageIrl == job().get("output_image_url").asString })
        // Enhance: the last result's seed again, with the hires pass.
        click(R.id.enhance)
        assertTrue(until { sheets().contains("ImageGenerationEnhanceSettingsFragment") })
        assertTrue(until { (find(R.id.settingsRV) as? RecyclerView)?.childCount ?: 0 > 0 })
        click(R.id.actionBtnLayout)
        // Enhance is a new job with "enable_hr" true and the same seed as the upscale job.
        assertTrue(until(30_000) { job().get("enable_hr")?.asBoolean == true && job().get("state").asString == "succeeded" })
        assertEquals(seed, job().get("seed").asLong)
    }

    @Test
    fun theResultFullScreenSavedAndPosted() {
        openGenerator("result")
        ImageGenerationManager.currentStateForUI.prompt.value.set("a moon")
        generate()
        // The result is shown in a UIImageGenerationProgress row; batchIcon opens the full-screen
        // viewer as a new activity, which Robolectric records instead of starting.
        row(com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress::class.java).findViewById<View>(R.id.batchIcon).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.zallelix.yodayo.ui.contentActivity.MediaContentActivity", intent?.component?.className)
        row(com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress::class.java).findViewById<View>(R.id.imageSize).performClick()
        // imageSize saves the image, which shows a toast.
        assertTrue(until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Saved to gallery" })
        click(R.id.post)
        assertTrue(until { sheets().contains("PostCreationFragment") })
    }

    @Test
    fun historyListSearchDetailsAndUseSettings() {
        openGenerator("history")
        ImageGenerationManager.currentStateForUI.prompt.value.set("an old mill")
        generate()
        click(R.id.historyBtn)
        // The nav host's current screen is read again on every call, because history replaces the
        // generator.
        val nav = { app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!.childFragmentManager.fragments.first() }
        assertTrue(until { nav() is com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment })
        val history = nav() as com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
        waitText("an old mill")
        val rv = app.findViewById<RecyclerView>(R.id.historyRV)
        find(R.id.searchView)!!.findViewById<EditText>(R.id.editText).setText("nothing like it")
        // A query that matches nothing empties the list; an empty query brings back the single
        // job.
        assertTrue(until { rv.adapter!!.itemCount == 0 })
        find(R.id.searchView)!!.findViewById<EditText>(R.id.editText).setText("")
        assertTrue(until { rv.adapter!!.itemCount == 1 })
        val labels = { item: View -> listOf(R.id.model, R.id.date).map { item.findViewById<TextView>(it).text.toString() } }
        val listed = labels(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        // Both the model label and the date label must be filled and must differ from each other.
        assertTrue(listed.toString(), listed.distinct().size == 2 && "" !in listed)
        click(R.id.gridViewBtn)
        // The grid item shows the model and the date in their own labels, as the list item does.
        assertTrue(listed.toString(), until { rv.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.infoContainer) != null }?.let(labels) == listed })
        // Details: use its settings, back to the generator.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()
        // The details sheet is a child of the history fragment, so sheets() is asked about that
        // fragment instead of gen.
        assertTrue(until { sheets(history).contains("ImageGenerationDetailsFragment") })
        assertTrue(until { find(R.id.useSettingsForGenerationBtn) != null })
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        click(R.id.saveBtn)
        // The toast count is compared first, so an earlier "Saved to gallery" toast cannot satisfy
        // the check.
        assertTrue(until { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts })
        assertEquals("Saved to gallery", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The prompt is emptied so the last check proves that the details' settings put "an old
        // mill" back.
        ImageGenerationManager.currentStateForUI.prompt.value.set("")
        click(R.id.useSettingsForGenerationBtn)
        assertTrue(until { nav() is ImageGenerationFragment })
        assertTrue(until { ImageGenerationManager.currentStateForUI.prompt.value.get() == "an old mill" })
    }

    @Test
    fun loadTheGenerator() {
        // A spell for NSFW content, which an account that doesn't show NSFW is not offered.
        val seeded = TestBackend.server.seed.getAsJsonArray("models")
        // A deep copy of watercolor with a new uuid, name and display name, and nsfw set to true.
        val nsfw = seeded.first { it.asJsonObject.get("name").asString == "watercolor" }.deepCopy().asJsonObject.apply {
            addProperty("uuid", "a0000000-0000-4000-8000-0000000000ff"); addProperty("name", "night-ink"); addProperty("display_name", "Night Ink"); addProperty("nsfw", true)
        }
        seeded.add(nsfw)
        try {
            // No claim, so the counter must still read 0 while claimOffered shows that the offer
            // appeared.
            openGenerator("load", claim = false)
            // Models of the default base model, the price of the default settings, the credits, the daily claim offered.
            assertTrue(claimOffered)
            row(models)
            waitText("Bright Anime")
            assertEquals("0", app.findViewById<TextView>(R.id.beans_count).text.toString())
            // toIntOrNull gives null for an empty or non-numeric label, and ?: 0 keeps the wait
            // going until a positive price is shown.
            assertTrue(price(), until { price().toIntOrNull() ?: 0 > 0 })
            row(spells)
            waitText("Watercolor")
            val offered = ImageGenerationManager.currentStateForUI.spellsContainer.spells.map { it.title.get() }
            // Checks the manager's spell list rather than the screen, so a spell scrolled out of
            // view still counts.
            assertTrue(offered.toString(), "Watercolor" in offered && "Night Ink" !in offered)
        } finally { seeded.remove(nsfw) }
    }

    @Test
    fun pickABaseModelAndASpell() {
        openGenerator("models")
        val p0 = price().toInt()
        // A spell opens its details (version, strength, trigger words, like), and "apply" adds it: the price follows.
        row(spells)
        entry({ find(R.id.spellsRV) }, "Watercolor").performClick()
        assertTrue(sheets().toString(), until { sheets().contains("LoraModelDetailsFragment") })
        waitText("Watercolor")
        click(R.id.likeContainer)
        // The like is checked on the server for that spell uuid and the current account.
        assertTrue(until { TestBackend.server.liked("a0000000-0000-4000-8000-000000000003", me()) })
        click(R.id.applyButton)
        assertTrue(price(), until { price() == "${p0 + 1}" })
        ImageGenerationManager.currentStateForUI.prompt.value.set("a garden")
        generate()
        // The applied spell goes into the request as the first of its "extra_networks".
        assertEquals("watercolor", job().getAsJsonArray("extra_networks")[0].asJsonObject.get("name").asString)
        // The base-model selector: SDXL lists its own models, and picking one moves the price.
        row(models).findViewById<View>(R.id.baseModelsSelector).performClick()
        choose("SDXL")
        val p1 = price()
        // "Bright Anime" belongs to the default base model's page, so waiting for it to disappear
        // ensures the SDXL list is the one tapped.
        pickModel("True Photo XL", "Bright Anime")
        assertTrue(price(), until { price() != p1 })
        assertEquals("True Photo XL", ImageGenerationManager.currentStateForUI.modelsContainer.selectedModel?.title?.get())
    }

    @Test
    fun viewAllModelsSearchAndGoToTheHub() {
        openGenerator("hub")
        row(models).findViewById<View>(R.id.viewAll).performClick()
        assertTrue(sheets().toString(), until { sheets().contains("ViewAllSpellsAndModelsFragment") })
        // The sheet is reached as a DialogFragment so its own view can be searched; its texts are
        // not read through the windows.
        val sheet = gen.childFragmentManager.fragments.first { it.javaClass.simpleName == "ViewAllSpellsAndModelsFragment" } as androidx.fragment.app.DialogFragment
        // Its first page shows before the search is typed.
        assertTrue(until { Hosting.texts(sheet.requireView()).contains("Bright Anime") })
        sheet.requireView().findViewById<View>(R.id.searchView).findViewById<EditText>(R.id.editText).setText("photo")
        // The search "photo" narrows the manager's filtered models to exactly one title.
        assertTrue(until { ImageGenerationManager.currentStateForUI.modelsContainer.filteredModels.map { it.title.get() } == listOf("True Photo XL") })
        assertTrue(until { Hosting.texts(sheet.requireView()).contains("True Photo XL") && !Hosting.texts(sheet.requireView()).contains("Bright Anime") })
        sheet.requireView().findViewById<View>(R.id.close).performClick()
        assertTrue(until { !sheets().contains("ViewAllSpellsAndModelsFragment") })
        row(models).findViewById<View>(R.id.hubTitle).performClick()
        // The hub title replaces the generator in the nav host with ModelHubFragment.
        assertTrue(until { app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!.childFragmentManager.fragments.first().javaClass.simpleName == "ModelHubFragment" })
    }

    @Test
    fun settingsSheetAndBatchPopupMoveThePrice() {
        openGenerator("settings")
        click(R.id.settingsButton)
        assertTrue(until { sheets().contains("ImageGenerationSettingsFragment") })
        // The sheet must list the sampling methods with "Euler a" and a seed field.
        assertTrue(texts().toString(), until { texts().containsAll(listOf("Sampling Methods", "Euler a", "Seed")) })
        click(R.id.close)
        assertTrue(until { !sheets().contains("ImageGenerationSettingsFragment") })
        val p0 = price().toInt()
        click(R.id.batchSelectorBtn)
        click(R.id.batch_4)
        assertEquals(4, ImageGenerationManager.currentSettings.batchCount)
        // Batch 4 multiplies the shown price: if p0 was 2 the label must read "8".
        assertTrue(price(), until { price() == "${4 * p0}" })
        ImageGenerationManager.currentStateForUI.prompt.value.set("four cats")
        generate()
        // A batch of 4 yields four output images on one job.
        assertEquals(4, job().getAsJsonArray("output_images").size())
        // currentSettings is shared for the whole test JVM, so the batch is set back to 1.
        ImageGenerationManager.currentSettings.batchCount = 1
    }

    @Test
    fun hiresFixSettingsAndTheirRefusals() {
        openGenerator("hires")
        val p0 = price().toInt()
        row(hires).performClick()
        assertTrue(until { sheets().contains("ImageGenerationEnhanceSettingsFragment") })
        // The sheet's settings show before its switch is used.
        assertTrue(until { (find(R.id.settingsRV) as? RecyclerView)?.childCount ?: 0 > 0 })
        // The sheet is dismissed directly rather than through a close button.
        click(R.id.mSwitch)
        (gen.childFragmentManager.fragments.first { it.javaClass.simpleName == "ImageGenerationEnhanceSettingsFragment" }
            as androidx.fragment.app.DialogFragment).dismiss()
        // Hires on: its row reads "On" and the second pass is priced in.
        assertTrue(until { ImageGenerationManager.currentStateForUI.hiresFix.description.get() == "On" })
        // Turning hires on adds a second pass, which raises the price above p0.
        assertTrue(price(), until { price().toInt() > p0 })
        // Img2img refuses hires.
        pickForImg2img(0x20c040)
        // Picking an img2img picture turns hires off, and tapping the hires row then shows the
        // "not available" dialog.
        assertTrue(until { ImageGenerationManager.currentStateForUI.hiresFix.description.get() == "Off" })
        row(hires).performClick()
        waitText(app.getString(R.string.hires_fix_not_available))
        click(R.id.secondaryBtn)
        // Clearing the img2img image turns hires back on.
        row(img2img).findViewById<View>(R.id.deleteImageBtn).performClick()
        // Removing the img2img picture turns hires back on without another tap.
        assertTrue(until { ImageGenerationManager.currentStateForUI.hiresFix.description.get() == "On" })
        // A FLUX model refuses hires: its row only warns. Under the FLUX.1 D base model the row lists Flux Dev.
        row(models).findViewById<View>(R.id.baseModelsSelector).performClick()
        choose("FLUX.1 D")
        pickModel("Flux Dev", "Bright Anime")
        // Selecting Flux Dev turns hires off and sets the flux flag in currentSettings; the hires
        // row then only shows the FLUX warning.
        assertTrue(until { ImageGenerationManager.currentStateForUI.modelsContainer.selectedModel?.title?.get() == "Flux Dev" &&
            !ImageGenerationManager.currentStateForUI.hiresFix.enabled.get() })
        assertTrue(ImageGenerationManager.currentSettings.flux)
        row(hires).performClick()
        waitText(app.getString(R.string.Not_supported_for_FLUX_model))
        click(R.id.negativeBtn)
        // All base models and the default model again, as other tests in this JVM expect: hires is offered again.
        row(models).findViewById<View>(R.id.baseModelsSelector).performClick()
        // BASE_MODELS_CATEGORY_ALL is the selector entry that lists models of every base model
        // again.
        choose(com.zallelix.yodayo.storages.imageGenerationManager.IGConstants.BASE_MODELS_CATEGORY_ALL)
        pickModel("Bright Anime")
        // With Bright Anime selected again, hires is enabled and flux is off.
        assertTrue(until { ImageGenerationManager.currentStateForUI.hiresFix.enabled.get() && !ImageGenerationManager.currentSettings.flux })
    }

    @Test
    fun img2imgSendsThePickedImage() {
        openGenerator("img2img")
        pickForImg2img(0x2040e0)
        // The picked picture is held as bytes on the img2img state before generate is pressed.
        assertTrue(until { ImageGenerationManager.currentStateForUI.image2image.imageBytes != null })
        ImageGenerationManager.currentStateForUI.prompt.value.set("blue sea")
        generate()
        // The job's "_init" has to name a photo the server stored, the uploaded img2img picture.
        assertTrue(TestBackend.server.table("photos").containsKey(job().get("_init").asString))
        row(img2img).findViewById<View>(R.id.deleteImageBtn).performClick()
        // The delete button drops the held bytes.
        assertTrue(until { ImageGenerationManager.currentStateForUI.image2image.imageBytes == null })
    }

    @Test
    fun switchesGoIntoTheRequest() {
        openGenerator("switch")
        val state = ImageGenerationManager.currentStateForUI
        // Both values are saved first, so the wait proves the two taps changed them.
        val faces = state.restoreFaces.switchState.get()
        val priority = state.priority.priority
        val switch = com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch::class.java
        // The first two switch rows are toggled; the check below needs both restore faces and
        // priority to differ from their saved values.
        row(switch, 0).findViewById<View>(R.id.mSwitch).performClick()
        row(switch, 1).findViewById<View>(R.id.mSwitch).performClick()
        assertTrue(until { faces != state.restoreFaces.switchState.get() && priority != state.priority.priority })
        state.prompt.value.set("a bridge")
        generate()
        // The request must carry whatever the switches hold now: restore_faces as a boolean and
        // priority by its enum name.
        assertEquals(state.restoreFaces.switchState.get(), job().get("restore_faces").asBoolean)
        assertEquals(state.priority.priority.name, job().get("priority").asString)
    }
}
