/*
 * Shows a bottom sheet that edits either a chat's settings or an LLM preset, with the mode taken
 * from the fragment arguments read in onCreate. Once the view exists, it asks the view model for
 * the settings and collects its flows. New settings lists refill the adapter, save events close
 * the sheet, LLM model saves pass a price to a chat parent, and errors re-enable the action
 * button. The action button sends the adapter's edited items back to the view model, and selector
 * rows open dialogs that change those items in place.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentChatSettingsBinding
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels.LLMModelDialog
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast

class ChatSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {

    /**
     * Filled from the arguments in onCreate; preset picks preset mode over chat mode for loading,
     * saving, titles and the LLM model dialog.
     */
    private var chatUUID: String? = null
    private var presetUUID: String? = null
    private var preset: Boolean = false

    private val viewModel: ChatSettingsViewModel by viewModels()

    private var _binding: FragmentChatSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        // Runs in onStart because it needs requireView(), which throws before the view is created.
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or with missing keys, the fields keep null and false, so the sheet
        // falls back to chat mode.
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID, null)
            presetUUID = it.getString(KEY_PRESET_UUID, null)
            preset = it.getBoolean(KEY_PRESET, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        // Preset mode loads by chat and preset UUID, chat mode by chat UUID only; prepareState
        // then sets the title and button text for that mode.
        launchOnStart {
            if (preset) {
                viewModel.getPresetSettings(chatUUID, presetUUID)
            } else if (!preset) {
                viewModel.getChatSettings(chatUUID)
            }
            prepareState()
        }

        // Starts empty and is filled by processSettings when uiSettingsFlow emits; it is assigned
        // before any collector or click listener that reads it.
        mAdapter = ChatSettingsAdapter(arrayListOf(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())

        collectSharedFlow(viewModel.uiSaveFlow) { processSaveFlow() }
        collectSharedFlow(viewModel.uiSaveLLMFlow) { dismissAndUpdatePrice(it) }
        collectSharedFlow(viewModel.uiSettingsFlow) { processSettings(it) }
        // Undoes the disabled button set in processPresetCreation and hides the progress
        // indicator, so the user can retry.
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.progress.visibility = View.GONE
            binding.actionBtn.isEnabled = true
            showRestError(it)
        }

        binding.actionBtn.setOnClickListener {
            if (preset) {
                processPresetCreation()
            } else if (!preset) {
                viewModel.applyChatSettings(chatUUID, mAdapter.items)
            }
        }
    }

    private fun processPresetCreation() {
        // Finds the preset name row by its input type; if no such row exists, or its value is null
        // or "", the request is not sent.
        val name = mAdapter.items.firstOrNull {
            it is UIPostCreationInputField && it.type == InputFieldType.PRESET_NAME
        } as? UIPostCreationInputField

        if (name?.inputValue.isNullOrEmpty()) {
            showToast("Preset name is required")
            return
        }

        // Stays disabled until a settings emission or an error turns it back on, which blocks
        // repeated submits.
        binding.actionBtn.isEnabled = false

        viewModel.applyPresetSettings(chatUUID, presetUUID, mAdapter.items)
    }

    private fun processSaveFlow() {
        runIfSafe {
            // Only preset mode refreshes a hosting UserPresetsFragment; chat mode just closes.
            if (preset
                && parentFragment is UserPresetsFragment
            ) {
                (parentFragment as? UserPresetsFragment)?.refresh()
            }
            dismiss()
        }
    }

    /**
     * The price is forwarded only when the host is a CharacterChatFragment, but the sheet closes
     * in every case.
     */
    private fun dismissAndUpdatePrice(messagePrice: Int) {
        if (parentFragment is CharacterChatFragment) {
            (parentFragment as? CharacterChatFragment)?.updateLLMPrice(messagePrice)
        }
        dismiss()
    }

    private fun processSettings(settings: ArrayList<Any>) {
        binding.progress.visibility = View.GONE
        binding.actionBtn.isEnabled = true
        mAdapter.refresh(settings)
    }

    companion object {

        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_PRESET = "KEY_PRESET"
        const val KEY_PRESET_UUID = "KEY_PRESET_UUID"

        /**
         * The defaults give chat mode. Preset mode with a null presetUUID shows the "new preset"
         * title and the "create preset" button text.
         */
        @JvmStatic
        fun newInstance(chatUUId: String?, preset: Boolean = false, presetUUID: String? = null) =
            ChatSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUId)
                    putBoolean(KEY_PRESET, preset)
                    putString(KEY_PRESET_UUID, presetUUID)
                }
            }
    }

    /**
     * lateinit, so touching it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ChatSettingsAdapter

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        // LLM model rows use their own dialog and skip the generic selectable list.
        if (mItem.type === UIImageGenerationSettingsType.LLM_MODEL) {
            showLLMModelSelectionDialog(mItem)
            return
        }

        SelectableDialog.buildDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    when (mItem.type) {
                        UIImageGenerationSettingsType.LLM_PRESET -> {

                            // If the UUID matches no preset, nothing is applied, but the selection
                            // below is still recorded on the row.
                            viewModel.getPresetByUUID(item.identifierAsString)
                                ?.let { preset -> mAdapter.applyPreset(preset) }
                        }

                        UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET -> {

                            viewModel.getPresetParamsByUUID(item.identifierAsString)
                                ?.let { params -> mAdapter.applyPresetParams(params) }
                        }

                        else -> {}
                    }

                    // Runs after any preset values are applied, then redraws the whole list
                    // because a preset can change many rows.
                    mItem.selectItem(item)
                    mAdapter.notifyDataSetChanged()
                }
            },
            mItem.selectableValues
        )
    }

    override fun updatePrice() {
    }

    private fun showLLMModelSelectionDialog(item: UISettingsSelector) {
        // The dialog opens only while the view is bound and the fragment is attached.
        if (_binding != null && isAdded) {
            LLMModelDialog.show(requireContext(), item) { model ->

                if (!preset) {
                    viewModel.applyLLMModel(chatUUID, model)
                } else {
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun prepareState() {
        // For example, preset true with presetUUID null gives New_Preset and Create_preset, a
        // non-null UUID gives Edit_Preset and Save, and chat mode gives Chat_settings and Save.
        binding.title.text = if (preset) {
            if (presetUUID == null) getString(R.string.New_Preset) else getString(R.string.Edit_Preset)
        } else {
            getString(R.string.Chat_settings)
        }
        binding.actionBtn.text =  if (preset) {
            if (presetUUID == null) getString(R.string.Create_preset) else getString(R.string.Save)
        } else {
            getString(R.string.Save)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether after a save, the close button or a swipe.
        TemporaryStorage.removeCurrentChatPreset()
    }
}
