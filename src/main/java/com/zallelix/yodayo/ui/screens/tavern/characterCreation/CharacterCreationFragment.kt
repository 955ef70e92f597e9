/*
 * Runs a full-screen bottom sheet that cannot be cancelled and that walks the user through
 * creating or editing a chat character one step at a time: name, text fields, avatar, categories,
 * background images and a summary. Control goes one way. Buttons and text watchers call
 * CharacterCreationViewModel, which emits a CharacterCreationStep on uiStepFlow, and processStep
 * rebuilds the visible container for that step. Images come either from the generation-history
 * list, which the avatar and background grids both page through, or from the system photo picker.
 * Publishing opens a progress dialog that processSuccessCreationState or processError closes; on
 * success the parent screen is refreshed and the sheet is dismissed.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterCreationBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.originUrl
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.ICharacterCreationActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.sourceUrl
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.generation.history.IGHistoryPagingAdapter
import com.zallelix.yodayo.ui.screens.generation.history.IHistoryListener
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.BackgroundItemAdapter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.CharacterCreationSummaryAdapter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.ICharacterBackgroundListener
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.ICharacterCreationSummaryListener
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice
import com.zallelix.yodayo.ui.screens.tavern.characterDetails.CharacterDetailsFragment
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersFragment
import com.zallelix.yodayo.yoUtils.MATCH_PARENT
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hasAlpha
import com.zallelix.yodayo.yoUtils.hideKeyboardFromView
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.setHeight
import com.zallelix.yodayo.yoUtils.setTextAndMoveCursorToEnd
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import kotlinx.coroutines.launch

/**
 * Фрагмент процесса создания Персонажа для общения
 * использует [CharacterCreationViewModel]
 * разные шаги представлены здесь, как [CharacterCreationStep]
 */
