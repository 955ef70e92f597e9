/*
 * Shows past video generations in a full-screen bottom sheet as a two-column paged grid, where
 * each entry can be reused, saved or deleted. The view model drives the list. It refreshes when
 * the sheet starts and on pull-to-refresh, and it loads more when the scroll listener reports the
 * end of the list. Each uiStateFlow emission replaces the adapter contents and stops the spinner,
 * and errors arrive separately on uiErrorFlow. Tapping an item hands it to the parent fragment and
 * closes the sheet, while the item menu leads to saving through imageManager or to a confirmed
 * delete.
 */
package com.zallelix.yodayo.ui.screens.aiVideo.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentVideoGenerationHistoryBinding
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.IImageHistoryActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.history.IGHistoryPagingAdapter
import com.zallelix.yodayo.ui.screens.generation.history.IHistoryListener
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import kotlinx.coroutines.launch

class VideoGenerationHistoryFragment : BottomSheetDialogFragment(), IHistoryListener {

    private var _binding: FragmentVideoGenerationHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding, which is why the
     * delete path checks _binding itself instead.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onStart and again on every later start, so saving depends on the sheet having
     * started at least once.
     */
    lateinit var imageManager: ImageSavingManager

    private lateinit var mAdapter: IGHistoryPagingAdapter
    private val viewModel: VideoGenerationHistoryVideModel by viewModels()

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())

        imageManager = ImageSavingManager(requireContext())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoGenerationHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays on until the first uiStateFlow emission, and error emissions do not
        // turn it off.
        binding.refreshLayout.isRefreshing = true


        mAdapter = IGHistoryPagingAdapter(arrayListOf(), ImageGenerationHistoryFragment.HistoryViewType.GREED, this)


        // With no item animator, replacing the list through submitList shows no change animations.
        binding.historyRV.itemAnimator = null

        binding.historyRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // Lets items shift between the two columns to close gaps left by cells of different
            // heights.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        binding.historyRV.adapter = mAdapter
        binding.historyRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // While the view model reports canMakeQuery as false, repeated end-of-list
                // callbacks issue no requests.
                if (!viewModel.canMakeQuery) return
                viewModel.loadMore()
            }
        }))

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }


        // The first load uses the same refresh call as pull-to-refresh.
        launchOnStart {
            viewModel.refresh()
        }



        // Each emission is the full list to display, not a page to append.
        collectSharedFlow(viewModel.uiStateFlow) { data ->
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(data)

        }


        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
        }


        binding.back.setOnClickListener {
            goBack()
        }

    }


private fun goBack() {
    dismiss()
}




    override fun openMenu(position: Int, item: UIImageGenerationHistory) {
        val listener = object : IImageHistoryActionDialogListener {

            override fun save() {
                // The actions dialog can call back after the sheet has been detached, and
                // requireContext would throw then.
                if (!isAdded) return
                // Blurred items are never saved; the user gets an explanation dialog instead.
                if (item.needToBlurImage) {
                    showSimpleDialog(R.string.NSFW_content_detected, R.string.NSFW_content_detected_description)
                    return
                }

                // Without a video URL the action quietly does nothing, and the non-null assertion
                // below depends on this check.
                if (item.rawVideo?.video_url == null) return

                lifecycleScope.launch {
                    Toast.makeText(requireContext(), "Saving...", Toast.LENGTH_SHORT).show()
                    val success = imageManager.downloadAndSaveVideoToGallery(
                        requireContext(), item.rawVideo?.video_url!!
                    )


                    // A null result from the download counts as failure, and any non-null value
                    // counts as success.
                    if (success != null) {
                        Toast.makeText(requireContext(), "Видео сохранено", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "Ошибка при сохранении", Toast.LENGTH_SHORT).show()
                    }
                }
            }


            override fun remove() {
                // An entry with no uuid cannot be deleted, so the menu action ends silently.
                val uuid = item.uuid ?: return

                showDeleteConfirmationDialog(position, uuid)

            }

        }

        ActionsDialogBuilder.showImageHistoryActionsDialog(
            requireContext(),
            listener
        )

    }

    private fun showDeleteConfirmationDialog(position: Int, uuid: String) {
        // The same checks are repeated inside the callback, because the user can confirm after the
        // sheet is gone.
        if (!isAdded || _binding == null) return // Проверка перед показом диалога

        val listener = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                if (isAdded && _binding != null) { // Проверка перед удалением элемента
                    removeItem(position, uuid)
                }
            }

            override fun onDialogDismissed() {
            }
        }

        DialogBuilder.showDeleteVideoConfirmationDialog(requireContext(), listener)
    }


    /**
     * The adapter drops the row at once by position, and the view model then removes the entry by
     * uuid.
     */
    fun removeItem(position: Int, uuid: String) {
        mAdapter.removeByPosition(position, uuid)
        viewModel.removeByUUID(uuid)
    }


    override fun onClick(position: Int, item: UIImageGenerationHistory) {
        // Settings are applied only when the parent is a VideoGenerationFragment, and the sheet is
        // dismissed in every case.
        runIfSafe {
            if (parentFragment is VideoGenerationFragment) {
                (parentFragment as VideoGenerationFragment).applySettingsFromHistory(item)
            }
        }

        dismiss()

    }
}
