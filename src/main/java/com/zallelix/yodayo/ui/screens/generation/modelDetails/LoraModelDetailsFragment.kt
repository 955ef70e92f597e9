/*
 * Shows one model or spell in a full-screen bottom sheet, and for spells adds a strength slider
 * and trigger words the user can select. When the view is created, the sheet takes the model from
 * its parent fragment if the UUIDs match; otherwise it asks the view model to load it.
 * ModelPickerFragment and ChatImageGenerationSettings parents always get a fresh load. Each model
 * the view model emits on uiModelFlow passes through processModelState, which sets currentModel
 * and rebuilds the list. The apply and cancel buttons then hand currentModel back to the parent
 * type that opened the sheet, or to the view model's addSpell or removeSpell.
 */
package com.zallelix.yodayo.ui.screens.generation.modelDetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentLoraModelDetailsBinding
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerFragment
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.ISpellConfigurationListener
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.TriggerWordsAdapter
import com.zallelix.yodayo.ui.screens.generation.viewAll.ViewAllSpellsAndModelsFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.launchOnStart

class LoraModelDetailsFragment : BottomSheetDialogFragment(), ISpellConfigurationListener {
    private val viewModel: LoraModelDetailsViewModel by viewModels()
    /**
     * checkNotNull throws if the binding is read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    lateinit var mAdapter: TriggerWordsAdapter
    private var _binding : FragmentLoraModelDetailsBinding? = null
    /**
     * Stays empty when the argument is missing or was passed as null, because onCreate reads it
     * with an empty default.
     */
    private var modelUUID = ""
    private var modelVersionUUID = ""
    private var currentModel: UIImageGeneratorModel? = null
    /**
     * Null means no strength argument was given. This value also decides whether cancel removes a
     * selected spell, and strengthChanged makes it non-null.
     */
    private var strength : Float? = null