class CharacterCreationFragment : BottomSheetDialogFragment(),
    IHistoryListener,
    ICharacterCreationSummaryListener, ICharacterBackgroundListener {

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, so code
     * that may run without a view reads _binding directly instead, as showLeaveDialog and the
     * insets listener do.
     */
    internal val binding get() = _binding!!
    private var _binding: FragmentCharacterCreationBinding? = null
    /**
     * History grid adapter. The same instance backs the avatar grid directly and the background
     * grid through a ConcatAdapter, so one submitList updates both.
     */
    private lateinit var mAdapter: IGHistoryPagingAdapter
    /**
     * Rows for the advanced background mode, built with this fragment as its listener. In the
     * background grid they come ahead of the history items.
     */
    private lateinit var mBackgroundAdapter : BackgroundItemAdapter
    /**
     * Summary rows, built with this fragment as ICharacterCreationSummaryListener, so edit,
     * publish-status and voice clicks land in the overrides near the end of the class.
     */
    private lateinit var mSummaryAdapter: CharacterCreationSummaryAdapter

    /**
     * Created once per fragment instance, with an empty first value and the user name read at
     * construction. The layout binds to it in onCreateView and initState receives the same object,
     * so both work on one state.
     */
    private val mCharacterState = UICharacter("", UserLocalManager.getUserName())

     /**
      * Null means a new character, and createOrSaveChanges then calls publishNewCharacter instead
      * of publishCharacter. onCreate fills it from the argument written by newInstance.
      */
     var characterUUID : String? = null
    /**
     * Kept so the success and error paths can close the progress dialog opened by
     * saveChangesAndOut or createOrSaveChanges.
     */
    private var savingProgressDialog: AlertDialog? = null

    private var firstScreenInit = false
    private val viewModel: CharacterCreationViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * fullScreen is reapplied on every start. setCancelable(false) stops back presses and outside
     * touches from dismissing the sheet, so leaving goes through the close button, the leave
     * dialog or a finished save.
     */
    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
        dialog?.setCancelable(false)
    }

    /**
     * Undoes what onViewCreated did to the activity: the soft input mode goes back to ADJUST_PAN
     * and the decor-view insets listener is removed. Only then is the binding dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
        _binding = null
    }

    companion object {
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"
        /**
         * Stores the UUID under KEY_CHARACTER_UUID. Passing null opens creation mode; passing a
         * UUID opens that character for editing.
         */
        @JvmStatic
        fun newInstance(uuid: String?) =
            CharacterCreationFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHARACTER_UUID, uuid)
                }
            }
    }

    /**
     * getString with a null default leaves characterUUID null when the argument is missing or was
     * written as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            characterUUID = it.getString(KEY_CHARACTER_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, because the dialog hosts the root. binding.state hands the
        // layout the shared mCharacterState.
        _binding = FragmentCharacterCreationBinding.inflate(layoutInflater)
        binding.state = mCharacterState
        return binding.root
    }

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires.
     * The uri is null when the user closes the picker without choosing. It goes unchanged to
     * processPickedMedia inside the view lifecycle scope, which cancels that work if the view is
     * destroyed.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            viewLifecycleOwner.lifecycleScope.launch {
                processPickedMedia(uri, this@CharacterCreationFragment)
            }
        }

    private var _defaultInputHeight: Int = 0

    /**
     * Which slot the next picked image is meant for. pickImage and the background upload button
     * set it just before launching the picker.
     */
    var mediaTypeFor: ImportedMediaType = ImportedMediaType.CHARACTER_BACKGROUND

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only SDK 29 gets ADJUST_RESIZE. Every other version gets ADJUST_NOTHING and relies on
        // the insets listener below to pad the container for the keyboard. onDestroyView resets
        // the mode to ADJUST_PAN.
        if (Build.VERSION.SDK_INT == 29)
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        else
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        mSummaryAdapter = CharacterCreationSummaryAdapter(arrayListOf(), this)

        // Passing this fragment as IHistoryListener routes taps on history images to onClick and
        // openMenu.
        mAdapter = IGHistoryPagingAdapter(
            arrayListOf(),
            ImageGenerationHistoryFragment.HistoryViewType.GREED,
            this,
            false
        )

        binding.avatarContainerImport.historyRV.run {
            layoutManager = StaggeredGridLayoutManager(
                2,
                RecyclerView.VERTICAL
            ).apply {
                // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the two-column staggered grid move
                // items between columns to close gaps left by uneven image heights. itemAnimator
                // is null, so list updates apply without change animations.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            adapter = mAdapter
            itemAnimator = null
        }

        mBackgroundAdapter = BackgroundItemAdapter(arrayListOf(), this)
        // Background rows come first and history items after them, so a history item's adapter
        // position in this grid is offset by the number of background rows.
        val concatAdapter = ConcatAdapter(mBackgroundAdapter, mAdapter)
        binding.backgroundImport.historyRV.run {
            layoutManager = StaggeredGridLayoutManager(
                2,
                RecyclerView.VERTICAL
            ).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            adapter = concatAdapter
            itemAnimator = null
        }

        // Both grids page the same history: whichever one is scrolled calls loadMoreHistory, and
        // nothing is requested while canMakeQuery is false. Loaded pages arrive through
        // uiHistoryFlow.
        binding.avatarContainerImport.historyRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        if(!viewModel.canMakeQuery){
                            return
                        }
                        viewModel.loadMoreHistory()
                    }
                }
            )
        )

        // Same guard as the avatar grid; both listeners call the same loadMoreHistory.
        binding.backgroundImport.historyRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        if(!viewModel.canMakeQuery){
                            return
                        }
                        viewModel.loadMoreHistory()
                    }
                }
            )
        )

        binding.summaryContainerImport.summaryRV.run {
            adapter = mSummaryAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.backgroundImport.tabLayout.apply {
            // Each tab carries a Boolean tag, true for Simple and false for Advanced. Both tabs
            // are added before the listener, so TabLayout's automatic selection of the first added
            // tab does not run it.
            addTab(newTab().setText(R.string.Simple).setTag(true))
            addTab(newTab().setText(R.string.Advanced).setTag(false))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selecting Simple removes the foreground from the preview and from the view
                // model, and hides the advanced rows. Selecting Advanced shows one row built from
                // the current step, but only while that step is BackgroundImages. A missing or
                // non-Boolean tag counts as Simple. Either way, the mode is then passed to
                // changeBackgroundMode. For example, when setupBackgroundStep selects tab 1 for a
                // step whose simpleMode is false, this ends in changeBackgroundMode(false).
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.tag as? Boolean ?: true) {
                        true -> {
                            binding.backgroundImport.backgroundView.setViewForeground(null)
                            viewModel.setupCharacterForeground(null)
                            mBackgroundAdapter.hideBackgrounds() // hide advanced mode
                        }

                        false -> {
                            val currentStep = viewModel.currentStep
                            if (currentStep is CharacterCreationStep.BackgroundImages) {

                                //show advanced mode
                                mBackgroundAdapter.refresh(arrayListOf(currentStep))
                            }
                        }
                    }
                    val simpleMode = tab?.tag as? Boolean ?: true
                    viewModel.changeBackgroundMode(simpleMode)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Tag clicks go to TagSelectionCallback, which receives both the tag view and this
        // fragment.
        binding.categoriesImport.tags.run {
            setTagViewType(TagViewType.CATEGORIES)
            setOnTagClickListener(
                TagSelectionCallback(
                    this, this@CharacterCreationFragment
                )
            )
        }

        // The listener sits on the activity's decor view until onDestroyView removes it; _binding is
        // read null-safely. It pads the container by the keyboard height minus the
        // system bar height (keyboard 900 px, navigation bar 48 px gives 852 px), animates to that
        // value over 200 ms, and animates back to 0 when the keyboard hides.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView.rootView
        ) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemNavigationHeight = imeInsets.bottom - systemBarInsets.bottom
            // Each insets pass starts a new animation from the container's current bottom padding,
            // so a pass that arrives mid-animation continues from wherever the padding is at that
            // moment.
            _binding?.container?.let { container ->
                val animator = ValueAnimator.ofInt(
                    container.paddingBottom,
                    if (isKeyboardVisible) {
                        systemNavigationHeight
                    } else {
                        0
                    }
                )
                animator.duration = 200
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    container.setPadding(0, 0, 0, value)
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator.start()
            }
            // Returning CONSUMED keeps the decor view from passing these insets on to its
            // children, so the views inside do not apply keyboard or system bar insets themselves.
            WindowInsetsCompat.CONSUMED
        }

        // In edit mode the close button always calls back(). Otherwise it steps back while
        // canNavigateBack() is true, and asks before leaving through showLeaveDialog when it is
        // false.
        binding.close.apply {
            setOnClickListener {
                if (viewModel.editMode) {
                    viewModel.back()
                    return@setOnClickListener
                }
                if (viewModel.canNavigateBack()) {
                    viewModel.back()
                } else {
                    showLeaveDialog()
                }
            }
        }

        binding.menu.apply {
            setOnClickListener {
                showActionsDialog()
            }
        }

        // On the Summary step the button publishes. On any other step it returns with back() in
        // edit mode and advances with next() otherwise.
        binding.actionBtn.apply {
            setOnClickListener {
                if (viewModel.currentStep is CharacterCreationStep.Summary) {
                    createOrSaveChanges()
                } else {
                    if (viewModel.editMode) {
                        viewModel.back()
                        return@setOnClickListener
                    }
                    viewModel.next()
                }
            }
        }

        // Keeps _inputFieldValue and the view model in step with the name field. On the Name step
        // the action button is enabled only for a non-empty name.
        binding.inputNameFiled.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                _inputFieldValue = if (!editable.isNullOrEmpty()) editable.toString() else ""
                viewModel.onInputFieldChanged(_inputFieldValue)
                if (viewModel.currentStep is CharacterCreationStep.Name) {
                    binding.actionBtn.isEnabled =
                        _inputFieldValue.isNotEmpty()
                }
            }
        })

        // Text steps differ in whether the field is required. Description, Persona and
        // FirstMessage enable the action button only for non-empty text. Scenario and
        // ExampleDialogue switch the label instead. For example, typing one character into an
        // empty Scenario field turns Skip into Next, and deleting it turns it back to Skip. Other
        // steps only forward the text.
        binding.inputFiled.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                _inputFieldValue = if (!editable.isNullOrEmpty()) editable.toString() else ""
                viewModel.onInputFieldChanged(_inputFieldValue)
                when (viewModel.currentStep) {
                    is CharacterCreationStep.Description,
                    is CharacterCreationStep.Persona,
                    is CharacterCreationStep.FirstMessage -> {
                        binding.actionBtn.isEnabled =
                            _inputFieldValue.isNotEmpty()
                    }

                    is CharacterCreationStep.Scenario,
                    is CharacterCreationStep.ExampleDialogue -> {
                        binding.actionBtn.setText(
                            if (_inputFieldValue.isEmpty()) R.string.Skip
                            else R.string.Next
                        )
                    }

                    else -> {}
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        // Same edit-mode rule as actionBtn. The Avatar step hides actionBtn, so this button is the
        // way forward there.
        binding.avatarContainerImport.avatarActionBtn.setOnClickListener {
            if (viewModel.editMode) {
                viewModel.back()
                return@setOnClickListener
            }
            viewModel.next()
        }

        // processSelectedMedia puts a picked image into the avatar on the Avatar step, whatever
        // mediaTypeFor holds.
        binding.avatarContainerImport.upload.setOnClickListener {
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        // Sets the background slot before opening the picker, so a plain upload never lands in the
        // foreground.
        binding.backgroundImport.upload.setOnClickListener {
            mediaTypeFor = ImportedMediaType.CHARACTER_BACKGROUND
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        // isChecked already holds the toggled value when the click arrives. The list to show is
        // chosen from the view model's nsfw flag after changeNsfwFlag, not from the switch.
        // Turning NSFW on while the user's includeNSFW setting is off shows an explanatory dialog.
        binding.categoriesImport.nsfwImport.mSwitch.setOnClickListener {
            val enabled = binding.categoriesImport.nsfwImport.mSwitch.isChecked
            viewModel.changeNsfwFlag(enabled)
            val isNsfw = viewModel.characterFromUI.categories.nsfw
            setupCategories(isNsfw)
            if (isNsfw && !UserLocalManager.includeNSFW()) {
                showSimpleDialog(
                    R.string.Character_creation,
                    R.string.You_have_the_NSFW_filter_turned_off
                )
            }
        }

        // Moves on from the BackgroundImages step, which hides actionBtn; same edit-mode rule as
        // the other action buttons.
        binding.backgroundImport.avatarActionBtn.setOnClickListener {
            if (viewModel.editMode) {
                viewModel.back()
                return@setOnClickListener
            }
            viewModel.next()
        }

        // Replacing the background goes through pickImage with the background slot, the same path
        // the advanced rows use.
        binding.backgroundImport.changeBackgroundBtn.setOnClickListener {
            pickImage(ImportedMediaType.CHARACTER_BACKGROUND)
        }

        // Hands the view model the UUID (null for a new character) and the state object the layout
        // is bound to.
        launchOnStart {
            viewModel.initState(characterUUID, mCharacterState)
        }

        collectSharedFlow(viewModel.uiSuccessFlow) {
            processSuccessCreationState()
        }

        // Every screen change comes through here. Buttons and listeners call the view model, and
        // the step it emits decides which container processStep shows.
        collectSharedFlow(viewModel.uiStepFlow) {
            processStep(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            processError(it)
        }

        // History pages requested by loadMoreHistory reach both grids through the shared adapter.
        collectStateFlow(viewModel.uiHistoryFlow) {
            mAdapter.submitList(it)
        }

    }

    /**
     * Records the slot before launching the picker, so a background can be told apart from a
     * foreground once the image comes back.
     */
    override fun pickImage(mediaType: ImportedMediaType) {
        mediaTypeFor = mediaType
        pickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * Clears the background from the preview and the view model, redraws the advanced rows and
     * hides the change button. The upload prompt returns only when isAllBackgroundImagesEmpty() is
     * true, so removing the background while a foreground is still set keeps the prompt hidden.
     */
    override fun removeBackgroundImage() {
        binding.backgroundImport.backgroundView.setViewBackground(null)
        viewModel.setupCharacterBackground(null)
        mBackgroundAdapter.notifyDataSetChanged()
        binding.backgroundImport.changeBackgroundBtn.visibility = GONE
        if(viewModel.isAllBackgroundImagesEmpty()){
            binding.backgroundImport.upload.visibility = VISIBLE
        }else{
            binding.backgroundImport.upload.visibility = GONE
        }
    }

    /**
     * Works like removeBackgroundImage for the foreground, except that the change-background
     * button keeps its current visibility.
     */
    override fun removeForegroundImage() {
        binding.backgroundImport.backgroundView.setViewForeground(null)
        viewModel.setupCharacterForeground(null)
        mBackgroundAdapter.notifyDataSetChanged()
        if(viewModel.isAllBackgroundImagesEmpty()){
            binding.backgroundImport.upload.visibility = VISIBLE
        }else{
            binding.backgroundImport.upload.visibility = GONE
        }
    }

    /**
     * Does nothing once the fragment is detached or its view is gone. The primary button dismisses
     * the whole sheet, and nothing is saved on that path.
     */
    private fun showLeaveDialog() {
        if (!isAdded || _binding == null) return
        DialogBuilder.showCharacterLeaveDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                dismiss()
            }

            override fun onDialogDismissed() {}
        })
    }

    /**
     * Save-and-out goes through saveChangesAndOut. Discard-and-out still asks for confirmation
     * through showLeaveDialog.
     */
    private fun showActionsDialog() {
        ActionsDialogBuilder.showCharacterCreationActionDialog(requireContext(), object : ICharacterCreationActionDialogListener {
            override fun saveAndOut() {
                saveChangesAndOut()
            }

            override fun discardAndOut() {
                showLeaveDialog()
            }

        })
    }

    /**
     * Shows the progress dialog and asks the view model to save. Closing the dialog and the sheet
     * is left to processSuccessCreationState or processError, which the view model's flows drive.
     */
    private fun saveChangesAndOut() {
        if (!isAdded || _binding == null) return
        savingProgressDialog = DialogBuilder.showClaimBeansDialog(requireContext())
        viewModel.saveAndOut()
    }

    /**
     * Swaps the action button for its spinner and opens the progress dialog before publishing. A
     * new character (characterUUID null) goes to publishNewCharacter; an existing one goes to
     * publishCharacter with its confirmedCharacterStatus. Both outcomes arrive on the success or
     * error flow, which restores the button.
     */
    private fun createOrSaveChanges() {
        binding.actionBtn.visibility = View.INVISIBLE
        binding.actionProgress.visibility = View.VISIBLE
        savingProgressDialog = DialogBuilder.showClaimBeansDialog(requireContext())
        if(characterUUID == null){
            viewModel.publishNewCharacter()
        }else{
            viewModel.publishCharacter(viewModel.characterFromUI.confirmedCharacterStatus)
        }
    }

    /**
     * Restores the action button and refreshes whichever parent hosts the sheet, character details
     * or the user's character list; the safe casts skip any other parent. Then it closes the
     * progress dialog and the sheet.
     */
    private fun processSuccessCreationState() {
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionProgress.visibility = View.GONE
        (parentFragment as? CharacterDetailsFragment)?.apply {
            refreshCharacter()
        }
        (parentFragment as? UserCharactersFragment)?.apply {
            refresh()
        }
        // Any exception from closing the progress dialog is ignored, so the sheet itself is still
        // dismissed below.
        savingProgressDialog?.run { try{
            dismiss()
        } catch (_: Exception){

        }}
        dismiss()
    }

    /**
     * Unlike the success path, this leaves the sheet open with the action button back in place, so
     * the user can try again after the error is shown.
     */
    private fun processError(error: UIError) {
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionProgress.visibility = View.GONE
        savingProgressDialog?.run { try{
            dismiss()
        } catch (_: Exception){

        }}
        showRestError(error)
    }

    /**
     * Maps each step to a progress value from 1 (Name) to 10 (Summary) and to its setup method.
     * Only three steps set the close icon: Name gets a clear icon outside edit mode and a back
     * arrow in it, and Description and Summary get the arrow. Every other step keeps the icon
     * already shown, so moving from Description to Avatar keeps the arrow.
     */
    private fun processStep(step: CharacterCreationStep) {
        if (step is CharacterCreationStep.Name) {
            setProgress(1)
            setupNameState(step)
            if(viewModel.editMode){
                binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_left_24dp))
            } else {
                binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_24dp))
            }
        } else if (step is CharacterCreationStep.Description) {
            setProgress(2)
            setupDescriptionState(step)
            binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_left_24dp))
        } else if (step is CharacterCreationStep.Avatar) {
            setProgress(3)
            setupAvatarState(step)
        } else if (step is CharacterCreationStep.Persona) {
            setProgress(4)
            setupPersonaStep(step)
        } else if (step is CharacterCreationStep.FirstMessage) {
            setProgress(5)
            setupFirstMessageStep(step)
        } else if (step is CharacterCreationStep.Scenario) {
            setProgress(6)
            setupScenarioStep(step)
        } else if (step is CharacterCreationStep.ExampleDialogue) {
            setProgress(7)
            setupExampleDialogueStep(step)
        } else if (step is CharacterCreationStep.Categories) {
            setProgress(8)
            setupCategoriesStep(step)
        } else if (step is CharacterCreationStep.BackgroundImages) {
            setProgress(9)
            setupBackgroundStep(step)
        } else if (step is CharacterCreationStep.Summary) {
            setProgress(10)
            setupSummaryStep(step)
            binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_left_24dp))
        }
    }

    /**
     * Last text from whichever field is active. Each text step's setup method presets it to the
     * step's value before filling the field.
     */
    private var _inputFieldValue: String = ""

    /**
     * Hides every other container, including the background one. Shows the summary list with an
     * always-enabled Save button and hides any keyboard left over from the text steps.
     */
    private fun setupSummaryStep(step: CharacterCreationStep.Summary) {
        binding.actionBtn.isEnabled = true
        binding.backgroundContainer.visibility = GONE
        binding.categoriesContainer.visibility = GONE
        binding.textInputContainer.visibility = GONE
        binding.avatarContainer.visibility = GONE
        binding.summaryContainer.visibility = VISIBLE
        binding.actionBtn.visibility = VISIBLE
        binding.actionBtn.setText(R.string.Save)
        mSummaryAdapter.refresh(step.items)
        hideKeyboardFromView(binding.inputFiled)
    }

    /**
     * This step hides actionBtn; moving on goes through backgroundImport.avatarActionBtn. The
     * upload prompt shows only when neither a background nor a foreground is set. The change
     * button shows only when a background is set outside edit mode. In edit mode the label is
     * Save; otherwise it becomes Next as soon as either image exists.
     */
    private fun setupBackgroundStep(step: CharacterCreationStep.BackgroundImages) {
        binding.categoriesContainer.visibility = GONE
        binding.backgroundContainer.visibility = VISIBLE
        binding.actionBtn.visibility = GONE
        binding.summaryContainer.visibility = GONE
        if(step.background == null && step.foreground == null){
            binding.backgroundImport.upload.visibility = VISIBLE
        } else {
            binding.backgroundImport.upload.visibility = GONE
        }
        binding.backgroundImport.changeBackgroundBtn.visibility = GONE
        if(viewModel.editMode){
            binding.backgroundImport.avatarActionBtn.setText(R.string.Save)
        } else {
            if(step.background != null){
                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
                binding.backgroundImport.changeBackgroundBtn.visibility = VISIBLE
            }
            if(step.foreground != null){
                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
            }
        }
        // Syncs the tabs with the step's mode. Selecting a tab that is not already selected runs
        // the tab listener, which calls changeBackgroundMode again and, for Simple, clears the
        // foreground. Reselecting the current tab does nothing.
        when (step.simpleMode) {
            true -> {
                mBackgroundAdapter.hideBackgrounds()
                binding.backgroundImport.tabLayout.getTabAt(0)?.select()
            }
            else -> {
                mBackgroundAdapter.refresh(arrayListOf(step))
                binding.backgroundImport.tabLayout.getTabAt(1)?.select()
            }
        }
        // The preview receives the source URLs of whichever images are set, with null for a
        // missing one.
        binding.backgroundImport.backgroundView.setContent(step.background?.let {it.sourceUrl}, step.foreground?.let {it.sourceUrl})
    }

    /**
     * Keeps both tag lists so the NSFW switch can swap between them without a new step. step.nsfw
     * sets the switch and picks which list is shown.
     */
    private fun setupCategoriesStep(step: CharacterCreationStep.Categories) {
        binding.summaryContainer.visibility = GONE
        binding.inputFiled.clearFocus()
        hideKeyboardFromView(binding.inputFiled)
        binding.actionBtn.visibility = VISIBLE
        binding.actionBtn.setText(if(viewModel.editMode) R.string.Save else R.string.Next)
        binding.textInputContainer.visibility = GONE
        binding.categoriesContainer.visibility = VISIBLE
        binding.backgroundContainer.visibility = GONE
        binding.categoriesImport.nsfwImport.mSwitch.isChecked = step.nsfw
        categories = step.tags
        nsfwCategories = step.tagsNSFW
        setupCategories(step.nsfw)
    }

    /**
     * Example dialogue is optional. The button stays enabled and reads Skip while the text is
     * empty, Next otherwise, and Save in edit mode.
     */
    private fun setupExampleDialogueStep(step: CharacterCreationStep.ExampleDialogue) {
        binding.summaryContainer.visibility = GONE
        binding.textInputContainer.visibility = VISIBLE
        binding.actionBtn.visibility = VISIBLE
        binding.categoriesContainer.visibility = GONE
        binding.inputNameLayout.visibility = GONE
        binding.inputFiledLayout.visibility = VISIBLE
        _inputFieldValue = step.dialogue
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.dialogue)
        binding.actionBtn.isEnabled = true
        binding.inputFiled.setHint(getString(step.hint))
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        if(viewModel.editMode) {
            binding.actionBtn.setText(R.string.Save)
        } else{
            binding.actionBtn.setText(if (step.dialogue.isEmpty()) R.string.Skip else R.string.Next)
        }
        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    /**
     * Scenario follows the same Skip/Next rule as example dialogue, and the multi-line field is
     * stretched to MATCH_PARENT.
     */
    private fun setupScenarioStep(step: CharacterCreationStep.Scenario) {
        _inputFieldValue = step.scenario
        binding.summaryContainer.visibility = GONE
        binding.textInputContainer.visibility = VISIBLE
        binding.inputNameLayout.visibility = GONE
        binding.inputFiledLayout.visibility = VISIBLE
        binding.actionBtn.visibility = VISIBLE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.scenario)
        binding.inputFiled.setHint(getString(step.hint))
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        if(viewModel.editMode) {
            binding.actionBtn.setText(R.string.Save)
        } else{
            binding.actionBtn.setText(if (step.scenario.isEmpty()) R.string.Skip else R.string.Next)
        }
        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    /**
     * Whether the button is enabled is left to the text watcher on inputFiled, which requires
     * non-empty text on this step.
     */
    private fun setupFirstMessageStep(step: CharacterCreationStep.FirstMessage) {
        _inputFieldValue = step.firstMessage
        binding.summaryContainer.visibility = GONE
        binding.textInputContainer.visibility = VISIBLE
        binding.actionBtn.visibility = VISIBLE
        binding.inputNameLayout.visibility = GONE
        binding.inputFiledLayout.visibility = VISIBLE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.firstMessage)
        binding.inputFiled.setHint(getString(step.hint))
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        binding.actionBtn.setText(if(viewModel.editMode) R.string.Save else R.string.Next)
        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    /**
     * Also hides the avatar container shown on the Avatar step, which comes just before this one
     * by progress value. Enablement is left to the text watcher.
     */
    private fun setupPersonaStep(step: CharacterCreationStep.Persona) {
        _inputFieldValue = step.persona
        binding.summaryContainer.visibility = GONE
        binding.inputNameLayout.visibility = GONE
        binding.inputFiledLayout.visibility = VISIBLE
        binding.textInputContainer.visibility = VISIBLE
        binding.actionBtn.visibility = VISIBLE
        binding.avatarContainer.visibility = GONE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.persona)
        binding.inputFiled.setHint(getString(step.hint))
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        binding.actionBtn.setText(if(viewModel.editMode) R.string.Save else R.string.Next)
        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    /**
     * The main action button is hidden. avatarActionBtn moves on, and it stays disabled until an
     * avatar exists, so the step cannot be advanced without one. The preview's author line shows
     * the current user name.
     */
    private fun setupAvatarState(step: CharacterCreationStep.Avatar) {
        binding.summaryContainer.visibility = GONE
        binding.textInputContainer.visibility = GONE
        binding.avatarContainer.visibility = VISIBLE
        binding.actionBtn.visibility = GONE
        val characterPreview = binding.avatarContainerImport.characterImport
        characterPreview.characterImport.author.text = binding.root.context
            .getString(R.string.by_username, UserLocalManager.getUserName())

        // Without a source URL the preview shows the placeholder drawable. With one, it loads the
        // image with centerInside over the same placeholder.
        if (step.media?.sourceUrl == null) {
            binding.avatarContainerImport.avatarActionBtn.isEnabled = false
            GlideApp.with(binding.root)
                .load(R.drawable.bg_placeholder_greed_light)
                .placeholder(R.drawable.bg_placeholder_greed_light)
                .into(characterPreview.characterImport.image)
        } else {
            binding.avatarContainerImport.avatarActionBtn.isEnabled = true
            GlideApp.with(binding.root)
                .load(step.media?.sourceUrl).centerInside()
                .placeholder(R.drawable.bg_placeholder_greed_light)
                .into(characterPreview.characterImport.image)
        }
        binding.avatarContainerImport.avatarActionBtn.setText(if(viewModel.editMode) R.string.Save else R.string.Next)
        binding.inputFiled.clearFocus()
        hideKeyboardFromView(binding.inputFiled)
    }

    /**
     * Description is required. The button starts enabled only when the saved description is
     * non-empty, and the text watcher keeps that rule while the user types.
     */
    private fun setupDescriptionState(step: CharacterCreationStep.Description) {
        _inputFieldValue = step.description
        binding.avatarContainer.visibility = GONE
        binding.textInputContainer.visibility = VISIBLE
        binding.actionBtn.visibility = VISIBLE
        binding.summaryContainer.visibility = GONE
        binding.inputNameLayout.visibility = GONE
        binding.inputFiledLayout.visibility = VISIBLE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setHint(getString(step.hint))
        binding.inputFiled.setTextAndMoveCursorToEnd(step.description)
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        binding.actionBtn.isEnabled = step.description.isNotEmpty()
        binding.actionBtn.setText(if(viewModel.editMode) R.string.Save else R.string.Next)
        binding.inputFiled.focusAndShowKeyboard()
    }

    /**
     * The name uses its own single-line field, inputNameFiled, and hides the multi-line one. The
     * button follows the same non-empty rule as the description.
     */
    private fun setupNameState(step: CharacterCreationStep.Name) {
        _inputFieldValue = step.name
        binding.summaryContainer.visibility = GONE
        binding.actionBtn.visibility = VISIBLE
        binding.textInputContainer.visibility = VISIBLE
        binding.inputNameLayout.visibility = VISIBLE
        binding.inputFiledLayout.visibility = GONE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputNameFiled.setTextAndMoveCursorToEnd(step.name)
        binding.inputNameLayout.setCounterMaxLength(step.maxLength)
        binding.actionBtn.isEnabled = step.name.isNotEmpty()
        binding.actionBtn.setText(if(viewModel.editMode) R.string.Save else R.string.Next)
        firstScreenInit = true
        binding.inputNameFiled.focusAndShowKeyboard()
    }

    /**
     * Tag lists from the last Categories step, normal and NSFW; setupCategories shows one of them.
     */
    private var categories = arrayListOf<TagItem>()
    private var nsfwCategories = arrayListOf<TagItem>()

    /**
     * The hint text depends on whether any tag already in the view is selected: one or more gives
     * the up-to-7 hint, none gives the at-least-1 hint. addTags then loads the list that matches
     * nsfwEnabled, and the enabled state set inside that branch is the one that remains. For
     * example, with nsfwEnabled false and two selected entries in categories, the button ends up
     * enabled.
     */
    private fun setupCategories(nsfwEnabled: Boolean) {
        when {
            binding.categoriesImport.tags.getTags().count { it.selected } > 0 -> {
                binding.categoriesImport.tagsDescription.setText(R.string.Select_up_to_7)
                binding.actionBtn.isEnabled = true
            }
            else -> {
                binding.categoriesImport.tagsDescription.setText(R.string.Select_at_least_1)
                binding.actionBtn.isEnabled = false
            }
        }

        binding.categoriesImport.tags.addTags(
            if (nsfwEnabled){
                binding.actionBtn.isEnabled = nsfwCategories.count { it.selected } > 0
                nsfwCategories
            }
            else {
                binding.actionBtn.isEnabled = categories.count { it.selected } > 0
                categories
            }
        )
    }

    /**
     * A history tap applies only when the item has a non-empty raw origin URL; otherwise a toast
     * refuses it. Steps other than Avatar and BackgroundImages ignore the tap.
     */
    override fun onClick(position: Int, item: UIImageGenerationHistory) {
        val imageUrl = item.raw?.originUrl
        if (imageUrl.isNullOrEmpty()) {
            getString(R.string.You_cannot_use_that_image).showAsToast(requireContext(), Toast.LENGTH_SHORT)
            return
        }
        val currentStep = viewModel.currentStep
        when {
            // On the Avatar step the tapped image fills the preview and becomes the avatar. The
            // grid scrolls to the top and the app bar expands so the preview is visible again.
            currentStep is CharacterCreationStep.Avatar -> {
                binding.avatarContainerImport.avatarActionBtn.isEnabled = true
                val characterImport = binding.avatarContainerImport.characterImport.characterImport
                GlideApp.with(characterImport.image).load(item.image.get()).into(characterImport.image)
                item.image.get()?.let { viewModel.setupAvatar(UIImportedMedia(it)) }
                binding.avatarContainerImport.historyRV.scrollToPosition(0)
                binding.avatarContainerImport.appBarLayout.setExpanded(true, true)
            }

            // A low-resolution warning appears when canUseForCharacterCreation is false, and the
            // image is still set as the background after it. The upload prompt hides, the change
            // button shows, and the advanced rows are redrawn to include the image.
            currentStep is CharacterCreationStep.BackgroundImages -> {
                if (!item.canUseForCharacterCreation && isAdded && _binding != null) {
                    showSimpleDialog(
                        R.string.Character_creation,
                        R.string.Resolution_too_low
                    )
                }
                binding.backgroundImport.upload.visibility = GONE
                item.image.get()?.let {
                    viewModel.setupCharacterBackground(UIImportedMedia(it))
                    binding.backgroundImport.backgroundView.setViewBackground(it)
                }
                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
                binding.backgroundImport.historyRV.scrollToPosition(0)
                binding.backgroundImport.appBarLayout.setExpanded(true, true)
                binding.backgroundImport.changeBackgroundBtn.visibility = VISIBLE
                mBackgroundAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun openMenu(position: Int, item: UIImageGenerationHistory) {

    }

    /**
     * The preview loads the picked uri, the view model stores the media, and the avatar's
     * Next/Save button is enabled.
     */
    private fun setupAvatarMediaFromGallery(media: UIImportedMedia) {
        binding.avatarContainerImport.avatarActionBtn.isEnabled = true
        val characterImport = binding.avatarContainerImport.characterImport.characterImport
        GlideApp.with(characterImport.image).load(media.uri).into(characterImport.image)
        viewModel.setupAvatar(media)
    }

    /**
     * The background is stored and shown only when the media has a source URL. The buttons change
     * either way.
     */
    private fun setupCharacterBackgroundFromGallery(media: UIImportedMedia) {
        binding.backgroundImport.upload.visibility = GONE
        binding.backgroundImport.changeBackgroundBtn.visibility = VISIBLE
        binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
        media.sourceUrl?.let { url ->
            viewModel.setupCharacterBackground(media)
            binding.backgroundImport.backgroundView.setViewBackground(url)
            mBackgroundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Works like the background version, but leaves the change-background button as it is.
     */
    private fun setupCharacterForegroundFromGallery(media: UIImportedMedia) {
        binding.backgroundImport.upload.visibility = GONE
        binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
        media.sourceUrl?.let { url ->
            viewModel.setupCharacterForeground(media)
            binding.backgroundImport.backgroundView.setViewForeground(url)
            mBackgroundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Places a picked image according to the current step. On Avatar it becomes the avatar
     * whatever the slot is; on BackgroundImages the slot decides; any other step or slot leaves it
     * unused. A foreground must have an alpha channel, checked with hasAlpha on its uri. A null
     * uri or an opaque image shows the foreground error dialog instead.
     */
    internal fun processSelectedMedia(
        media: UIImportedMedia,
        mediaTypeFor: ImportedMediaType
    ) {
        val currentStep = viewModel.currentStep
        when {
            currentStep is CharacterCreationStep.Avatar -> {
                setupAvatarMediaFromGallery(media)
            }

            currentStep is CharacterCreationStep.BackgroundImages -> {
                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
                when (mediaTypeFor) {
                    ImportedMediaType.CHARACTER_BACKGROUND -> {
                        setupCharacterBackgroundFromGallery(media)
                    }
                    ImportedMediaType.CHARACTER_FOREGROUND -> {
                        // a foreground image needs transparency
                        if (media.uri?.hasAlpha(requireContext()) == true) {
                            setupCharacterForegroundFromGallery(media)
                        } else {
                            showCharacterBackgroundAlertDialog()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The primary button selects the Simple tab, which, through the tab listener, clears the
     * foreground and switches the view model to simple mode.
     */
    private fun showCharacterBackgroundAlertDialog() {
        DialogBuilder.showCharacterForegroundErrorDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                binding.backgroundImport.tabLayout.getTabAt(0)?.select()
            }

            override fun onDialogDismissed() = Unit
        })
    }

    /**
     * Animated update of the step progress bar; processStep passes values from 1 to 10.
     */
    private fun setProgress(progress: Int) {
        binding.progress.setProgress(progress, true)
    }

    /**
     * Hands the chosen step to nextToSpecificStepForEdit. While viewModel.editMode is set, the
     * action buttons on that step return with back() instead of advancing with next().
     */
    override fun onSummaryEditClick(step: CharacterCreationStep) {
        viewModel.nextToSpecificStepForEdit(step)
    }

    override fun onPublishingStatusChanged(isPublished: Boolean) {
        viewModel.changePublishStatus(isPublished)
    }

    override fun onVoiceEditClick(voice: UISummaryVoice) {
        runIfSafe(VoiceEditAction(voice, this))
    }

    /**
     * The view model stores the chosen voice and the summary adapter marks it, so the summary row
     * shows the choice without a new step being emitted.
     */
    fun selectAudio(selectedVoice: UIVoiceSpeaker) {
        viewModel.selectVoice(selectedVoice)
        mSummaryAdapter.selectVoice(selectedVoice)
    }

}
