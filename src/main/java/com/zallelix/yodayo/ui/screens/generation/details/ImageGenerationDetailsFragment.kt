/*
 * Shows one generated image entry as a full-screen bottom sheet, chosen by the uuid and
 * history-list position passed in its arguments. Once the view is created it asks the view model
 * to load that entry. It listens to three view-model flows: items refresh the header and the list,
 * errors stop the spinner, and applied settings close the sheet. The adapter calls back through
 * IImageDetailsAdapter to save, view, reuse settings or delete. Deleting and reusing settings both
 * reach the parent ImageGenerationHistoryFragment, if that is the host.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.YoDayoApplication
import com.zallelix.yodayo.databinding.FragmentImageGenerationDetailsBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.ui.contentActivity.MediaContentActivity
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

class ImageGenerationDetailsFragment : BottomSheetDialogFragment(), IImageDetailsAdapter {
    companion object {
        const val KEY_UUID = "IMAGE_UUID"
        const val KEY_HISTORY_POSITION = "KEY_HISTORY_POSITION"

        /**
         * Both values go into the arguments bundle, so they survive fragment recreation; onCreate
         * reads them back by the same keys.
         */
        @JvmStatic
        fun newInstance(
            uuid: String,
            position: Int
        ): ImageGenerationDetailsFragment {
            val fragment = ImageGenerationDetailsFragment()

            val args = Bundle()
            args.putString(KEY_UUID, uuid)
            args.putInt(KEY_HISTORY_POSITION, position)
            fragment.arguments = args

            return fragment
        }
    }

    private var uuid: String? = null
    /**
     * -1 marks a missing position, both here and as the getInt default; it is passed unchanged to
     * the parent's removeItem.
     */
    private var position: Int = -1
    lateinit var mAdapter: ImageGenerationDetailsAdapter

    private var _binding: FragmentImageGenerationDetailsBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView has set _binding.
     */
    private val binding: FragmentImageGenerationDetailsBinding
        get() = _binding!!

    lateinit var viewModel: ImageGenerationDetailsViewModel

    lateinit var imageManager: ImageSavingManager

    override fun onStart() {
        super.onStart()
        // The view is needed here, so full-screen sizing waits for onStart, when it already
        // exists.
        dialog.fullScreen(requireContext(), requireView())
        // A new manager is made on every start; saveImage relies on it, so calling saveImage
        // before the first onStart would throw for the uninitialized lateinit.
        imageManager = ImageSavingManager(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            uuid = it.getString(KEY_UUID)
            position = it.getInt(KEY_HISTORY_POSITION, -1)
        }
        // The cast only succeeds when the app's Application class is YoDayoApplication; its worker
        // manager is handed to the view-model factory.
        val application = requireActivity().application as YoDayoApplication
        viewModel = ViewModelProvider(
            this,
            ImageGenerationDetailsViewModelFactory(application.textToImageWorkerManager)
        )[ImageGenerationDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        // The spinner starts on and is cleared only by onImageLoaded or the error collector, not
        // by processItems.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getImage(uuid)
        }

        mAdapter = ImageGenerationDetailsAdapter(arrayListOf(), this)
        binding.imageDetailsRV.adapter = mAdapter
        binding.imageDetailsRV.layoutManager = LinearLayoutManager(requireContext())

        launchOnStart {
            viewModel.getImage(uuid)
        }

        // The items, error and apply-settings collectors are all registered here, right after the
        // load request is set up.
        collectSharedFlow(viewModel.getUiItemsFlow(), ::processItems)
        collectSharedFlow(viewModel.getUiErrorFlow()) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }
        collectSharedFlow(viewModel.getUiApplySettingsFlow()) {
            processApplyGenerationSettings()
        }
    }

    private fun processApplyGenerationSettings() {
        dismiss()
        // If the host is not a history fragment, the safe cast gives null and only the dismiss
        // happens.
        val generationHistoryFragment = parentFragment as? ImageGenerationHistoryFragment
        generationHistoryFragment?.goBack()
    }

    private fun processItems(items: ArrayList<Any>) {
        // An empty list returns early, so the adapter keeps its previous items.
        if (items.isEmpty()) {
            return
        } else {
            // The header is built from the first UIImageGenerationHistory in the list. With none
            // present, neither the header nor the adapter is updated.
            val uiItem = items.firstOrNull { it is UIImageGenerationHistory } as? UIImageGenerationHistory ?: return
            // VISIBLE hides the title and shows the raw date with the enhanced badge. GONE puts
            // the date into the formatted Generated_s title and hides the date and badge. Any
            // other value, such as INVISIBLE, skips the title but is still applied to the date and
            // badge below.
            when (uiItem.enhanceIconVisibility.get()) {
                View.VISIBLE -> {
                    binding.title.visibility = View.GONE
                    binding.date.text = uiItem.date.get()
                }
                View.GONE -> {
                    binding.title.text = getString(R.string.Generated_s, uiItem.date.get())
                    binding.title.visibility = View.VISIBLE
                }
            }
            binding.date.visibility = uiItem.enhanceIconVisibility.get()
            binding.enchanced.visibility = uiItem.enhanceIconVisibility.get()

            mAdapter.refresh(items)
        }
    }

    override fun useSettingsForGeneration(textToImage: YoTextToImage) {
        viewModel.useSettingsForGeneration(textToImage)
    }

    override fun saveImage(urls: String) {
        if (!isAdded) return
        // The coroutine is scoped to the view lifecycle, so the save is cancelled if the view is
        // destroyed; its boolean result picks the toast.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = imageManager.saveImageToGallery(urls)
            if (result) {
                showToast(R.string.Saved_to_gallery)
            } else if (!result) {
                showToast(R.string.Failed)
            }
        }
    }

    override fun removeItem(uuid: String) {
        showDeleteConfirmationDialog(uuid)
    }

    /**
     * The adapter calls this after an image loads, which reveals the list and ends the initial
     * spinner.
     */
    override fun onImageLoaded() {
        binding.imageDetailsRV.visibility = View.VISIBLE
        binding.refreshLayout.isRefreshing = false
    }

    override fun onImageClick(images: ArrayList<YoImage>) {
        // The image list travels through the shared static field
        // PostContentLocalStorage.outputImages instead of the intent. The intent extras carry only
        // start position 0 and the batch view type.
        PostContentLocalStorage.outputImages = images
        val options = bundleOf(
            "KEY_CONTENT_POSITION" to 0,
        )
        options.putString("KEY_VIEW_TYPE", "BATCH_GENERATION")

        val intent = Intent(requireContext(), MediaContentActivity::class.java)
        intent.putExtra("KEY_CONTENT_POSITION", 0)
        intent.putExtra("KEY_VIEW_TYPE", "BATCH_GENERATION")
        startActivity(
            intent,
            options
        )
    }

    private fun showDeleteConfirmationDialog(uuid: String) {
        // The same check runs again inside the callback, because the button can be clicked after
        // the sheet was dismissed or its view released.
        if (!isAdded || _binding == null) return

        DialogBuilder.showDeleteGenerationConfirmationDialog(
            requireContext(),
            object : IDialogListener {
                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    if (!isAdded || _binding == null) return

                    val generationHistoryFragment =
                        parentFragment as? ImageGenerationHistoryFragment
                    // The entry is removed by the parent using the stored position, which may be
                    // -1. If the host is not a history fragment, nothing is removed but the sheet
                    // still closes.
                    generationHistoryFragment?.removeItem(position, uuid)

                    dismiss()
                }

                override fun onDialogDismissed() {}
            }
        )
    }
}