    companion object {
        const val KEY_MODEL_UUID = "KEY_MODEL_UUID"
        const val KEY_MODEL_VERSION_UUID = "KEY_MODEL_VERSION_UUID"
        const val KEY_MODEL_STRENGTH = "KEY_MODEL_STRENGTH"

        @JvmStatic
        fun newInstance(modelUUID: String?, modelVersionUUID: String?, strength : Float? = null) =
            LoraModelDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MODEL_UUID, modelUUID)
                    putString(KEY_MODEL_VERSION_UUID, modelVersionUUID)
                    if (strength != null) {
                        putFloat(KEY_MODEL_STRENGTH, strength)
                    }
                }
            }
    }

    // store trigger word selected
    private val selectedWords: HashSet<String> = hashSetOf()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view isn't held. Later binding reads throw until
        // a new view is made.
        _binding = null
    }

    // When opened from ImageGenerationFragment, refresh its price on dismiss: an added or removed
    // spell changes it
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (parentFragment is ImageGenerationFragment) {
            (parentFragment as ImageGenerationFragment).updatePrice()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when both the dialog and the view exist.
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a default also returns that default when the key maps to an
            // explicit null.
            modelUUID = it.getString(KEY_MODEL_UUID,"")
            modelVersionUUID = it.getString(KEY_MODEL_VERSION_UUID,"")
            // -1 marks a missing strength argument
            strength = it.getFloat(KEY_MODEL_STRENGTH,-1f)
            if(strength == -1f) strength = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and doesn't attach to the container; the
        // dialog hosts the root.
        _binding = FragmentLoraModelDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /////////////////// SETUP RV ///////////////////
        mAdapter = TriggerWordsAdapter(arrayListOf(), this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.modelInfoRV.adapter = mAdapter
        binding.modelInfoRV.layoutManager = layoutManager

        launchOnStart {
            // This when has no else branch, so any other parent leaves currentModel null and falls
            // through to getModelInfo below.
            when(parentFragment) {
                is ImageGenerationFragment -> {
                    currentModel = (parentFragment as ImageGenerationFragment).selectedModel
                }
                is ViewAllSpellsAndModelsFragment -> {
                    currentModel = (parentFragment as ViewAllSpellsAndModelsFragment).currentModel
                }
                is ModelPickerFragment ->{
                    // Picker parents skip reusing a parent model and always request the raw model
                    // with the given strength.
                    viewModel.getRawModelForPick(modelUUID, modelVersionUUID, strength)
                    return@launchOnStart
                }
                is ChatImageGenerationSettings -> {
                    viewModel.getRawModelForPick(modelUUID, modelVersionUUID, strength)
                    return@launchOnStart
                }
            }

            // reuse the parent's model when it matches, otherwise load it
            currentModel?.uuid?.let { uuid ->
                if(currentModel?.uuid == modelUUID) {
                    currentModel?.let { processModelState(it) }
                } else {
                    viewModel.getModelInfo(modelUUID, modelVersionUUID, strength)
                }
            } ?: run {
                viewModel.getModelInfo(modelUUID, modelVersionUUID, strength)
            }
        }

        // Every emission replaces currentModel and rebuilds the list.
        collectSharedFlow(viewModel.uiModelFlow) {
            processModelState(it)
        }

        collectSharedFlow(viewModel.uiDismissFlow) {
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.canselBtn.setOnClickListener {
            // For picker parents, a spell is removed from the parent and the sheet closes. For
            // these parents the strength argument doesn't matter.
            if (currentModel?.spell == true && parentFragment is ModelPickerFragment) {
                (parentFragment as ModelPickerFragment).apply {
                    currentModel?.let { removeModel(it) }
                }
                dismiss()
                return@setOnClickListener
            } else if (currentModel?.spell == true && parentFragment is ChatImageGenerationSettings) {
                (parentFragment as ChatImageGenerationSettings).apply {
                    currentModel?.let { removeSpell(it) }
                }
                dismiss()
                return@setOnClickListener
            } else if(currentModel?.spell == true) {
                // Removal through the view model needs a selected spell and a known strength. This
                // path gives error haptics and doesn't dismiss here; uiDismissFlow closes the
                // sheet when the view model emits on it. All other cases just dismiss.
                if(currentModel?.selected == true && strength != null){
                    binding.root.hapticError()
                    currentModel?.let { viewModel.removeSpell(it) }
                    return@setOnClickListener
                }
            }
            dismiss()
        }

        binding.applyButton.setOnClickListener {
            // Picker parents receive currentModel with any slider change already written into its
            // strength. The selectedWords set isn't passed to them.
            if (parentFragment is ModelPickerFragment) {
                (parentFragment as ModelPickerFragment).apply {
                    currentModel?.let { pickModel(it) }
                }
                dismiss()
                return@setOnClickListener
            } else if (parentFragment is ChatImageGenerationSettings) {
                (parentFragment as ChatImageGenerationSettings).apply {
                    currentModel?.let { updateModelData(it) }
                }
                dismiss()
                return@setOnClickListener
            }

            // The value is null when no model has been processed yet, so apply only closes the
            // sheet.
            when(currentModel?.spell) {
                true -> {
                    binding.root.hapticConfirm()
                    // The selected trigger words go with the spell. The sheet stays open until
                    // uiDismissFlow emits.
                    currentModel?.let { viewModel.addSpell(it, selectedWords) }
                }
                false -> {
                    currentModel?.let {
                        // Parents other than these two get no model; the sheet only closes.
                        when(parentFragment) {
                            is ImageGenerationFragment -> {
                                (parentFragment as ImageGenerationFragment).applyModelVersion(it)
                            }
                            is ViewAllSpellsAndModelsFragment -> {
                                (parentFragment as ViewAllSpellsAndModelsFragment).applyModelVersion(it)
                            }
                        }
                    }
                    dismiss()
                }
                null -> {
                    dismiss()
                }
            }
        }
    }

    private fun processModelState(model: UIImageGeneratorModel) {
        currentModel = model
        binding.title.setText(model.title.get())

        val triggerWords = model.triggerWords
        // Every word a trigger-word group marks as already selected is added to the set. The set
        // drops duplicates and is never cleared here, so words from earlier emissions stay.
        triggerWords.map {
            selectedWords.addAll(it.alreadySelected)
        }

        if(model.spell && model.selected && strength != null){
            binding.canselBtn.setText(getString(R.string.Remove))
        } else {
            binding.canselBtn.setText(getString(R.string.Cancel))
        }

        // Final label: Remove for a selected spell, Cancel for an unselected spell or a non-spell
        // model.
        if(model.spell) {
            if(model.selected) {
                binding.canselBtn.setText(getString(R.string.Remove))
            } else {
                binding.canselBtn.setText(getString(R.string.Cancel))

            }
        } else if(!model.spell) {
            binding.canselBtn.setText(getString(R.string.Cancel))
        }

        // Both buttons are enabled once a model has been processed.
        binding.canselBtn.isEnabled = true
        binding.applyButton.isEnabled = true

        // List order is the model itself, then for spells the strength slider, then a header and
        // the trigger words if there are any.
        val adapterList = ArrayList<Any>()

        adapterList.add(model)

        if(model.spell){
            // The slider starts from the strength argument, or the model's stored strength if none
            // was given. For example, a null argument and a model strength of 0.8 start it at 0.8.
            // The range -2 to 2 with step 0.1 gives 41 positions.
            val uiV2SliderTags = UISettingsSliderV2(
                type = UIImageGenerationSettingsType.STRENGTH,
                value = strength ?: model.strength,
                minValue = -2.0f,
                maxValue = 2.0F,
                step = 0.1f)
            adapterList.add(uiV2SliderTags)

            if(triggerWords.isNotEmpty()) {
                adapterList.add(UITriggerWordsHeader())
                adapterList.addAll(triggerWords)
            }
        }

        // The adapter's contents are replaced with this list.
        mAdapter.refresh(adapterList)
    }

    /**
     * ISpellConfigurationListener's method -> inform if user select or deselect "already selected" trigger words
     */
    override fun onTriggerWordSelected(triggerWord: TagItem) {
        // The set is keyed by word title, so toggling a word on and off adds and then removes the
        // same entry.
        if(triggerWord.selected)
            selectedWords.add(triggerWord.title)

        else if(!triggerWord.selected)
            selectedWords.remove(triggerWord.title)
    }

    override fun strengthChanged(value: Float) {
        // Both fields are updated so the apply paths see the new strength. Moving the slider also
        // makes strength non-null, which turns on the Remove branch of cancel.
        currentModel?.strength = value
        strength = value
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        // The like is handed to the view model; no local state changes.
        viewModel.like(model)
    }
}
