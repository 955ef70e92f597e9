/*
 * Drives a video generation screen in which an input image, a model choice, prompt rows and
 * results all appear as rows of one RecyclerView. The fragment creates the adapter with itself as
 * the row listener and forwards row actions to a VideoGenerationViewModel, which is built in
 * onCreate from the application's textToVideoWorkerManager. In onViewCreated it collects the view
 * model's flows: full UI state picks the list variant and which controls are visible, item and
 * pagination flows refresh the adapter, and screen state fills in the coin and price text.
 * Starting generation, picking an image and clearing it are all refused while the adapter reports
 * a running generation, and the input image is checked in VideoGenerationManager's shared state.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.YoDayoApplication
import com.zallelix.yodayo.databinding.FragmentVideoGenerationBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import com.zallelix.yodayo.ui.model.videoGeneration.hasGeneratedVideo
import com.zallelix.yodayo.ui.model.videoGeneration.hasRunningProcess
import com.zallelix.yodayo.ui.model.videoGeneration.uiStateList
import com.zallelix.yodayo.ui.model.videoGeneration.uiStateListWithVideo
import com.zallelix.yodayo.ui.screens.aiVideo.history.VideoGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.aiVideo.videoAdapter.IVideoGeneratorListener
import com.zallelix.yodayo.ui.screens.aiVideo.videoAdapter.VideoGenerationAdapter
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import java.io.File
import kotlinx.coroutines.launch

class VideoGenerationFragment : Fragment(), IVideoGeneratorListener {

    /**
     * Assigned in onCreateView; most handlers compare it with null before touching any view.
     */
    var _binding: FragmentVideoGenerationBinding? = null
    /**
     * Throws if _binding is null, so it is only read on paths where the view exists or after a
     * null check.
     */
    private val binding get() = _binding!!

    /**
     * Copied from the latest UI state; it hides the price and icon and makes updatePrice do
     * nothing.
     */
    private var hasUnlimitedGenerations: Boolean = false

    /**
     * Registered in onViewCreated and launched only from pickImage.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    lateinit var mAdapter: VideoGenerationAdapter
    lateinit var viewModel: VideoGenerationViewModel
    lateinit var imageManager: ImageSavingManager

    override fun onStart() {
        super.onStart()
        // Created anew on every start, so saveVideo depends on onStart having run at least once.
        imageManager = ImageSavingManager(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model is returned for later calls while the
        // fragment lives; the factory is only used when none exists yet.
        viewModel = ViewModelProvider(
            this,
            VideoGenerationViewModelFactory(
                (requireActivity().application as YoDayoApplication).textToVideoWorkerManager
            )
        )[VideoGenerationViewModel::class.java]

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here and the fragment
        // manager adds it.
        _binding = FragmentVideoGenerationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Block back
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { /* no-op */ }

        // The picker result is handled in lifecycleScope because the file copy and the byte read
        // run inside a coroutine.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                lifecycleScope.launch {
                    // The picker gives a null uri when the user cancels, and then nothing else
                    // happens.
                    val uri = uri ?: return@launch
                    // The mime type falls back to image/jpeg when the resolver has none; for
                    // example image/png gives ".png" and image/gif gives ".bin".
                    val mimeType = uri.mimeType(requireContext()) ?: "image/jpeg"
                    val extension = when (mimeType) {
                        "image/jpeg" -> ".jpg"
                        "image/webp" -> ".webp"
                        "image/png" -> ".png"
                        else -> ".bin"
                    }
                    val tempFile = File.createTempFile("upload_", extension, requireContext().cacheDir)
                    val inputStream = requireContext().contentResolver.openInputStream(uri)
                    // If openInputStream returns null, the temp file is still created but stays
                    // empty.
                    inputStream.use { input ->
                        tempFile.outputStream()
                            .use { out -> input?.copyTo(out) }
                    }
                    // The content is read twice, once into the temp file and once as bytes, and
                    // the adapter gets both along with the mime type and the measured size.
                    mAdapter.applyImage(
                        uri,
                        mimeType,
                        uri.getImageSize(requireContext()),
                        tempFile,
                        uri.readBytesFromUriAsync(requireContext())!!
                    )
                }
            }

        // Starts empty; rows arrive later through uiStateFlow and uiItemsFlow.
        val mData = arrayListOf<VideoGenerationItem>()
        val listener: IVideoGeneratorListener = this
        mAdapter = VideoGenerationAdapter(
            mData, listener, layoutInflater
        )

        binding.videoGenerationRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The batch selector is hidden here, although processScreeStateFlow still sets its text.
        binding.actionsContainer.batchSelectorBtn.visibility = View.GONE

        binding.actionsContainer.settingsButton.setOnClickListener {
            val modalBottomSheet =
                ImageGenerationSettingsFragment.newInstance(forVideo = true)
            modalBottomSheet.show(
                childFragmentManager,
                ImageGenerationSettingsFragment::class.simpleName
            )
        }

        binding.actionsContainer.generateButtonLayout.setOnClickListener {
            generateVideo()
        }

        binding.historyBtn.setOnClickListener {
            runIfSafe {
                val historyFragment = VideoGenerationHistoryFragment()
                historyFragment.show(childFragmentManager, VideoGenerationHistoryFragment::class.simpleName)
            }
        }

        // Asks the view model for state when started; the results come back through the flows
        // collected below, not as a return value.
        launchOnStart { viewModel.getState() }
        collectSharedFlow(viewModel.uiStateFlow) { state ->
            processUIState(state)
        }
        collectSharedFlow(viewModel.uiItemsFlow) { items ->
            mAdapter.refresh(items)
        }
        // Pagination updates are dropped when the view is gone or the fragment is detached.
        collectSharedFlow(viewModel.uiUpdateModelStateFlow) { paginationUpdateItem ->
            if (_binding != null && isAdded) {
                mAdapter.modelPaginationUpdate(paginationUpdateItem)
            }
        }
        collectStateFlow(viewModel.uiScreenStateFlow) { screenState ->
            processScreeStateFlow(screenState)
        }
        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
        }
    }

    /**
     * Shows the controls, hides the progress indicator and rebuilds the list. The list including
     * the video is used when a video has been generated or a process is running, and the plain
     * list otherwise.
     */
    private fun processUIState(state: UIVideoGenerationState) {
        if (_binding == null || !isAdded) return

        binding.beansCount.isVisible = true
        binding.historyBtn.isVisible = true
        binding.progress.isVisible = false
        binding.actionsLayout.isVisible = true

        // Kept in a field so updatePrice can skip price requests later without a state object.
        hasUnlimitedGenerations = state.hasUnlimitedGeneration
        binding.actionsContainer.settingsButton.isVisible = state.hasSettingsSupport
        binding.actionsContainer.generateButtonContainer.price.isVisible =
            !hasUnlimitedGenerations
        binding.actionsContainer.generateButtonContainer.icon.isVisible =
            !hasUnlimitedGenerations

        if (state.hasGeneratedVideo || state.hasRunningProcess) {
            mAdapter.refresh(state.uiStateListWithVideo)
        } else {
            mAdapter.refresh(state.uiStateList)
        }
    }

    /**
     * The batch count text comes from ImageGenerationManager's shared settings, not from
     * screenState.
     */
    private fun processScreeStateFlow(screenState: VideoGenerationScreenState) {
        binding.beansCount.text = screenState.coinsCount
        binding.actionsContainer.generateButtonContainer.price.text = screenState.price
        binding.actionsContainer.batchSelectorBtn.text = ImageGenerationManager.currentSettings.batchCount.toString()
    }

    /**
     * The running-generation check comes first. The confirm haptic fires before the image check,
     * so a missing image still vibrates as a confirmation and then shows the error dialog.
     */
    private fun generateVideo() {
        if (_binding == null || !isAdded) return
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            binding.root.hapticConfirm()
            // Both the file and the uri of the shared input image must be set; either one being
            // null blocks generation.
            VideoGenerationManager.state.image.let {
                if (it.file == null || it.uri == null) {
                    showSimpleDialog(
                        title = "Error",
                        description = "Input image is required"
                    )
                    return
                }
                viewModel.beginGenerationProcess()
            }
        }
    }

    /**
     * In the conflict dialog, the primary button asks the view model for another generation, and
     * dismissing it does nothing.
     */
    private fun showGenerationConflictDialog() {
        if (_binding == null) return
        binding.root.hapticError()
        val callback = object : IDialogListener {
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                viewModel.generateMore()
            }
            override fun onDialogDismissed() {}
        }
        DialogBuilder.showGenerationConflictForVideo(requireContext(), callback)
    }

    /**
     * The "VIDEO" argument tells the prompt editor which screen it is editing for.
     */
    override fun onPromptEditClick(promptType: PromptType) {
        runIfSafe {
            val modalBottomSheet =
                PromptEditFragment.newInstance(promptType, "VIDEO")
            modalBottomSheet.show(childFragmentManager, PromptEditFragment::class.simpleName)
        }
    }

    override fun showModelDetails(item: UIImageGeneratorModel) {
        // no-op
    }

    /**
     * Settings button visibility depends on whether the shared state has settings for the chosen
     * base model. The whole list is redrawn because the choice can change more than one row.
     */
    override fun onModelSelected(lora: UIImageGeneratorModel) {
        viewModel.selectModel(lora)
        binding.actionsContainer.settingsButton.isVisible =
            VideoGenerationManager.state.hasSettingForBaseModel(lora)
        mAdapter.notifyDataSetChanged()
    }

    override fun loadLikedModels(liked: Boolean) {
        // no-op
    }

    override fun loadMoreModels() {
        viewModel.loadMoreModels()
    }

    /**
     * The same conflict guard as generateVideo applies, and the picker opens only while the
     * lifecycle is at least STARTED, so a tap in any other state is ignored.
     */
    override fun pickImage() {
        if (_binding == null || !isAdded) return
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    /**
     * The video is removed only after the destructive button is confirmed. The check is repeated
     * there because the dialog can outlive the view.
     */
    override fun removeVideo(uuid: String?) {
        runIfSafe {
            val listener = object : IDialogListener {
                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    if (!isAdded || _binding == null) return
                    viewModel.removeVideo(uuid)
                }
                override fun onDialogDismissed() {}
            }
            DialogBuilder.showDeleteVideoConfirmationDialog(requireContext(), listener)
        }
    }

    /**
     * A null URL is ignored. The result toast depends only on whether
     * downloadAndSaveVideoToGallery returned a non-null uri.
     */
    override fun saveVideo(videoUrl: String?) {
        if (videoUrl == null) return
        runIfSafe {
            lifecycleScope.launch {
                Toast.makeText(requireContext(), "Saving...", Toast.LENGTH_SHORT)
                    .show()
                val videoUri = imageManager.downloadAndSaveVideoToGallery(
                    requireContext(),
                    videoUrl
                )
                if (videoUri != null) {
                    Toast.makeText(requireContext(), "Saved", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * The item argument is not used; the post data comes from the view model in
     * navigateToPostCreation.
     */
    override fun postVideo(item: VideoGenerationItem.Generation) {
        navigateToPostCreation()
    }

    /**
     * The position argument is not used. The choice changes mItem in place, and the whole adapter
     * is then redrawn to show it.
     */
    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        runIfSafe {
            val selectableValues = mItem.selectableValues
            val callback = object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    mItem.selectItem(item)
                    mAdapter.notifyDataSetChanged()
                }
            }
            SelectableDialog.buildDialog(
                requireContext(),
                callback,
                selectableValues
            )
        }
    }

    override fun generateMoreVideo() {
        runIfSafe { viewModel.generateMore() }
    }

    /**
     * Refused while a generation runs; otherwise only the item's image is reset, with no adapter
     * notification in this method.
     */
    override fun clearImage(item: VideoGenerationItem.Image) {
        if (_binding == null || !isAdded) return
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
            return
        }
        item.image.reset()
    }

    /**
     * Does nothing without a live view or when generations are unlimited, so no price request is
     * made for those users.
     */
    fun updatePrice() {
        if (_binding == null || !isAdded) return
        if (hasUnlimitedGenerations) return
        viewModel.requestPrice()
    }

    fun applySettingsFromHistory(item: UIImageGenerationHistory) {
        runIfSafe {
            viewModel.applySettingsFromHistory(item)
        }
    }

    /**
     * Nothing opens when the view model has no data. The data is handed over through
     * PostCreationStorage, not through fragment arguments, before the sheet is shown.
     */
    private fun navigateToPostCreation() {
        runIfSafe {
            val dataForPostCreation = viewModel.getDataForPostCreation()
            if (dataForPostCreation != null) {
                PostCreationStorage.setDataFromVideoGeneration(dataForPostCreation)
                val postCreationFragment =
                    PostCreationFragment.newInstance(PostCreationType.FROM_TEXT_TO_VIDEO)
                postCreationFragment.show(childFragmentManager, "PostCreationFragment")
            }
        }
    }
}
