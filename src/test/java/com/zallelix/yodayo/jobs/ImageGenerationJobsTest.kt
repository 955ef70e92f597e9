package com.zallelix.yodayo.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImageGenerationJobsTest {
    private lateinit var app: AppActivity
    private lateinit var gen: ImageGenerationFragment
    private lateinit var email: String
    private var claimOffered = false

    /** Runs the main looper with its clock moving (text watchers and polls wait on it) until [done]. */
    private fun until(ms: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            if (done()) return true
            Thread.sleep(15)
        }
        return done()
    }

    private fun pump(ms: Long = 1500) { until(ms) { false } }

    /** Every window's root view, newest last (the screen, then sheets, dialogs and popups). */
    private fun windows(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = g.javaClass.getMethod("getViewRootNames").invoke(g) as Array<String>
        return names.map { g.javaClass.getMethod("getRootView", String::class.java).invoke(g, it) as View }
    }

    private fun find(id: Int): View? = windows().asReversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }
    private fun click(id: Int) { assertNotNull("no view ${app.resources.getResourceEntryName(id)}", find(id)); find(id)!!.performClick(); pump(300) }

    private fun texts(): List<String> = windows().flatMap { w ->
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(w); out
    }

    private fun waitText(t: String) = assertTrue("no \"$t\" in ${texts()}", until { texts().any { it.contains(t) } })
    private fun me() = TestBackend.server.users.values.first { it.email == email }
    private fun sheets(f: Fragment = gen) = f.childFragmentManager.fragments.map { it.javaClass.simpleName }

    /** A fresh account reaches the generator tab; the generator's daily claim dialog is taken or closed. */
    private fun openGenerator(name: String, claim: Boolean = true) {
        email = "gen-$name@example.com"
        ImageGenerationManager.logout() // the generator's state outlives a session in this test JVM, as after a sign-out
        Hosting.registerAccount(email)
        app = Hosting.signIn(email).get()
        until(3000) { find(R.id.claimBtn) != null } // the characters feed offers it too: closed there
        while (find(R.id.claimBtn) != null) click(R.id.close)
        app.navView.selectedItemId = R.id.imageGenerationFragment
        until { app.findViewById<View>(R.id.actionsLayout)?.isShown == true }
        gen = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)!!
            .childFragmentManager.fragments.first() as ImageGenerationFragment
        claimOffered = until { find(R.id.claimBtn) != null }
        while (find(R.id.claimBtn) != null) click(if (claim) R.id.claimBtn else R.id.close)
        if (claim) until { me().credits == 50 && app.findViewById<TextView>(R.id.beans_count).text == "50" }
        pump(500)
    }

    private fun pngFile(w: Int, h: Int, rgb: Int): Uri {
        val f = File.createTempFile("pick", ".png")
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, if ((x / 8 + y / 8) % 2 == 0) rgb else 0x202020)
        ImageIO.write(img, "png", f)
        return Uri.fromFile(f)
    }

    /** Answers the photo picker the app just opened with [uri]. */
    private fun pick(uri: Uri) {
        val req = shadowOf(app).nextStartedActivityForResult
        assertNotNull("no picker was opened", req)
        shadowOf(app).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(uri))
        pump(500)
    }

    @Test
    fun claimFromTheGeneratorAndTheBeansCounter() {
        openGenerator("claim")
        assertEquals(50, me().credits)
        // The beans counter opens the credits sheet; today's claim is spent, so its button is off.
        click(R.id.beans_count)
        assertTrue(sheets().toString(), until { sheets().contains("PurchasesPlaceholderFragment") })
        waitText("50")
        pump()
        assertTrue(!find(R.id.paidContainer)!!.findViewById<View>(R.id.actionBtn).isEnabled)
    }

    @Test
    fun writeThePromptInTheEditor() {
        openGenerator("prompt")
        gen.onPromptEditClick(com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType.PROMPT)
        until { find(R.id.promptFiled) != null }
        (find(R.id.promptFiled) as EditText).setText("a red fox in snow")
        pump(1200)
        click(R.id.close)
        assertEquals("a red fox in snow", ImageGenerationManager.getCurrentStateForUI().prompt.value.get())
        waitText("a red fox in snow")
    }

    @Test
    fun imageToPromptFillsTheEditor() {
        openGenerator("i2p")
        gen.onPromptEditClick(com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType.PROMPT)
        until { find(R.id.imageToPromptBtn) != null }
        click(R.id.imageToPromptBtn)
        pick(pngFile(96, 64, 0xd02020))
        waitText("landscape, red tones")
        click(R.id.usePrompt)
        assertTrue(ImageGenerationManager.getCurrentStateForUI().prompt.value.get()!!.startsWith("landscape, red tones"))
    }

    @Test
    fun generateRefusedOnLowBalance() {
        openGenerator("poor", claim = false)
        ImageGenerationManager.getCurrentStateForUI().prompt.value.set("a lighthouse")
        click(R.id.generateButtonLayout)
        waitText(app.getString(R.string.low_balance))
        assertTrue(TestBackend.server.table("images").values.none { it.get("_owner").asString == me().uuid })
    }

    private fun price() = app.findViewById<TextView>(R.id.price).text.toString()

    @Test
    fun controlNetPickProcessAndApply() {
        openGenerator("cnet")
        val p0 = price().toInt()
        gen.controlNetOpenSettings(true, false)
        assertTrue(until { sheets().contains("ControlNetSettingsFragment") })
        waitText("Canny")
        val sheet = gen.childFragmentManager.fragments.first { it is com.zallelix.yodayo.ui.screens.generation.controlNet.ControlNetSettingsFragment }
            as com.zallelix.yodayo.ui.screens.generation.controlNet.ControlNetSettingsFragment
        val canny = sheet.mAdapter.items.first { (it as? com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType)?.name == "canny" }
            as com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
        sheet.onControlNetInfoClick(canny)
        waitText("Follows the edges of the input image.")
        sheet.onControlNetClick(canny)
        pump()
        sheet.pickControlNetPhoto(sheet.mSettingsAdapter.getControlNetSettings()!!)
        pick(pngFile(64, 64, 0xe0e0e0))
        assertTrue(until { TestBackend.server.table("controlnets").values.any { it.get("processor_state").asString == "succeeded" } })
        assertTrue(until { find(R.id.apply)?.isEnabled == true })
        click(R.id.apply)
        assertTrue(price(), until { price() == "${p0 + 1}" })
    }
}
