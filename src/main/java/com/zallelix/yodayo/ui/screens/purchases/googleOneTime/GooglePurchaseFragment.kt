/*
 * Presents a bottom-sheet shop with subscription and credit tabs, with GooglePurchaseViewModel
 * making the decisions and the fragment doing the Google Play Billing and UI work. Billing
 * callbacks (connection state, purchase updates, unfinished-purchase queries) are forwarded
 * straight to the view model. The view model answers through uiPurchaseFlow, and
 * processPurchaseFlow turns each event into a billing call or a view update. Product-detail
 * queries run here, and their results go back to the view model. On dismiss the fragment refreshes
 * the parent screen's credit display and logs one analytics event built up in purchaseResultEvent.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentGooglePurchaseBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.GooglePurchaseResultEvent
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.purchases.ProductType
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchInAppReview
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showApkPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GooglePurchaseFragment : BottomSheetDialogFragment(), IPurchasesListener {
    private var _binding: FragmentGooglePurchaseBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, so the async paths
     * below check _binding for null before touching views.
     */
    private val binding get() = _binding!!

    /**
     * Every call on the client uses a safe call, so connecting, querying and consuming all do
     * nothing while it is null.
     */
    var billingClient: BillingClient? = null
    var analyticInstance: FirebaseAnalytics? = null
    /**
     * Set once in onViewCreated, and it decides whether analyticInstance is created at all.
     */
    var isGoogleServicesAvailable = false
    /**
     * Created in onViewCreated; the tab listener and UpdateUIItems events that use it can only
     * fire after that point.
     */
    private lateinit var mAdapter: PurchasesAdapter


    /**
     * Scoped to this fragment by viewModels(), so its saved products and state outlive view
     * recreation within the same fragment.
     */
    internal val viewModel: GooglePurchaseViewModel by viewModels()


    /**
     * Purchase result event whose bundle is sent to Firebase Analytics
     */
    var purchaseResultEvent = GooglePurchaseResultEvent()


    /**
     * This listener is called from the billing client's 'queryPurchasesAsync'
     * to find out any unfinished subscription purchases
     */
    private val purchaseResponseListener = PurchasesResponseListener { billingResult, purchases ->
        viewModel.processPurchasesResponse(billingResult, purchases)
    }


    /**
     * Forwards purchase updates from the billing client to the view model
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        viewModel.processPurchaseUpdate(billingResult, list)
    }


    /**
     * Both outcomes go to the view model. A disconnect has no result of its own, so an empty
     * BillingResult is passed alongside DISCONNECTED.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.CONNECTED, billingResult)
        }

        override fun onBillingServiceDisconnected() {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.DISCONNECTED, BillingResult())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (_binding != null && isAdded) {
            billingClient?.endConnection()
        }
    }

    /**
     * Made full screen here rather than in onCreateView, because both the dialog and the inflated
     * view must already exist.
     */
    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    /**
     * Clearing the binding lets late callbacks (flow events, the delayed loader hide) detect that
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflated without a parent, since the bottom-sheet dialog hosts the root view itself.
        _binding = FragmentGooglePurchaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tab's tag carries its ProductType, which processTabSelection reads back. The first
        // tab is selected before the listener is attached, so that initial selection does not call
        // processTabSelection.
        binding.tabLayout.apply {
            addTab(newTab().setText(R.string.Subscription).setTag(ProductType.SUBSCRIPTION))
            addTab(newTab().setText(R.string.Credits).setTag(ProductType.CREDITS))
            selectTab(getTabAt(0))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) = processTabSelection(tab)
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
        }


        // Without Play services, analyticInstance stays null and sendPurchaseEvent quietly logs
        // nothing.
        isGoogleServicesAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(
                        requireContext()) == ConnectionResult.SUCCESS

        if (isGoogleServicesAvailable) {
            analyticInstance = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
        }


        binding.close.setOnClickListener {
            dismiss()
        }
        // The adapter starts empty, and this fragment acts as its listener so product buttons
        // reach onPurchaseButtonClick.
        mAdapter = PurchasesAdapter(ArrayList(), this)
        binding.purchasesRV.apply {
            adapter = mAdapter
            layoutManager =
                    LinearLayoutManager(requireContext())
        }


        // Tapping the pending banner repeats the unfinished-subscription query, and the answer
        // flows back as an UnconfirmedPurchasesInfo event.
        binding.pendingLayout.setOnClickListener {
            requestUnfinishedProducts()
        }


        // Shows the spinner, then asks for products and credits; their results arrive later as
        // flow events that hide the spinner again.
        launchOnStart {
            processRefreshState(true)
            viewModel.requestProductsForApk()
            viewModel.requestUserCredits()
        }


        collectSharedFlow(viewModel.uiPurchaseFlow) {
            processPurchaseFlow(it)
        }

        // Any error hides the spinner so the list and tabs come back behind the error message.
        collectSharedFlow(viewModel.uiErrorFlow) {
            processRefreshState(false)
            showRestError(it)
        }
    }

    /**
     * Tabs without a ProductType tag are ignored. Otherwise the view model's cached products for
     * that type replace the list, with no new billing query.
     */
    private fun processTabSelection(tab: TabLayout.Tab?) {
        // Lets take selected tab and refresh all the ui items in the adapter according
        val selectedTab = tab?.tag as? ProductType ?: return
        val results = viewModel.getSavedProducts(selectedTab)
        mAdapter.refresh(results)

        // for the subscription, add our feature list
        if (selectedTab == ProductType.SUBSCRIPTION) {
            // Features come from the first UIProductsPages item; if there is none, the feature
            // list is replaced with an empty one.
            val pages = results.firstOrNull { it is UIProductsPages } as? UIProductsPages
            val features = pages?.getFeatures() ?: arrayListOf()
            mAdapter.replaceFeatures(features)
        }

    }

    /**
     * Events can arrive after the view is destroyed or the fragment detached; dropping them here
     * keeps the handlers from touching a null binding. Event types not listed fall into the empty
     * else branch.
     */
    private fun processPurchaseFlow(event: GooglePurchaseEvent) {
        if (_binding == null || !isAdded) {
            return
        }

        when (event) {
            is GooglePurchaseEvent.ConnectToBillingService -> {
                // The outcome comes back through billingClientStateListener, so the view model
                // decides the next step (for example RequestProducts or a retry).
                billingClient?.startConnection(billingClientStateListener)
            }
            is GooglePurchaseEvent.BillingConnectionCompletelyFail -> {
                // Shares one dialog with ShowFatalErrorWithRefreshButton; closing it closes the
                // whole sheet.
                processErrorStateWithRefreshButton()
            }
            is GooglePurchaseEvent.UnconfirmedPurchasesInfo -> {
                processUnconfirmedPurchase(event)
            }
            is GooglePurchaseEvent.RequestProducts -> {
                requestProducts(event)
            }
            is GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart -> {
                requestUnfinishedProducts()
            }
            is GooglePurchaseEvent.ConfirmPurchase -> {
                confirmPurchase(event.purchase)
            }
            is GooglePurchaseEvent.UpdateUIItems -> {
                updateUIItemsList(event)
            }
            is GooglePurchaseEvent.ShowFatalErrorWithRefreshButton -> {
                processErrorStateWithRefreshButton()
            }
            is GooglePurchaseEvent.UpdateUserCreditsInfo -> {
                updateCreditsCount(event)
            }
            is GooglePurchaseEvent.ShowSuccessPurchaseDialog -> {
                showSuccessPurchaseDialog()
            }
            is GooglePurchaseEvent.BeginPurchase -> {
                beginPurchase(event)
            }
            is GooglePurchaseEvent.RefreshUI -> {
                processRefreshState(event.loading)
            }
            else -> {
            }
        }
    }

    /**
     * The count is the credits' summaryCount, and the label stays hidden until the first update
     * arrives.
     */
    private fun updateCreditsCount(event: GooglePurchaseEvent.UpdateUserCreditsInfo) {
        binding.beansCount.text = event.userCredits.summaryCount.toString()
        binding.beansCount.visibility = View.VISIBLE
    }

    /**
     * The banner is visible exactly when at least one unconfirmed purchase was reported.
     */
    private fun processUnconfirmedPurchase(event: GooglePurchaseEvent.UnconfirmedPurchasesInfo) {
        if (event.purchases.isEmpty()) {
            binding.pendingLayout.visibility = View.GONE
        } else if (event.purchases.isNotEmpty()) {
            binding.pendingLayout.visibility = View.VISIBLE
        }

        // The banner's loader is hidden 500 ms later, and the view is checked again because the
        // sheet may have closed during the delay.
        lifecycleScope.launch {
            delay(500)
            if (isAdded && _binding != null) {
                binding.pendingLayoutInclude.loader.visibility = View.GONE
            }
        }
    }

    /**
     * The title and message are fixed strings whatever the actual billing failure was, and
     * dismissing the dialog also dismisses this sheet.
     */
    private fun processErrorStateWithRefreshButton() {
        DialogBuilder.showSimpleMessageDialogWithListener(
                requireContext(),
                "Billing error",
                "Google Payments is not supported on your phone",
                object : IDialogListener {
                    override fun onDialogDismissed() {
                        dismiss()
                    }
                }
        )
    }


    /**
     * The list shown follows viewModel.selectedTab; any other value leaves the adapter as it was,
     * though the spinner is still hidden.
     */
    private fun updateUIItemsList(uiData: GooglePurchaseEvent.UpdateUIItems) {
        processRefreshState(false)
        when (viewModel.selectedTab) {
            ProductType.CREDITS -> {
                mAdapter.refresh(uiData.credits)
            }
            ProductType.SUBSCRIPTION -> {
                mAdapter.refresh(uiData.subscriptions)
            }
            else -> {}
        }
    }

    /**
     * Only subscriptions are queried. The loader shown here is hidden again in
     * processUnconfirmedPurchase once the view model reports back.
     */
    private fun requestUnfinishedProducts() {
        binding.pendingLayoutInclude.loader.visibility = View.VISIBLE
        billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build(),
                purchaseResponseListener)
    }

    /**
     * The one-time and subscription queries run one after the other on the IO dispatcher. Each
     * result is null when there is no client, and the view model receives both results either way.
     */
    private fun requestProducts(requestData: GooglePurchaseEvent.RequestProducts) {
        lifecycleScope.launch {

            val productDetailResult = withContext(Dispatchers.IO) {
                billingClient?.queryProductDetails(requestData.onTimeRequestParams)
            }

            val subscriptionResult = withContext(Dispatchers.IO) {
                billingClient?.queryProductDetails(requestData.subscriptionRequestParams)
            }

            viewModel.processProductsDetailsResult(productDetailResult, subscriptionResult)
        }
    }

    /**
     * Product buttons open the APK purchase screen rather than a Play billing flow.
     */
    override fun onPurchaseButtonClick(product: UIProduct) {
        showApkPurchaseScreen()
    }


    /**
     * The BeginPurchase event also ends at the APK purchase screen.
     */
    private fun beginPurchase(purchaseData: GooglePurchaseEvent.BeginPurchase) {
        showApkPurchaseScreen()
    }


    @Deprecated(message = "Done on server, do not use in prod")
    private fun confirmPurchase(purchase: Purchase) {
        // Consumes by purchase token; a null result (no client) is dropped, otherwise the view
        // model handles the response code.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                billingClient?.consumePurchase(
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build())
            }
            if (result != null) {
                viewModel.processPurchaseConfirmResult(result)
            }
        }
    }

    /**
     * Flagging completion here means the analytics event sent on dismiss records a finished
     * purchase. The success dialog and in-app review follow only while the view still exists.
     */
    private fun showSuccessPurchaseDialog() {
        if (_binding == null || !isAdded) {
            return
        }
        purchaseResultEvent.purchaseComplete = true
        DialogBuilder.showSuccessPurchaseDialog(requireContext())
        requireActivity().launchInAppReview()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each supported parent type is checked separately, giving its class name as the screen
        // name and asking it to reload its credit figures.
        if (parentFragment is UserCreditsBalanceFragment) {
            purchaseResultEvent.screenName = UserCreditsBalanceFragment::class.simpleName ?: ""
            (parentFragment as UserCreditsBalanceFragment).refresh()
        }
        if (parentFragment is ImageGenerationFragment) {
            purchaseResultEvent.screenName = ImageGenerationFragment::class.simpleName ?: ""
            (parentFragment as ImageGenerationFragment).updateCreditCount()
        }
        if (parentFragment is CharactersFeedFragment) {
            purchaseResultEvent.screenName = CharactersFeedFragment::class.simpleName ?: ""
            (parentFragment as CharactersFeedFragment).updateCreditCount()
        }
        // The event is logged only when the sheet was hosted by a parent fragment. With no
        // argument stored, the source falls back to UNKNOWN_VIEW; newInstance stores an enum name
        // that valueOf maps back.
        if (parentFragment != null) {
            val sourceView =
                    arguments?.getString(KEY_SOURCE_VIEW_TYPE, PurchaseSourceViewType.UNKNOWN_VIEW.name)
                    ?.let {
                        PurchaseSourceViewType.valueOf(it)
                    } ?: PurchaseSourceViewType.UNKNOWN_VIEW
            purchaseResultEvent.sourceView = sourceView
            sendPurchaseEvent()
        }
    }


    /**
     * Logs the bundle under a fixed event name, and does nothing when analytics was never created.
     */
    fun sendPurchaseEvent() {
        analyticInstance?.logEvent(
                "moescape_google_purchase",
                purchaseResultEvent.getBundle())
    }


    /**
     * Loading shows only the spinner; not loading hides it and shows the list and tabs, so the two
     * sides are never visible together.
     */
    fun processRefreshState(loading: Boolean) {
        binding.progress.visibility =
                if (loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        binding.purchasesRV.visibility =
                if (loading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        binding.tabLayout.visibility =
                if (loading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
    }


    companion object {
        const val TAG = "GOOGLE_ONE_TIME_PURCHASE"

        const val KEY_SOURCE_VIEW_TYPE = "KEY_SOURCE_VIEW_TYPE"

        /**
         * The source view type travels in the arguments as its enum name, so it survives fragment
         * recreation and is read back in onDismiss.
         */
        @JvmStatic
        fun newInstance(sourceView: PurchaseSourceViewType): GooglePurchaseFragment {
            val args =
                    Bundle().apply {
                        this.putString(KEY_SOURCE_VIEW_TYPE, sourceView.name)
                    }
            val fragment = GooglePurchaseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
