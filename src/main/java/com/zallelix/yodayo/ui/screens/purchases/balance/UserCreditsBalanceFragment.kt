/*
 * Shows the user's credit balance and purchase history in one full-screen bottom sheet. A
 * ConcatAdapter stacks a balance section above a history list inside a single RecyclerView. The
 * view model is asked for balance info when loading starts and on pull-to-refresh. Its state flow
 * then fills both sections, and a separate history flow submits pages loaded while scrolling.
 * Clicks in the balance section come back through the listener methods here, and the refresh
 * spinner is switched off when either a state or an error arrives.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserCreditsBalanceBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.openInBrowser
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class UserCreditsBalanceFragment : BottomSheetDialogFragment(), IUserBalanceListener {

    private var _binding: FragmentUserCreditsBalanceBinding? = null
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mBalanceAdapter: UserCreditsBalanceAdapter
    private lateinit var mHistoryAdapter: PurchaseHistoryAdapter
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private val viewModel: UserCreditsBalanceViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Done in onStart because it needs both the dialog and the inflated view to exist.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, so later callbacks must check _binding before touching views, as
        // manageSubscriptionOnGooglePlayClick does.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent container.
        _binding = FragmentUserCreditsBalanceBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding
            .back
            .setOnClickListener {
                dismiss()
            }

        // Both adapters start empty, and the balance adapter gets this fragment as its click
        // listener.
        mBalanceAdapter = UserCreditsBalanceAdapter(arrayListOf(), this)

        mHistoryAdapter = PurchaseHistoryAdapter(arrayListOf<UIPurchaseHistory>())

        // The order sets the layout: balance rows always come before history rows.
        mAdapter = ConcatAdapter(mBalanceAdapter, mHistoryAdapter)

        binding
            .balanceRV
            .also {
                it.adapter = mAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
                it.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
                    override fun loadMore() {
                        // Skips the request while the view model reports it cannot query, so
                        // scrolling does not start overlapping page loads.
                        if (viewModel.canMakeQuery.not()) {
                            return
                        }
                        viewModel.loadMoreHistory()
                    }
                }))
            }

        // Shows no spinner itself, because the swipe gesture already displays one.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getBalanceInfo()
        }

        launchOnStart {
            // The spinner is turned on before the request and stays on until the state or error
            // flow turns it off.
            processLoading(true)
            refresh()
        }

        collectSharedFlow(viewModel.uiStateFlow) {
            processLoading(false)
            processBalanceInfoResult(it)
        }

        collectSharedFlow(viewModel.uiHistoryFlow) {
            mHistoryAdapter.submitList(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoading(false)
            showRestError(it)
        }
    }

    private fun processBalanceInfoResult(result: UIUserBalanceInfoResult) {
        mBalanceAdapter.refresh(result.items)
        // Replaces whatever list the history flow submitted earlier with the page carried in this
        // state.
        mHistoryAdapter.submitList(result.historyPage)
    }

    fun refresh() {
        viewModel.getBalanceInfo()
    }

    fun processLoading(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }

    override fun onPurchaseClick() {
        showPurchaseScreen(PurchaseSourceViewType.CREDITS_COUNT_VIEW)
    }

    override fun claimClick() {
        viewModel.claimBeans()
    }

    override fun manageSubscriptionOnGooglePlayClick(subscription: UIUserSubscriptionSummary) {
        // Guards against the click arriving after the view is gone, where requireContext could
        // throw.
        if (isAdded && _binding != null) {
            val uri = "https://play.google.com/store/account/subscriptions".asUri()
            // If asUri returns null, nothing happens.
            uri?.let { it.openInBrowser(requireContext()) }
        }

    }

    override fun upgradeSubscriptionClick(subscription: UIUserSubscriptionSummary) {
        showPurchaseScreen(
            viewSource = PurchaseSourceViewType.SUBSCRIPTION_VIEW,
        )
    }

    override fun showHowToEarn() {
        runIfSafe {
            // runIfSafe gates showing the dialog.
            DialogBuilder.showEarnInfoDialog(this)
        }
    }

    override fun showMoreClick() {
    }
}
