/*
 * Runs the image generation screen, where a RecyclerView adapter shows the generation sections and
 * calls back into this fragment through IImageGenerationEventListener. Most callbacks check that a
 * view binding still exists, ask the adapter whether a generation is running, and then do one of
 * three things: show a conflict dialog, open a child dialog fragment on childFragmentManager, or
 * hand the action to ImageGenerationViewModel. The view model reports back through shared and
 * state flows collected in onViewCreated; these refresh the adapter, the credit count, the price
 * and the action bar. Some decisions read the global ImageGenerationManager state directly, such
 * as the view style, batch flag, batch count and flux flag.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zallelix.yodayo.R
import com.zallelix.yodayo.YoDayoApplication
import com.zallelix.yodayo.databinding.FragmentImageGenerationBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.batchGeneration
import com.zallelix.yodayo.storages.imageGenerationManager.creditsDisplayValue
import com.zallelix.yodayo.storages.imageGenerationManager.hasGeneratedImage
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateList
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateListWithImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasRunningProcess
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.PopupBuilder
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.needToShowSettingsView
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.generation.controlNet.ControlNetSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.enhance.ImageGenerationEnhanceSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.imageToPrompt.ImageToPromptFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.viewAll.ViewAllSpellsAndModelsFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.PurchasesPlaceholderFragment
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

class ImageGenerationFragment : Fragment(), IImageGenerationEventListener {
    /**
     * Non-null only between onCreateView and onDestroyView. The repeated `_binding == null ||
     * !isAdded` checks depend on this to ignore callbacks and flow emissions that arrive when no
     * view exists.
     */
    private var _binding: FragmentImageGenerationBinding? = null
    /**
     * Throws if read while _binding is null, so it is only used after those checks or from code
     * that runs while the view is alive.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreate, so it is ready before any view or flow setup in onViewCreated.
     */
    private lateinit var viewModel: ImageGenerationViewModel
    /**
     * Created in onViewCreated. The picker callback and every listener method that touches the
     * adapter assume onViewCreated has already run.
     */
    lateinit var mAdapter: ImageGenerationAdapter
    /**
     * Registered in onViewCreated and launched from img2imgPickImage.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Set when the details dialog is opened from the spell list or showModelDetails, and cleared
     * when it is opened from a tag. applyModelVersion writes the chosen version into this model,
     * so with null it does nothing.
     */
    var selectedModel: UIImageGeneratorModel? = null
    /**
     * Copied from the latest state in processItemsFlowResult. It hides the price and icon, and
     * makes updatePrice skip price requests.
     */
    private var hasUnlimitedGenerations: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model outlives each view created and destroyed
        // while the fragment exists. The factory passes in the application's
        // textToImageWorkerManager.
        viewModel = ViewModelProvider(
            this,
            ImageGenerationViewModelFactory((requireActivity().application as YoDayoApplication).textToImageWorkerManager)
        )[ImageGenerationViewModel::class.java]

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the guarded callbacks below return early instead of touching a destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter, and the
        // single-argument inflate does not attach the root to container.
        _binding = FragmentImageGenerationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback stays until the
        // fragment itself is destroyed. Its empty body consumes every back press while it is
        // enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            /* disable back button on image generation screen */
        }

        // Handles the picked image: its bytes, mime type and size are read inside lifecycleScope
        // and passed to the adapter's img2img section.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                lifecycleScope.launch {
                    // A null uri means the picker closed without a selection, so nothing changes.
                    if (uri == null) {
                        return@launch
                    }
                    mAdapter.applyImg2Img(
                        uri,
                        uri.readBytesFromUriAsync(requireContext(), true),
                        uri.mimeType(requireContext()),
                        uri.getImageSize(requireContext())
                    )
                    // Hires fix is turned off once an img2img source is set, because img2img and
                    // the enhance settings conflict (see onEnhanceSettingsClick).
                    // img2imgClearImage turns it back on.
                    viewModel.changeHiresFixSettingsState(false)
                }
            }
        // Starts empty; the list is filled only when the state and items flows emit.
        mAdapter = ImageGenerationAdapter(arrayListOf(), this)
        // The list is empty until the first state arrives. With PREVENT_WHEN_EMPTY the
        // RecyclerView holds back restoring its saved scroll position until items exist.
        mAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.imageGenerationRV.adapter = mAdapter
        binding.imageGenerationRV.layoutManager = LinearLayoutManager(requireContext())
        (binding.imageGenerationRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The upscale, enhance and post buttons share one included layout, so each icon and title
        // is set here in code.
        binding.actionsContainer.upscaleContainer.icon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_upscale_24dp)
        )
        binding.actionsContainer.upscaleContainer.title.setText(R.string.Upscale)
        binding.actionsContainer.enhanceContainer.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_menu_generation_active_24dp
            )
        )
        binding.actionsContainer.enhanceContainer.title.setText(R.string.Enhance)
        binding.actionsContainer.postContainer.icon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus_24dp)
        )
        binding.actionsContainer.postContainer.title.setText(R.string.Post)

        binding.actionsContainer.batchSelectorBtn.setOnClickListener {
            showBatchImagesCountPopup()
        }
        // Tapping the credit count opens the purchases placeholder as a child dialog.
        binding.beansCount.setOnClickListener {
            PurchasesPlaceholderFragment().show(
                childFragmentManager,
                PurchasesPlaceholderFragment::class.simpleName
            )
        }

        // Asks for the current generation state; the answer comes back on uiStateFlow and is
        // handled by processItemsFlowResult.
        launchOnStart { viewModel.requestImageGenerationState() }
        collectSharedFlow(viewModel.uiStateFlow, ::processItemsFlowResult)
        // Pagination updates for models and spells go straight to the adapter. Emissions that
        // arrive with no view are ignored.
        collectSharedFlow(viewModel.uiUpdateModelStateFlow) {
            if (_binding != null && isAdded) mAdapter.modelPaginationUpdate(it)
        }
        collectSharedFlow(viewModel.uiUpdateSpellsStateFlow) {
            if (_binding != null && isAdded) mAdapter.spellsPaginationUpdate(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow, ::processErrorState)
        // Replaces the whole adapter list and scrolls back to position 0, so the top of the new
        // list is shown.
        collectSharedFlow(viewModel.uiItemsFlow) {
            if (_binding != null && isAdded) {
                mAdapter.refresh(it)
                binding.imageGenerationRV.smoothScrollToPosition(0)
            }
        }
        // Screen state comes from a StateFlow, so the latest value is applied on collection.
        // processScreeStateFlow reads binding without its own check.
        collectStateFlow(viewModel.uiScreenStateFlow, ::processScreeStateFlow)
        collectSharedFlow(viewModel.uiClaimDialog) { showClaimDialog(it) }

        binding.actionsContainer.settingsButton.setOnClickListener {
            ImageGenerationSettingsFragment.newInstance()
                .show(childFragmentManager, ImageGenerationSettingsFragment::class.simpleName)
        }
        binding.actionsContainer.generateButtonLayout.setOnClickListener {
            generateImage()
        }

        // In GRID view style, the image selection helper dialog is shown instead of the upscale
        // settings. imagesViewStyleChanged also sets the upscale button's enabled state from the
        // style.
        binding.actionsContainer.upscale.setOnClickListener {
            if (_binding == null || !isAdded) {
                return@setOnClickListener
            }
            if (ImageGenerationManager.currentStateForUI.generation.imageViewStyle == ImagesViewStyle.GRID) {
                DialogBuilder.showImageSelectionHelper(requireContext())
                return@setOnClickListener
            }
            ImageGenerationUpscaleSettingsFragment.newInstance()
                .show(
                    childFragmentManager,
                    ImageGenerationUpscaleSettingsFragment::class.toString()
                )
        }
        // Uses the same GRID check as upscale before opening post creation for the current result.
        binding.actionsContainer.post.setOnClickListener {
            if (_binding == null || !isAdded) {
                return@setOnClickListener
            }
            if (ImageGenerationManager.currentStateForUI.generation.imageViewStyle == ImagesViewStyle.GRID) {
                DialogBuilder.showImageSelectionHelper(requireContext())
                return@setOnClickListener
            }
            navigateToPostCreation()
        }

        // The action bar opens enhance settings for the current image (true), while the list's
        // settings entry passes false.
        binding.actionsContainer.enhance.setOnClickListener {
            openEnhanceSettings(true)
        }

        binding.historyBtn.setOnClickListener {
            navigateTo(
                R.id.imageGenerationFragment,
                R.id.action_imageGenerationFragment_to_imageGenerationHistoryFragment
            )
        }
    }

    /**
     * Reads the current count back from the button text, so the text must hold a plain integer;
     * processScreeStateFlow writes batchCount there. Example: the text is "4", the popup opens at
     * 4, the user picks 2, the text becomes "2" and the view model gets 2.
     */
    private fun showBatchImagesCountPopup() {
        val value = binding.actionsContainer.batchSelectorBtn.text.toString().toInt()
        PopupBuilder.showBatchImagesPopup(
            requireContext(),
            binding.actionsContainer.batchSelectorBtn,
            value
        ) {
            binding.actionsContainer.batchSelectorBtn.text = it.toString()
            viewModel.updateBatchImagesCount(it)

        }
    }

    /**
     * The primary button claims beans through the view model, and the secondary opens the purchase
     * screen tagged CLAIM_BEANS_VIEW. Dismissing the dialog does nothing.
     */
    private fun showClaimDialog(beansInfo: UICreditsSummaryInfo) {
        if (isAdded && _binding != null) {
            DialogBuilder.showClaimBeansDialog(beansInfo,
                requireContext(),
                object : IDialogListener {
                    override fun onPrimaryButtonClick() {
                        super.onPrimaryButtonClick()
                        viewModel.claimBeans()
                    }

                    override fun onSecondaryButtonClick() {
                        super.onSecondaryButtonClick()
                        showPurchaseScreen(PurchaseSourceViewType.CLAIM_BEANS_VIEW)
                    }

                    override fun onDialogDismissed() {

                    }

                })
        }
    }

    /**
     * The context is captured before launching, so the coroutine never calls requireContext
     * itself. The launch runs in the view lifecycle scope, so it is cancelled with the view. The
     * toast depends only on what saveImageToGallery returns.
     */
    private fun saveImageToGallery() {
        if (!isAdded) {
            return
        }
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            // imageUrl is null when getDataForCreation returns null, and that null is passed
            // straight to the saving manager.
            val isOk = ImageSavingManager(context).saveImageToGallery(viewModel.getDataForCreation()?.imageUrl)
            if (isOk) {
                showToast(R.string.Saved_to_gallery)
            } else if (!isOk) {
                showToast(R.string.Failed)
            }
        }
    }

    private fun navigateToPostCreation() {
        // Data for the post screen goes through the static PostCreationStorage, not fragment
        // arguments, so it must be stored before the dialog is shown.
        PostCreationStorage.setDataFromGeneration(viewModel.getDataForCreation())
        PostCreationFragment.newInstance(PostCreationType.FROM_TEXT_TO_IMAGE)
            .show(childFragmentManager, "PostCreationFragment")
    }

    /**
     * A single enhanceVisibility value drives all three buttons: upscale, enhance and post. The
     * batch count and view style come from ImageGenerationManager, not from the screen state.
     */
    private fun processScreeStateFlow(screenState: ImageGenerationScreenState) {
        binding.beansCount.text = screenState.coinsCount
        binding.actionsContainer.generateButtonContainer.price.text = screenState.price
        binding.actionsContainer.upscale.visibility = screenState.enhanceVisibility
        binding.actionsContainer.enhance.visibility = screenState.enhanceVisibility
        binding.actionsContainer.post.visibility = screenState.enhanceVisibility
        binding.actionsContainer.batchSelectorBtn.text =
            ImageGenerationManager.currentSettings.batchCount.toString()
        // Without batch generation, the style is forced to SINGLE, so the post and upscale buttons
        // follow SINGLE's flags whatever the stored style is.
        if (!ImageGenerationManager.currentStateForUI.batchGeneration) {
            imagesViewStyleChanged(ImagesViewStyle.SINGLE)
        } else {
            imagesViewStyleChanged(ImageGenerationManager.currentStateForUI.generation.imageViewStyle)
        }
    }

    fun generateImage() {
        if (_binding == null || !isAdded) {
            return
        }
        // Only one generation may run at a time, so a running one leads to the conflict dialog
        // instead of a new request.
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            binding.root.hapticConfirm()
            viewModel.beginGenerationProcess()
        }
    }

    /**
     * Follows the same path as generateImage, but asks the view model for an upscale run.
     */
    fun upscaleImage() {
        if (_binding == null || !isAdded) {
            return
        }
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            binding.root.hapticConfirm()
            viewModel.beginGenerationProcess(
                upscale = true
            )
        }
    }

    private fun showGenerationConflictDialog() {
        if (_binding == null) {
            return
        }
        binding.root.hapticError()
        // The dialog's primary button starts generateMore; dismissing it leaves the running
        // generation alone.
        DialogBuilder.showGenerationConflictDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                generateMore()
            }

            override fun onDialogDismissed() {}
        })
    }

    /**
     * Shows the credit count, history button and actions, and hides the progress bar. This undoes
     * what resetState hid once fresh state arrives.
     */
    private fun processItemsFlowResult(state: IGUiStateStructure) {
        if (_binding == null || !isAdded) {
            return
        }
        binding.beansCount.text = state.creditsDisplayValue
        binding.beansCount.visibility = View.VISIBLE
        binding.historyBtn.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.actionsLayout.visibility = View.VISIBLE
        hasUnlimitedGenerations = state.hasUnlimitedGeneration
        binding.actionsContainer.generateButtonContainer.price.isVisible =
            !hasUnlimitedGenerations
        binding.actionsContainer.generateButtonContainer.icon.isVisible =
            !hasUnlimitedGenerations
        // While an image exists or a process is running, the list that includes the image section
        // is used; otherwise the list without it.
        if (state.hasGeneratedImage || state.status.hasRunningProcess) {
            mAdapter.refresh(state.uiStateListWithImage)
        } else {
            mAdapter.refresh(state.uiStateList)
        }
    }

    /**
     * Hides the progress bar so a failed request does not leave the loader showing, then shows the
     * error.
     */
    private fun processErrorState(error: UIError) {
        binding.progress.visibility = View.GONE
        showRestError(error)
    }

    override fun onPromptUpdate(prompt: String) {
        viewModel.onPromptUpdate(prompt)
    }

    override fun onPromptEditClick(promptType: PromptType) {
        // runIfSafe wraps the dialog show; its exact condition lives in that helper.
        this.runIfSafe {
            PromptEditFragment.newInstance(promptType, "GENERATOR")
                .show(childFragmentManager, PromptEditFragment::class.simpleName)
        }
    }

    override fun onImageToPromptClick() {
        this.runIfSafe {
            ImageToPromptFragment.newInstance()
                .show(childFragmentManager, ImageToPromptFragment::class.simpleName)
        }
    }

    override fun onNegativePromptUpdate(prompt: String) {
        viewModel.onNegativePromptUpdate(prompt)
    }

    /**
     * A spell that needs a settings view opens the details dialog and is remembered in
     * selectedModel for applyModelVersion. Other spells toggle: a selected one is removed with an
     * error haptic, an unselected one is added with a tick.
     */
    override fun onSpellSelectedV2(spell: UIImageGeneratorModel) {
        if (_binding == null || !isAdded) {
            return
        }
        if (spell.needToShowSettingsView) {
            selectedModel = spell
            LoraModelDetailsFragment.newInstance(spell.uuid, spell.selectedModelVersion?.uuid, spell.strength)
                .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
        } else if (!spell.needToShowSettingsView) {
            if (spell.selected) {
                binding.root.hapticError()
                viewModel.removeSpell(spell)
            } else {
                binding.root.hapticTick()
                viewModel.onSpellSelected(spell)
            }
        }
    }

    override fun onSpellTagClick(spellTag: TagItem) {
        // A tag whose extra is not a YoExtraNetwork yields null, so modelType and resource are
        // null and the else branch runs.
        val extra = try {
            spellTag.extra as? YoExtraNetwork
        } catch (e: Exception) {
            null
        }
        val modelType = extra?.model_type
        val resource = extra?.model_uuid
        // Textual inversion tags are removed directly, with no details dialog. The UI model is
        // found among the spell adapter's items by uuid matching the tag identifier, and is null
        // if none matches.
        if (modelType == "textual_inversion") {
            val model =
                mAdapter.spellsAdapter.items.firstOrNull { (it as UIImageGeneratorModel).uuid == spellTag.identifier } as? UIImageGeneratorModel
            viewModel.removeSpellByUUID(resource, model)
        } else {
            // Other tags open the details dialog with the tag's own version and strength.
            // selectedModel is cleared so a version applied later does not change a list item.
            val version = extra?.model_version_uuid
            val strength = extra?.strength
            selectedModel = null
            LoraModelDetailsFragment.newInstance(spellTag.identifier, version, strength)
                .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
        }
    }

    override fun onSpellRemoved(uuid: String?, spell: UIImageGeneratorModel?) {
        viewModel.removeSpellByUUID(uuid, spell)
    }

    override fun onModelSelected(model: UIImageGeneratorModel) {
        binding.root.hapticTick()
        viewModel.onModelSelected(model)
    }

    /**
     * The img2img conflict is checked before the running-generation conflict, so with both true
     * only the hires fix dialog appears.
     */
    override fun onEnhanceSettingsClick() {
        if (_binding == null || !isAdded) {
            return
        }
        if (mAdapter.isImg2Img()) {
            DialogBuilder.showHiresFixConflictDialog(requireContext())
        } else if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            openEnhanceSettings(false)
        }
    }

    /**
     * The flux setting blocks enhance entirely with a warning. It is checked before img2img, so
     * only the warning shows when both hold.
     */
    fun openEnhanceSettings(forCurrentImage: Boolean) {
        if (_binding == null || !isAdded) {
            return
        }
        if (ImageGenerationManager.currentSettings.flux) {
            requireContext().showFLUXModelWarning()
            return
        }
        if (mAdapter.isImg2Img()) {
            DialogBuilder.showHiresFixConflictDialog(requireContext())
        } else {
            ImageGenerationEnhanceSettingsFragment.newInstance(forCurrentImage)
                .show(
                    childFragmentManager,
                    ImageGenerationEnhanceSettingsFragment::class.simpleName
                )
        }
    }

    override fun cancelGeneration() {
        if (_binding == null || !isAdded) {
            return
        }
        binding.root.hapticConfirm()
        viewModel.cancelGeneration()
    }

    /**
     * Only the haptic needs the view; the view model call is made even when no binding exists.
     */
    override fun generateMore() {
        if (_binding != null) {
            binding.root.hapticConfirm()
        }
        viewModel.generateMore()
    }

    override fun resetImageGenerationState() {
        if (_binding == null || !isAdded) {
            return
        }
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            // Primary clears the state and settings through resetState; secondary runs
            // generateMore instead.
            DialogBuilder.showClearGenerationSettingsDialog(requireContext(),
                object : IDialogListener {
                    override fun onPrimaryButtonClick() {
                        super.onPrimaryButtonClick()
                        resetState()
                    }

                    override fun onSecondaryButtonClick() {
                        super.onSecondaryButtonClick()
                        generateMore()
                    }

                    override fun onDialogDismissed() {}
                })
        }
    }

    /**
     * Empties the list and shows only the progress bar until the next state emission makes
     * processItemsFlowResult reveal the actions again.
     */
    private fun resetState() {
        if (_binding == null || !isAdded) {
            return
        }
        mAdapter.refresh(arrayListOf())
        binding.progress.visibility = View.VISIBLE
        binding.actionsLayout.visibility = View.GONE
        viewModel.clearGenerationStateAndSettings()
    }

    override fun onPriorityChanged(priority: YoPriorityType) {
        viewModel.changeGenerationPriority(priority)
    }

    override fun viewAllSpells() {
        if (_binding == null || !isAdded) {
            return
        }
        // The dialog is told which list to show with "SPELLS" or "MODELS", and "GENERATOR" as its
        // source.
        ViewAllSpellsAndModelsFragment.newInstance("SPELLS", "GENERATOR")
            .show(childFragmentManager, ViewAllSpellsAndModelsFragment::class.simpleName)
    }

    override fun viewAllModels() {
        if (_binding == null || !isAdded) {
            return
        }
        ViewAllSpellsAndModelsFragment.newInstance("MODELS", "GENERATOR")
            .show(childFragmentManager, ViewAllSpellsAndModelsFragment::class.simpleName)
    }

    override fun searchModels(searchQuery: String?) {
        if (_binding == null || !isAdded) {
            return
        }
        viewModel.searchModels(searchQuery)
    }

    /**
     * The category argument is ignored, and a null query is sent as "".
     */
    override fun searchSpells(searchQuery: String?, category: String?) {
        viewModel.searchSpells(searchQuery ?: "")
    }

    override fun onSpellsCategoryClick(
        spellsContainer: UIImageGeneratorSpellsContainer,
        searchQuery: String,
        categories: ArrayList<ISelectableItem>
    ) {
        // The chosen category goes straight to the view model; the spellsContainer and searchQuery
        // arguments are not used here.
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                viewModel.selectSpellCategory(item)
            }
        }, categories)
    }

    override fun onBaseModelsCategoryClick(
        modelsContainer: UIImageGeneratorModelsContainer,
        baseModels: ArrayList<ISelectableItem>
    ) {
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                viewModel.selectBaseModelsCategory(item)
            }
        }, baseModels)
    }

    override fun onImageClick(images: ArrayList<YoImage>) {
        // The images reach the viewer through the static PostContentLocalStorage. The arguments
        // only open it at position 0 in batch generation mode.
        PostContentLocalStorage.outputImages = images
        val args = Bundle().apply {
            putInt("KEY_CONTENT_POSITION", 0)
            putString("KEY_VIEW_TYPE", "BATCH_GENERATION")
        }
        navigateTo(
            R.id.imageGenerationFragment,
            R.id.action_imageGenerationFragment_to_mediaContentActivity,
            args
        )
    }

    override fun img2imgPickImage() {
        if (_binding == null || !isAdded) {
            return
        }
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            // The picker is launched only when the fragment is at least STARTED; otherwise the tap
            // does nothing.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }

    override fun img2imgClearImage(image: UIImageGeneratorImg2Img) {
        if (_binding == null || !isAdded) {
            return
        }
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            // Resets the img2img model in place and turns hires fix back on, reversing the picker
            // callback.
            image.reset()
            viewModel.changeHiresFixSettingsState(true)
        }
    }

    override fun controlNetOpenSettings(firstSection: Boolean, edit: Boolean) {
        if (_binding == null || !isAdded) {
            return
        }
        if (mAdapter.isGenerationRunning()) {
            showGenerationConflictDialog()
        } else {
            ControlNetSettingsFragment.newInstance(firstSection, edit)
                .show(childFragmentManager, ControlNetSettingsFragment::class.simpleName)
        }
    }

    override fun onPriceUpdateRequired() {
        updatePrice()
    }

    override fun downloadImage() {
        saveImageToGallery()
    }

    override fun showConflictDialogRequired() {
        showGenerationConflictDialog()
    }

    override fun loadMoreModels() {
        viewModel.loadMoreModels()
    }

    /**
     * Unlike onSpellSelectedV2, no strength is passed, and selectedModel is set so a chosen
     * version can be applied back.
     */
    override fun showModelDetails(item: UIImageGeneratorModel) {
        if (_binding == null || !isAdded) {
            return
        }
        selectedModel = item
        LoraModelDetailsFragment.newInstance(item.uuid, item.selectedModelVersion?.uuid)
            .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
    }

    override fun loadMoreSpells() {
        if (_binding == null || !isAdded) {
            return
        }
        viewModel.loadMoreSpells()
    }

    override fun loadLikedLoras(spell: Boolean, liked: Boolean) {
        if (_binding == null || !isAdded) {
            return
        }
        // The liked filter for models and spells goes through loadLikedSpells, with spell telling
        // which list is meant.
        viewModel.loadLikedSpells(spell, liked)
    }

    override fun navigateToModelsHub() {
        if (_binding == null || !isAdded) {
            return
        }
        navigateTo(
            R.id.imageGenerationFragment,
            R.id.action_imageGenerationFragment_to_modelHubFragment
        )
    }

    override fun onPurchaseCreditsClick() {
        showPurchaseScreen(PurchaseSourceViewType.CREDITS_BANNER_VIEW)
    }

    /**
     * The parameter is a view style, not a flag; its postEnabled and upscaleEnabled decide whether
     * the post and upscale buttons are enabled.
     */
    override fun imagesViewStyleChanged(grid: ImagesViewStyle) {
        binding.actionsContainer.postContainer.buttonContainer.isEnabled = grid.postEnabled
        binding.actionsContainer.upscaleContainer.buttonContainer.isEnabled = grid.upscaleEnabled
    }

    /**
     * The reasons listed are those ReportsLocalManager holds for image outputs. Both selection
     * paths show the same toast and then call generateMore.
     */
    override fun reportResult() {
        SelectableDialog.buildReportDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    requireContext().getString(R.string.Report_has_been_sent)
                        .showAsToast(requireContext())
                    generateMore()
                }

                override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                    super.selectWithInfo(item, additionalInfo)
                    requireContext().getString(R.string.Report_has_been_sent)
                        .showAsToast(requireContext())
                    generateMore()
                }
            },
            ReportsLocalManager.getItemsForSelect(ReportReasonSubject.image_output),
            "Report result"
        )
    }

    override fun switchChanged(switch: UIImageGenerationSwitch) {
        viewModel.switchSettingsChanged(switch)
    }

    /**
     * Skipped under unlimited generations, since the price is hidden then. The new price comes
     * back through the screen state flow.
     */
    fun updatePrice() {
        if (_binding == null || !isAdded || hasUnlimitedGenerations) {
            return
        }
        viewModel.requestPrice()
    }

    fun generateEnhancedImageWithLastSeed() {
        if (_binding == null || !isAdded) {
            return
        }
        // Starts a generation through the view model with enhanceWithLastSeed set, without
        // checking for a running generation.
        viewModel.beginGenerationProcess(
            enhanceWithLastSeed = true
        )
    }

    fun applyControlNetSettings(firstSection: Boolean, settings: UIControlNetTypeSettings) {
        if (_binding == null || !isAdded) {
            return
        }
        // Control net settings can change the cost, so the price is requested again after they are
        // applied.
        mAdapter.applyControlNet(firstSection, settings)
        updatePrice()
    }

    fun applyModelVersion(it: UIImageGeneratorModel) {
        // A model without a selected version returns at once; otherwise its version is copied onto
        // selectedModel, if one is held.
        selectedModel?.selectModelVersion(it.selectedModelVersion ?: return)
    }

    fun updateCreditCount() {
        // Asks the view model to refresh the credit count; the new value arrives through the flows
        // collected in onViewCreated.
        viewModel.updateBeansCount()
    }
}
