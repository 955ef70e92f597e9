/*
 * Drives the signed-in app under Robolectric through its credit and purchase flows against the
 * in-process TestBackend: the purchase sheet opened from the feed's bean counter, a failed balance
 * load, billing purchase confirmation, the balance screen reached from the profile menu, a claim
 * the server refuses, and the rewarded-video test screen. Each test starts from app(). app()
 * registers and signs in a new account and closes the daily claim prompt. Sheets are then reached
 * with screen() and sheet(), which search the current nav destination's child fragment manager.
 * Checks read the rendered text through texts() and poll with waitFor, so the UI and server round
 * trips finish before anything is asserted.
 */
package com.zallelix.yodayo.jobs

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.Hosting.clickText
import com.zallelix.yodayo.Hosting.launchNext
import com.zallelix.yodayo.Hosting.registerAccount
import com.zallelix.yodayo.Hosting.settle
import com.zallelix.yodayo.Hosting.signIn
import com.zallelix.yodayo.Hosting.texts
import com.zallelix.yodayo.Hosting.waitFor
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.AppActivityViewModel
import com.zallelix.yodayo.ui.screens.ads.IronSourceAdsActivity
import com.zallelix.yodayo.ui.screens.purchases.apk.ApkPurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.PurchasesPlaceholderFragment
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchasesJobsTest {

    /** A fresh account signed in; the feed's daily claim prompt is closed unclaimed. */
    private fun app(name: String): AppActivity {
        val email = "$name-${System.nanoTime()}@example.com"
        registerAccount(email)
        // dialogShowing returns null if the prompt never appears, and the safe call then skips
        // dismissing.
        return signIn(email).get().also { dialogShowing(claimPrompt)?.dismiss() }
    }

    /**
     * The prompt is matched by this substring; the balance test shows a claim taking "0 Mochi" to
     * "50 Mochi".
     */
    private val claimPrompt = "50"

    /**
     * Takes the first child fragment of the nav host as the current screen.
     */
    private fun screen(app: AppActivity): Fragment =
        (app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app) as NavHostFragment)
            .childFragmentManager.fragments.first()

    /**
     * reified lets the `is T` check run at runtime. Waiting for a non-null view means the sheet
     * has created its layout. If no T was ever added, first() throws NoSuchElementException.
     */
    private inline fun <reified T : Fragment> sheet(host: Fragment): T {
        waitFor { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        return host.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * Returns waitFor's Boolean. containsAll compares whole strings, so each wanted text must
     * equal an entire rendered text, not just part of one.
     */
    private fun shows(view: View, vararg wanted: String) = waitFor { texts(view).containsAll(wanted.toList()) }

    /** The dialog the app showed last, once it shows [text]. */
    private fun dialogShowing(text: String): Dialog? {
        // Looks only at the latest dialog, and it must still be showing. Matching is by substring,
        // so an empty text matches any showing dialog that renders at least one text.
        fun latest() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }
        waitFor { latest() != null }
        return latest()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so a second call returns the
     * following start or null.
     */
    private fun opened(app: AppActivity): Intent? = shadowOf(app).nextStartedActivity

    private fun openPurchaseScreen(app: AppActivity): GooglePurchaseFragment {
        val feed = screen(app)
        // Tapping the feed's bean counter opens GooglePurchaseFragment as a child of the feed.
        feed.requireView().findViewById<View>(R.id.beans_count).performClick()
        return sheet(feed)
    }

    @Test
    fun purchaseScreenShowsPlansPacksAndBalanceAndBuyingGoesToTheWebsite() {
        val app = app("purchase")
        val purchase = openPurchaseScreen(app)
        val root = purchase.requireView()
        assertTrue(texts(root).toString(), shows(root, "Subscription", "Credits", "Plus", "Pro"))
        // The new account shows 0 because app() closed the claim prompt without claiming.
        assertEquals("0", root.findViewById<TextView>(R.id.beans_count).text.toString())

        // The tab at index 1 lists the credit packs checked on the next line.
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(texts(root).toString(), shows(root, "550", "5$", "1300", "10$"))
        // Tapping the first pack opens ApkPurchaseFragment nested inside the purchase sheet.
        root.findViewById<ViewGroup>(R.id.purchasesRV).getChildAt(0).performClick()
        val apk = sheet<ApkPurchaseFragment>(purchase)
        assertTrue(shows(apk.requireView(), app.getString(R.string.Go_to_website)))
        apk.requireView().findViewById<View>(R.id.actionBtn).performClick()
        // The action button starts an activity whose data string equals AppConstants.PURCHASE_URL.
        assertEquals(AppConstants.PURCHASE_URL, opened(app)?.dataString)
    }

    @Test
    fun purchaseScreenShowsAFailedLoad() {
        val app = app("purchasefail")
        // Marking this path unavailable makes the balance request fail, which should end in the
        // error_500 dialog with the progress view hidden.
        TestBackend.server.unavailable = setOf("v1/payment_credits/remaining")
        try {
            val root = openPurchaseScreen(app).requireView()
            assertNotNull(dialogShowing(app.getString(R.string.error_500)))
            assertFalse(root.findViewById<View>(R.id.progress).isShown)
        } finally {
            // Cleared in finally so later tests reach the endpoint again, even when an assertion
            // above fails.
            TestBackend.server.unavailable = emptySet()
        }
    }

    @Test
    fun billingClientIsMadeAndAnUnfinishedPurchaseGoesToConfirmation() {
        val app = app("billing")
        // Made and connecting at the start; Play's billing service is missing here, so it never gets ready.
        assertFalse(app.billingClient!!.isReady)
        // Test code hands the app an unacknowledged purchase, as Play would report one.
        val purchase = Purchase("{\"packageName\":\"${app.packageName}\",\"productId\":\"sub_plus\"," +
            "\"purchaseToken\":\"test-token\",\"purchaseState\":1,\"acknowledged\":false}", "test-signature")
        // Feeds the purchase to the activity-scoped view model, the same path a Play Billing
        // update takes.
        ViewModelProvider(app)[AppActivityViewModel::class.java]
            .processPurchasesResponse(BillingResult.newBuilder().build(), listOf(purchase))
        // The purchase reaches the server's confirmation, which answers unpaid; the app then ends the billing connection.
        val confirmed = { synchronized(TestBackend.server.lock) { TestBackend.server.purchaseConfirmations.map { it["purchase_token"]?.asString } } }
        // The server records confirmations off the test thread, so the lambda copies them under
        // server.lock. Each call maps the recorded requests to their purchase_token strings.
        assertTrue(confirmed().toString(), waitFor { confirmed().contains("test-token") })
        // After the unpaid answer, the activity's billingClient becomes null.
        assertTrue(waitFor { app.billingClient == null })
    }

    @Test
    fun myBalanceShowsCreditsClaimsHistoryAndLeadsToPurchase() {
        val app = app("balance")
        // Switching the bottom nav item navigates to the profile screen, and settle lets that
        // navigation finish.
        app.navView.selectedItemId = R.id.userProfileFragment
        settle()
        val profile = screen(app)
        app.findViewById<View>(R.id.settingsBtn).performClick()
        // The settings button opens the menu as a child sheet of the profile screen.
        val menu = sheet<UserProfileMenuFragment>(profile)
        val item = app.getString(R.string.My_Balance)
        assertTrue(shows(menu.requireView(), item))
        clickText(menu.requireView(), item)
        // The balance sheet is nested in the menu sheet, not in the profile screen.
        val balance = sheet<UserCreditsBalanceFragment>(menu)
        val root = balance.requireView()
        // Balance first, then today's claim; the claim button is on while it can be claimed.
        assertTrue(texts(root).toString(), waitFor { root.findViewById<View>(R.id.claimBtn)?.isEnabled == true })
        assertEquals("0 Mochi", texts(root).first())
        root.findViewById<View>(R.id.claimBtn).performClick()
        assertTrue(texts(root).toString(), waitFor { texts(root).first() == "50 Mochi" })
        // After one claim the button stays disabled.
        assertFalse(root.findViewById<View>(R.id.claimBtn).isEnabled)

        root.findViewById<View>(R.id.moreCreditsBtn).performClick()
        // An empty text accepts any showing dialog, because the check only needs the more-credits
        // button to open something.
        assertNotNull(dialogShowing(""))
        ShadowDialog.getLatestDialog().dismiss()
        root.findViewById<View>(R.id.purchaseBtn).performClick()
        // Dismissing the purchase sheet returns to the balance sheet, whose root view is reused
        // below.
        sheet<GooglePurchaseFragment>(balance).dismiss()

        // The claim is the first entry of the payment history, below the balance rows.
        val list = root.findViewById<RecyclerView>(R.id.balanceRV)
        // Scrolling to the last position makes the RecyclerView bind the history rows, so their
        // texts become readable.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(texts(root).toString(), waitFor { texts(root).contains("50") })
    }

    @Test
    fun claimRefusedByTheServerShowsTheErrorAndBeansLeadToTheWebsite() {
        val app = app("claimtwice")
        app.navView.selectedItemId = R.id.imageGenerationFragment
        settle()
        // The generator screen may show the claim prompt again; closing it leaves the claim
        // unused.
        dialogShowing(claimPrompt)?.dismiss()
        val generator = screen(app)
        generator.requireView().findViewById<View>(R.id.beans_count).performClick()
        val beans = sheet<PurchasesPlaceholderFragment>(generator).requireView()
        // The claim button is the action button inside paidContainer.
        val claim = beans.findViewById<View>(R.id.paidContainer).findViewById<View>(R.id.actionBtn)
        assertTrue(waitFor { claim.isShown && claim.isEnabled })
        // Claimed meanwhile elsewhere (another device), through the app's own code.
        runBlocking { CreditsUseCase().claim() }
        // The button is still enabled because the screen wasn't refreshed, so this tap sends a
        // second claim that the server refuses with the error_400 dialog.
        claim.performClick()
        assertNotNull(dialogShowing(app.getString(R.string.error_400)))
        ShadowDialog.getLatestDialog().dismiss()
        beans.findViewById<View>(R.id.purchaseBtn).performClick()
        // Only checks that the purchase button started an activity carrying a data URI.
        assertNotNull(opened(app)?.data)
    }

    @Test
    fun rewardedVideoTestScreenRunsUpToTheAdNetwork() {
        val app = app("ads")
        (app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app) as NavHostFragment)
            .navController.navigate(R.id.someTestFragment2)
        // The test destination is reached by navigating directly, so settle waits for it before
        // its button is read.
        settle()
        screen(app).requireView().findViewById<View>(R.id.purchaseBtn).performClick()
        // launchNext starts the activity the app asked for and returns its controller.
        val ads = launchNext(app, IronSourceAdsActivity::class.java).get()
        val button = ads.findViewById<View>(R.id.testVideo)
        assertTrue(button.isShown)
        // No ad is loaded from the network here, so the tap shows nothing.
        button.performClick()
        // With nothing loaded, the ad activity stays open after the tap.
        assertFalse(ads.isFinishing)
    }
}
