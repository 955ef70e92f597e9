/*
 * Shows chat image-generation settings as a full-screen bottom sheet list and passes picking and
 * editing to child dialogs. Once the view exists, it builds the adapter, asks the view model for
 * settings keyed by chat UUID and generation type, and feeds its loading, state, error and price
 * flows into the UI. Picker results come back through applyModel, removeSpell and updateModelData.
 * These change ChatImageGenerationLocalManager and, except for updateModelData, redraw the list
 * and request a new price. Generating an image or flipping the settings switch reaches the parent
 * only when the parent is a CharacterChatFragment.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentChatImageGenerationSettingsBinding
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.screens.generation.enhance.ImageGenerationEnhanceSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerFragment
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerStorage
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * The fragment is the IChatImageListener for its own adapter, so list rows call back here for
 * switches, selectors, prompts, models, spells and price updates.
 */
class ChatImageGenerationSettings : BottomSheetDialogFragment(), IChatImageListener {

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_IMAGE_GENERATION_TYPE = "KEY_IMAGE_GENERATION_TYPE"

        /**
         * Both values are stored as nullable strings and read back in onCreate; a null UUID or
         * type reaches getSettings as it is.
         */
        @JvmStatic
        fun newInstance(chatUUID: String?, imageGenerationType: String?) =
            ChatImageGenerationSettings().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                    putString(KEY_IMAGE_GENERATION_TYPE, imageGenerationType)
                }
            }
    }

    private var _binding: FragmentChatImageGenerationSettingsBinding? = null
    /**
     * The binding is set only in onCreateView, so reading it earlier throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ChatImageGenerationSettingsViewModel by viewModels()
    /**
     * The adapter is created in onViewCreated before any flow is collected, because processUIState
     * and processError both use it.
     */
    lateinit var mAdapter: ChatImageAdapter
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    private var chatUUID: String? = null
    /**
     * The type is replaced when the user picks another chat image type, and the next
     * refreshSettings call sends the new value.
     */
    var imageGenerationType: String? = null

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog and view both exist, so the sheet can be sized to
        // full screen.
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID)
            imageGenerationType = it.getString(KEY_IMAGE_GENERATION_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used, and the given container is not passed.
        _binding = FragmentChatImageGenerationSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // processUIState reads this preferences store to set the switch that controls chat image
        // settings.
        sharedPreferencesManager = SharedPreferencesManager(requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE))

        binding.close.setOnClickListener {
            dismiss()
        }

        // The adapter starts empty, and processError uses an empty list to decide whether to show
        // the error layout.
        mAdapter = ChatImageAdapter(arrayListOf(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())

        launchOnStart {
            refreshSettings()
        }

        // Loading, state and error updates each have their own handler.
        collectSharedFlow(viewModel.uiLoadingFlow) { processLoadingState(it) }
        collectSharedFlow(viewModel.uiStateFlow) { processUIState(it) }
        collectSharedFlow(viewModel.uiErrorFlow) { processError(it) }

        collectSharedFlow(viewModel.uiPriceUpdate) {
            // Each price emission replaces the button text with its toString value.
            binding.actionBtn.price.text = it.toString()
        }

        binding.refreshBtn.setOnClickListener {
            // The refresh button hides itself before the request. processUIState keeps it hidden
            // on success, and processError shows it again if the list is still empty.
            binding.refreshBtn.visibility = View.GONE
            viewModel.getSettings(chatUUID, imageGenerationType)
        }

        binding.actionBtnLayout.setOnClickListener {
            generateImage()
        }

        binding.enhanceButton.setOnClickListener {
            showEnhanceSettings()
        }

        binding.settingsButton.setOnClickListener {
            showAdditionalSettings()
        }
    }

    /**
     * The sheet dismisses itself even when the parent is not a CharacterChatFragment and nothing
     * is generated.
     */
    fun generateImage() {
        if (parentFragment is CharacterChatFragment) {
            val parent = parentFragment as CharacterChatFragment
            parent.generateImage()
        }
        this.dismiss()
    }

    fun refreshSettings() {
        viewModel.getSettings(chatUUID, imageGenerationType)
    }

    private fun processError(uiError: UIError) {
        // The error layout appears only when nothing has loaded yet. If items already exist, a
        // failed reload keeps them on screen and shows only the REST error.
        if (mAdapter.items.isEmpty()) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.refreshBtn.visibility = View.VISIBLE
        }

        showRestError(uiError)
    }

    private fun processUIState(uiState: UIChatGenerationState) {

        // The switch reflects the locally stored preference, not the server value
        val uiss = uiState.items.find {
            it is UISettingsSwitch && it.switchType == UISwitchType.SHOW_CHAT_IMAGE_SETTINGS
        } as? UISettingsSwitch

        // The stored value is applied before the adapter refresh, so the row is bound with the
        // local setting.
        uiss?.let {
            it.changeValue(sharedPreferencesManager.shouldShowChatImageSettings())
        }
        mAdapter.refresh(uiState.items)

        // A successful state clears the error view and reveals the generate button.
        binding.errorLayout.visibility = View.GONE
        binding.refreshBtn.visibility = View.GONE
        binding.actionBtnLayout.visibility = View.VISIBLE
    }

    /**
     * Besides the loading flow, the type selector calls this directly to show progress while it
     * reloads.
     */
    internal fun processLoadingState(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onSwitchStateChanged(item: UISettingsSwitch) {
        // Only the chat image settings switch is forwarded to the parent; any other switch type
        // does nothing here.
        when (item.switchType) {
            UISwitchType.SHOW_CHAT_IMAGE_SETTINGS -> {
                if (parentFragment is CharacterChatFragment) {
                    val parent = parentFragment as CharacterChatFragment
                    parent.enableImageGenerationScreen(item.switchValue.get())
                }
            }

            else -> {}
        }
    }

    override fun updatePrice() {
        viewModel.updatePrice(chatUUID)
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        runIfSafe {
            SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    // If the picked identifier differs from the current one, the new type is
                    // stored, progress is shown, the list is emptied and settings are fetched
                    // again. Because the list is empty, an error during that fetch shows the error
                    // layout. Picking the same identifier only reselects it.
                    when (mItem.type) {
                        UIImageGenerationSettingsType.CHAT_IMAGE_TYPE -> {
                            if (mItem.selectedItem?.identifierAsString != item.identifierAsString) {
                                imageGenerationType = item.identifierAsString
                                processLoadingState(true)
                                mAdapter.refresh(arrayListOf())
                                refreshSettings()
                            }
                            // This runs on both paths, so the selector always shows the chosen
                            // value.
                            mItem.selectItem(item)
                        }
                        else -> {}
                    }
                }
            }, mItem.selectableValues)
        }
    }

    override fun onPromptEditClick(promptType: PromptType) {
        runIfSafe {
            // Prompt editing opens as a child dialog and passes "CHAT" as its source, like the
            // other pickers here.
            PromptEditFragment
                .newInstance(promptType, "CHAT")
                .show(childFragmentManager, PromptEditFragment::class.simpleName)
        }
    }

    override fun onMenuClick(menu: UIMenu) {
    }

    override fun onModelClick(model: UIImageGeneratorModel) {
        runIfSafe {
            // The selected version UUID may be null when the model has no selected version.
            LoraModelDetailsFragment
                .newInstance(model.uuid, model.selectedModelVersion?.uuid, model.strength)
                .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
        }
    }

    override fun changeSpells(spellsContainer: UIChatGenerationSpellsContainer) {
        // The current spells are placed in ModelPickerStorage before the picker opens, and
        // applyModel later reads them back from there.
        ModelPickerStorage.fillSpellsInfo(spellsContainer.spells)
        ModelPickerFragment
            .newInstance(
                ModelCategoryType.SPELLS,
                ModelPickerSource.CHAT,
                5
            )
            .show(childFragmentManager, ModelPickerFragment::class.simpleName)
    }

    override fun changeModel(modelsContainer: UIChatGenerationModelContainer) {
        ModelPickerFragment
            .newInstance(
                ModelCategoryType.MODELS,
                ModelPickerSource.CHAT,
                1
            )
            .show(childFragmentManager, ModelPickerFragment::class.simpleName)
    }

    fun applyModel(model: UIImageGeneratorModel) {
        // For a spell, the whole spells list is replaced from ModelPickerStorage, not just the
        // model passed in. Any other model becomes the selected model. Both paths then redraw the
        // full list and request a new price.
        if (model.spell) {
            ChatImageGenerationLocalManager.spellsContainer.updateSpells(ModelPickerStorage.getSpells())
        } else if (!model.spell) {
            ChatImageGenerationLocalManager.selectModel(model)
        }
        mAdapter.notifyDataSetChanged()
        updatePrice()
    }

    fun removeSpell(spell: UIImageGeneratorModel) {
        // Removing a spell changes the cost, so the price is requested again after the redraw.
        ChatImageGenerationLocalManager.spellsContainer.removeSpells(spell)
        mAdapter.notifyDataSetChanged()
        updatePrice()
    }

    fun updateModelData(spell: UIImageGeneratorModel) {
        // Only the stored spell is updated; the list is not redrawn and no price update is
        // requested.
        ChatImageGenerationLocalManager.spellsContainer.updateSpell(spell)
    }

    fun showEnhanceSettings() {
        // The enhance settings sheet opens as a child of this fragment with the "CHAT" source.
        ImageGenerationEnhanceSettingsFragment
            .newInstance(false, "CHAT")
            .show(childFragmentManager, ImageGenerationEnhanceSettingsFragment::class.simpleName)
    }

    fun showAdditionalSettings() {
        // The additional settings sheet also opens as a child dialog, so it closes along with this
        // sheet.
        ImageGenerationSettingsFragment
            .newInstance("CHAT")
            .show(childFragmentManager, ImageGenerationSettingsFragment::class.simpleName)
    }
}
