/*
 * Shows a bottom-sheet dialog that lists bean counts and lets the user claim a daily reward or
 * open a web store page. Once the view exists, the fragment wires the buttons, asks the view model
 * for the remaining counts, and collects its error and state flows. Each state fills in the counts
 * and reveals the content. Each error shows a message and hides the loader.
 */
package com.zallelix.yodayo.ui.screens.purchases.placeHolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPurchasesPlaceholderBinding
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.openInBrowser
import com.zallelix.yodayo.yoUtils.showRestError

class PurchasesPlaceholderFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPurchasesPlaceholderBinding? = null
    /**
     * Non-null accessor over _binding; the !! throws if it is read before onCreateView assigns the
     * binding.
     */
    private val binding: FragmentPurchasesPlaceholderBinding get() = _binding!!

    private val viewModel: PurchasesViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // This runs on every start, when the dialog is showing, and passes the root view and the
        // .95f factor to fullScreen.
        dialog.fullScreen(requireContext(), requireView(), .95f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPurchasesPlaceholderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.purchaseBtn.setOnClickListener {
            "https://beans-store.example/buy/".asUri()?.let { shopUri ->
                shopUri.openInBrowser(requireContext())
            }
        }

        // The block's return value is dropped; the screen changes only through the flows collected
        // below.
        launchOnStart {
            viewModel.getRemaining()
        }

        collectSharedFlow(viewModel.uiErrorFlow) { processUiError(it) }
        collectSharedFlow(viewModel.uiStateFlow) { processState(it) }

        binding.beansInfo.paidContainer.actionBtn.setOnClickListener {
            // The click has no direct visual effect; the counts are redrawn only when uiStateFlow
            // emits.
            viewModel.claim()
        }

        binding.beansInfo.freeContainer.actionBtn.setOnClickListener {
            "https://beans-store.example/buy/".asUri()?.let { shopUri ->
                shopUri.openInBrowser(requireContext())
            }
        }

    }

    /**
     * Each state overwrites every label, so repeated emissions are harmless. For example,
     * claimCount 5 with canClaim false shows 0 and a disabled Claim button.
     */
    private fun processState(state: UICreditsSummaryInfo) = with(binding) {
        val combinedCount = state.summaryCount
        val buyCount = state.freeCount
        val claimCount = if (state.canClaim) state.claimCount else 0

        sum.text = combinedCount.toString()
        sum.isVisible = true

        beansInfo.freeContainer.title.setText(R.string.Your_Free_YoBeans)
        beansInfo.freeContainer.beansCount.text = buyCount.toString()
        beansInfo.freeContainer.description.setText(R.string.Currently_available_only_on_the_Web)
        beansInfo.freeContainer.actionBtn.setText(R.string.Purchase)

        beansInfo.paidContainer.title.setText(R.string.Daily_rewards)
        beansInfo.paidContainer.beansCount.text = claimCount.toString()
        beansInfo.paidContainer.actionBtn.setText(R.string.Claim)
        beansInfo.paidContainer.actionBtn.isEnabled = state.canClaim

        // Only a state emission makes the content groups visible.
        loader.isGone = true
        beansInfoContainer.isVisible = true
        description.isVisible = true
        purchaseBtn.isVisible = true
    }


    private fun processUiError(error: UIError) {
        showRestError(error)
        // After an error the loader is hidden, but the content stays as it was.
        binding.loader.isGone = true
    }

}
