/*
 * Hosts the signed-in part of the app: it sets up bottom-tab navigation over the root graph, loads
 * the stored session into the shared cookie interceptor and UserLocalManager, queues the
 * initial-data work and drives a Play Billing client from events the view model emits. Between
 * onStart and onStop it listens on the default EventBus for sign-out, dimming, tab, haptic, badge,
 * keyboard and app-update events. An offered update is downloaded through DownloadManager. The
 * completion receiver installs it only if the file's package name and signing certificates match
 * the installed app. Sign-out logs out each session holder, cancels all WorkManager work and opens
 * the sign-in screen of the auth graph in MainActivity.
 */
package com.zallelix.yodayo.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ironsource.mediationsdk.IronSource
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ActivityAppBinding
import com.zallelix.yodayo.rest.retrofit.IAccessTokenChangeListener
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.services.events.KeyboardTypeSwitchEvent
import com.zallelix.yodayo.services.events.MenuNavigationEvent
import com.zallelix.yodayo.services.events.NotificationCountEvent
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.services.events.haptic.HapticEvent
import com.zallelix.yodayo.services.events.haptic.HapticType
import com.zallelix.yodayo.services.initialData.InitialDataWorker
import com.zallelix.yodayo.services.ironSource.IronSourceSharedViewModel
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.YoBillingConnectionStatus
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.hapticLongPress
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.showRestError
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class AppActivity : AppCompatActivity() {

    /**
     * Backing field for the view binding. It is set in onCreate and nulled in onDestroy, so
     * reading binding outside that span throws.
     */
    private var _binding: ActivityAppBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onCreate before any listener that reads it is attached.
     */
    lateinit var navView: BottomNavigationView
    /**
     * Plain black view added over the root content and faded between alpha 0 and 0.7 by
     * dimBackground and clearDim.
     */
    lateinit var overlayView: View
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: AppActivityViewModel by viewModels()
    private val ironSourceViewModel: IronSourceSharedViewModel by viewModels()

    /**
     * Nullable because processPurchaseFlow and onDestroy end the connection and drop the client;
     * after that every billingClient?. call below does nothing.
     */
    var billingClient: BillingClient? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchaseList ->
    }

    /**
     * Receives the result of the subscription query started in requestUnfinishedProducts and
     * passes it unchanged to the view model.
     */
    private val purchaseResponseListener = PurchasesResponseListener { billingResult, purchaseList ->
        viewModel.processPurchasesResponse(billingResult, purchaseList)
    }

    /**
     * Passes the connection outcome to the view model. Setup-finished is reported as CONNECTED
     * whatever response code billingResult holds, so the view model must inspect that code. A
     * disconnect has no result of its own, so an empty BillingResult is sent.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.CONNECTED, billingResult)
        }

        override fun onBillingServiceDisconnected() {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.DISCONNECTED, BillingResult())
        }
    }

    /**
     * Tab the user last picked. The destination listener re-checks this item after every change,
     * so the highlight follows this tab rather than the current destination.
     */
    private var selectedMenuId: Int = R.id.charactersFeedFragment
    /**
     * Current destination id, read by dispatchTouchEvent to leave focus alone on the chat screen.
     */
    private var lastDestination: Int = R.id.charactersFeedFragment

    companion object {
        /**
         * Tag for every Timber line in this class, which traces token listener registration and
         * callbacks.
         */
        const val TAG = "AUTH_TEST_TOKENS"
    }

    /**
     * Stores the nav controller's state under "navControllerState", the key onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val navController = findNavController(R.id.nav_host_fragment_activity_app)
        navController.saveState()?.let {
            outState.putBundle("navControllerState", it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered first and unregistered in onDestroy, so any download that finishes while this
        // activity exists reaches the receiver.
        registerDownloadCompleteReceiver()

        _binding = ActivityAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navView = binding.bottomNavigationView
        // A null tint list lets the menu icons keep their own colours.
        navView.itemIconTintList = null
        // Bottom nav init
        val navController = findNavController(R.id.nav_host_fragment_activity_app)
        // The graph is inflated and set in code, and only then is any saved controller state
        // restored onto it.
        val navGraph = navController.navInflater.inflate(R.navigation.root_navigation_graph)
        navController.graph = navGraph
        savedInstanceState?.getBundle("navControllerState")?.let {
            navController.restoreState(it)
        }
        navView.apply {
            setupWithNavController(navController)
            // Runs on each destination change. Detail and chat screens let the keyboard move
            // content: exactly API 29 uses ADJUST_RESIZE, any other version ADJUST_PAN. All other
            // screens use ADJUST_NOTHING. lockKeyboardEvent makes the same choice.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                navView.menu.findItem(selectedMenuId).isChecked = true
                lastDestination = destination.id
                if (destination.id == R.id.characterDetailsFragment || destination.id == R.id.characterChatFragment) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        )
                    } else {
                        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    }
                } else {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }
            }
            // Records the tapped tab before navigating. The Boolean from onNavDestinationSelected
            // tells the bar whether to mark the item selected.
            setOnItemSelectedListener { item ->
                selectedMenuId = item.itemId
                NavigationUI.onNavDestinationSelected(item, navController)
            }

            // Tapping the current tab pops the back stack down to the destination whose id equals
            // the menu item id, keeping that destination.
            setOnItemReselectedListener { item ->
                navController.popBackStack(item.itemId, false)
            }
        }
        overlayView = View(this).apply {
            setBackgroundColor(Color.BLACK)
            alpha = 0f
            // Elevation of 8dp draws the overlay above sibling views with lower elevation.
            elevation = 8.px.toFloat()
        }
        (binding.root as ViewGroup).addView(overlayView)
        // Loads saved preferences into the shared cookie interceptor and registers the token
        // listener, then fills UserLocalManager with settings and user data. onResume repeats the
        // interceptor part.
        val prefs = getSharedPreferences("YO_DAYO_ANDROID", MODE_PRIVATE)
        sharedPreferencesManager = SharedPreferencesManager(prefs)
        Timber.tag(TAG).d("AppActivity: addTokenChangeListener")
        val userPreferences = sharedPreferencesManager.getSavedPreferences()
        RetrofitFactory.cookieInterceptor.addUserPreferences(userPreferences)
        RetrofitFactory.cookieInterceptor.addTokenChangeListener(accessTokenChangeListener)
        UserLocalManager.setAppUsersSettings(sharedPreferencesManager.getAppsUserSettings())
        UserLocalManager.setUserDataFromPreferences(userPreferences)

        initLoading()

        // Purchase events are collected before the client exists. The client is then built with
        // pending purchases enabled and connected at once, so the state listener reports the first
        // status.
        collectSharedFlow(viewModel.getUiPurchaseFlow(), ::processPurchaseFlow)
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient?.startConnection(billingClientStateListener)
    }

    /**
     * Three outcomes: connect, query unfinished subscriptions, or, for any other event type, end
     * the connection and drop the client.
     */
    private fun processPurchaseFlow(purchaseEvent: GooglePurchaseEvent) {
        if (purchaseEvent is GooglePurchaseEvent.ConnectToBillingService) {
            billingClient?.startConnection(billingClientStateListener)
        } else if (purchaseEvent is GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart) {
            requestUnfinishedProducts()
        } else {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    private fun requestUnfinishedProducts() {
        // Only subscription purchases (ProductType.SUBS) are queried, so one-time in-app products
        // are not returned here.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(params, purchaseResponseListener)
    }

    /**
     * Queues a one-shot InitialDataWorker tagged "INIT_DATAR" that runs only once a network is
     * connected. This is plain enqueue, not unique work, so each onCreate adds its own request.
     * signOut cancels it through cancelAllWork.
     */
    private fun initLoading() {
        val workRequest = OneTimeWorkRequest.Builder(InitialDataWorker::class.java)
            .addTag("INIT_DATAR")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(workRequest)
    }

    private fun showCreationDialog() {
        val dialog = PostCreationFragment.newInstance(PostCreationType.DEFAULT)
        dialog.show(supportFragmentManager, "PostCreationFragment")
    }

    /**
     * Without an error the user is signed out at once. With an error a dialog is shown, and only
     * its negative button signs out; dismissing it keeps the session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signOutEventListener(signOutEvent: SignOutEvent) {
        val error = signOutEvent.error
        if (error == null) {
            signOut()
            return
        }
        showRestError(error, object : IDialogListener {
            override fun onNegativeButtonClick() {
                super.onNegativeButtonClick()
                signOut()
            }

            override fun onDialogDismissed() {
                // no-op
            }
        })
    }

    /**
     * Any other value than dim == true clears the dim.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dimBackgroundEvent(dimBackgroundEvent: DimBackgroundEvent) {
        if (dimBackgroundEvent.dim) {
            dimBackground()
        } else {
            clearDim()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun menuNavigationEvent(navigationEvent: MenuNavigationEvent) {
        // NavigationBarView sends this through the item-selected listener set in onCreate, so
        // selectedMenuId is updated and navigation happens as if the tab were tapped.
        navView.selectedItemId = navigationEvent.destination
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyHapticEvent(hapticEvent: HapticEvent) {
        // Feedback is played on the root view; types not listed are ignored.
        when (hapticEvent.type) {
            HapticType.TICK -> {
                binding.root.hapticTick()
            }

            HapticType.CONFIRM -> {
                binding.root.hapticConfirm()
            }

            HapticType.ERROR -> {
                binding.root.hapticError()
            }

            HapticType.LONG_TAP -> {
                binding.root.hapticLongPress()
            }

            else -> {
                // no-op
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotificationCount(event: NotificationCountEvent) {
        // A count of 0 removes the badge. Any other count creates the notifications tab badge, or
        // reuses it, and sets its number and colours.
        if (event.count == 0) {
            navView.removeBadge(R.id.notificationsFragment)
        } else {
            val badge = navView.getOrCreateBadge(R.id.notificationsFragment)
            badge.apply {
                number = event.count
                backgroundColor = ContextCompat.getColor(this@AppActivity, R.color.notification_badge_color)
                badgeTextColor = ContextCompat.getColor(this@AppActivity, R.color.text_primary)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lockKeyboardEvent(keyboardTypeSwitchEvent: KeyboardTypeSwitchEvent) {
        // Same mode choice as the destination listener. It holds only until the next destination
        // change sets the mode again.
        if (keyboardTypeSwitchEvent.lockKeyboard) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        } else if (!keyboardTypeSwitchEvent.lockKeyboard) {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appUpdateEvent(appUpdateSummary: AppUpdateSummary) {
        // The dialog appears only when updateAvailable is exactly true (null counts as no) and the
        // URL is non-empty. Only the primary button starts the download.
        if (appUpdateSummary.updateAvailable == true) {
            val fileUrl = appUpdateSummary.fileURL
            if (fileUrl.isNullOrEmpty()) return
            DialogBuilder.showAppUpdateDialog(
                this,
                appUpdateSummary,
                object : IDialogListener {
                    override fun onPrimaryButtonClick() {
                        super.onPrimaryButtonClick()
                        beginAppUpdate(appUpdateSummary)
                    }

                    override fun onDialogDismissed() {
                        // no-op
                    }
                }
            )
        }
    }

    private fun beginAppUpdate(updateInfo: AppUpdateSummary) {
        // DownloadManager.Request rejects URIs that are not http or https. Such exceptions are
        // printed and swallowed, so the dialog just closes.
        try {
            val fileUrl = updateInfo.fileURL ?: return
            downloadAndInstallUpdate(fileUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the file as yodayo.apk in the public Downloads folder with a completion notification.
     * Installation happens later in downloadCompleteReceiver, not here.
     */
    private fun downloadAndInstallUpdate(updateUrl: String) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(updateUrl))
            .setTitle("Yodayo")
            .setDescription("New app version")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "yodayo.apk")

        val downloadId = downloadManager.enqueue(request)
        // An id of 0 is taken to mean nothing was queued.
        if (downloadId != 0L) {
            Toast.makeText(applicationContext, "Download started", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(applicationContext, "no download started", Toast.LENGTH_SHORT).show()
        }
    }

    private fun installApk(apkFile: File) {
        try {
            // FileProvider throws unless a provider with authority "<packageName>.fileprovider"
            // covers the file. The error is caught below, and no installer opens.
            val apkUri: Uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", apkFile)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // NEW_TASK is set first by assignment, then the read grant is added so the
                // installer can open the content URI.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only when the archive parses, names this same package and carries matching
     * certificates. Any exception counts as false.
     */
    private fun isSignedLikeThisApp(apkFile: File): Boolean {
        val pm = packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val archive = pm.getPackageArchiveInfo(apkFile.path, PackageManager.GET_SIGNING_CERTIFICATES) ?: return false
                if (archive.packageName != packageName) return false
                val signingInfo = archive.signingInfo ?: return false
                // On API 28+, when there are several signers every content signer must be one the
                // installed package has. A single signer passes if any certificate in its rotation
                // history is held.
                if (signingInfo.hasMultipleSigners()) {
                    val signers = signingInfo.apkContentsSigners
                    signers.isNotEmpty() && signers.all {
                        pm.hasSigningCertificate(packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)
                    }
                } else {
                    signingInfo.signingCertificateHistory.any {
                        pm.hasSigningCertificate(packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                val archive = pm.getPackageArchiveInfo(apkFile.path, PackageManager.GET_SIGNATURES) ?: return false
                if (archive.packageName != packageName) return false
                @Suppress("DEPRECATION")
                val installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION")
                val archiveSignatures = archive.signatures?.toSet().orEmpty()
                @Suppress("DEPRECATION")
                val installedSignatures = installed.signatures?.toSet().orEmpty()
                // Before API 28 the two signature sets must be equal and non-empty. An archive
                // with no signatures therefore fails.
                archiveSignatures.isNotEmpty() && archiveSignatures == installedSignatures
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun registerDownloadCompleteReceiver() {
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast; ContextCompat
        // maps the flag on older versions.
        ContextCompat.registerReceiver(this, downloadCompleteReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // A missing extra yields -1, and that broadcast is ignored.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id == -1L) return
                val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(id)
                val cursor = downloadManager.query(query)
                // Trace: status SUCCESSFUL gives a file URI from COLUMN_LOCAL_URI. Its path is
                // checked by isSignedLikeThisApp, then installed, and a failed check shows
                // "Download error". Any other status also shows "Download error".
                if (cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    if (statusIndex < 0) return
                    val status = cursor.getInt(statusIndex)
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                        if (uriIndex < 0) return
                        val filePath = Uri.parse(cursor.getString(uriIndex)).path!!
                        val file = File(filePath)
                        if (isSignedLikeThisApp(file)) {
                            installApk(file)
                        } else {
                            Toast.makeText(context, "Download error", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Download error", Toast.LENGTH_SHORT).show()
                    }
                }
                // Reached only when neither column lookup returned early.
                cursor.close()
            }
        }
    }

    /**
     * Saves each token or session id the interceptor reports so getSavedPreferences returns it
     * next time. The refresh token also goes to UserLocalManager.
     */
    private val accessTokenChangeListener = object : IAccessTokenChangeListener {
        override fun onAccessTokenChanged(accessToken: String) {
            sharedPreferencesManager.saveAccessToken(accessToken)
            Timber.tag(TAG).d("AppActivity: onAccessTokenChanged")
        }

        override fun onSessionUUIDChanged(sessionUUID: String) {
            sharedPreferencesManager.saveSessionUUID(sessionUUID)
            Timber.tag(TAG).d("AppActivity: onSessionUUIDChanged")
        }

        override fun onRefreshTokenUpdate(refreshToken: String) {
            sharedPreferencesManager.saveRefreshToken(refreshToken)
            UserLocalManager.updateRefreshToken(refreshToken)
            Timber.tag(TAG).d("AppActivity: onRefreshTokenUpdate")
        }
    }

    /**
     * Fades the overlay to 0.7 over 250 ms and also sets window dimming at 0.5. clearDim fades
     * back and clears the flag but leaves dimAmount as set.
     */
    private fun dimBackground() {
        overlayView.animate().alpha(0.7f).setDuration(250).start()
        val params = window.attributes
        params.dimAmount = 0.5f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = params
    }

    private fun clearDim() {
        overlayView.animate().alpha(0f).setDuration(250).start()
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Logs out each holder of session state, then cancels all WorkManager work, including
     * INIT_DATAR. Last it sends a pending intent to MainActivity at signInFragment of the auth
     * graph. This activity is not finished here.
     */
    private fun signOut() {
        sharedPreferencesManager.logout()
        RetrofitFactory.cookieInterceptor.logout()
        UserLocalManager.logout()
        ImageGenerationManager.logout()
        WorkManager.getInstance(applicationContext).cancelAllWork()
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.auth_navigation_graph)
            .setDestination(R.id.signInFragment)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    /**
     * On a finger-down outside the focused EditText, focus is cleared and the keyboard hidden. For
     * example, a field spanning y 1000–1100 on screen loses focus on a touch at y 500. The event
     * is still dispatched as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The chat screen is skipped, so its keyboard stays open on taps elsewhere.
            if (lastDestination == R.id.characterChatFragment) {
                return super.dispatchTouchEvent(event)
            }
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the @Subscribe methods receive events only
        // while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the IronSource SDK; onResume forwards the matching resume.
        IronSource.onPause(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerDownloadCompleteReceiver in onCreate. After this, billing is ended
        // and the binding is dropped.
        unregisterReceiver(downloadCompleteReceiver)
        billingClient?.endConnection()
        billingClient = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        Timber.tag(TAG).d("AppActivity: onResume")
        // Hands the interceptor freshly read preferences and the same listener object again on
        // every resume.
        RetrofitFactory.cookieInterceptor.addUserPreferences(sharedPreferencesManager.getSavedPreferences())
        RetrofitFactory.cookieInterceptor.addTokenChangeListener(accessTokenChangeListener)
    }
}
