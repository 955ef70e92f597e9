/*
 * Shows a full-screen bottom sheet for editing a positive or negative prompt. The prompt objects
 * come from one of three state holders, chosen by the source argument. newInstance packs the
 * prompt type and source into arguments, onCreate reads them back, and onViewCreated binds the
 * matching prompt objects, builds two tabs and shows the requested one. Typed text reaches the
 * bound state only after DelayedTextWatcher's delay of 500, while each tab switch copies the
 * stored value back into the visible field. Copy and clear act on whichever type promptType
 * currently holds, and updatePrompt lets a caller push prompt text in from outside.
 */
package com.zallelix.yodayo.ui.screens.generation.promptEdit

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPromptEditBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.screens.generation.imageToPrompt.ImageToPromptFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class PromptEditFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPromptEditBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Starts from the arguments and changes on every tab switch, so copy and clear always act on
     * the field being shown.
     */
    private var promptType: PromptType = PromptType.PROMPT
    /**
     * Selects which holder supplies the prompt objects and defaults to the generator when the
     * arguments lack it.
     */
    private var source: String = PROMPT_SOURCE_GENERATOR

    // Состояния промптов выбранного источника
    private var promptState: UIImageGeneratorPrompt? = null
    private var negativePromptState: UIImageGeneratorNegativePrompt? = null

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(context = this.requireContext(), view = this.requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed; any later binding access throws.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val typeName = it.getString(KEY_PROMPT_TYPE, PromptType.PROMPT.name)
            // A missing key falls back to PROMPT, but valueOf throws IllegalArgumentException for
            // a stored name that matches no PromptType.
            promptType = PromptType.valueOf(typeName)
            source = it.getString(KEY_PROMPT_SOURCE, PROMPT_SOURCE_GENERATOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentPromptEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Инициализация состояний ---
        binding.close.setOnClickListener { dismiss() }
        // Any other source string leaves both states null, so the tabs hide and edits are written
        // nowhere.
        when (source) {
            PROMPT_SOURCE_GENERATOR -> {
                // uiStateStructure may be null, which leaves both states null.
                promptState = ImageGenerationManager.uiStateStructure?.prompt
                negativePromptState = ImageGenerationManager.uiStateStructure?.negativePrompt
            }
            PROMPT_SOURCE_CHAT -> {
                promptState= ChatImageGenerationLocalManager.prompt
                negativePromptState = ChatImageGenerationLocalManager.negativePrompt
            }
            // Video sets no negative prompt, so negativePromptState stays null and the check below
            // hides the tabs and the reset button.
            PROMPT_SOURCE_VIDEO -> {
                promptState = VideoGenerationManager.state.prompt
            }
        }

        // --- Настройка UI ---
        val tabLayout = binding.tabLayout
        // Each tab carries its PromptType as its tag, and the listener reads the type from that
        // tag rather than from the tab's position.
        tabLayout.addTab(tabLayout.newTab()
            .setText(getString(PromptType.PROMPT.displayText)).setTag(PromptType.PROMPT))
        tabLayout.addTab(tabLayout.newTab()
            .setText(getString(PromptType.NEGATIVE_PROMPT.displayText)).setTag(PromptType.NEGATIVE_PROMPT))

// Выбираем таб по умолчанию
        when (promptType) {
            // No listener is attached yet, so this selection fires no callback; the explicit call
            // below fills the field instead.
            PromptType.PROMPT -> tabLayout.selectTab(tabLayout.getTabAt(0))
            PromptType.NEGATIVE_PROMPT -> tabLayout.selectTab(tabLayout.getTabAt(1))
        }

// Вкладки скрываем, если негативного промпта нет или он выключен
        if (negativePromptState == null || negativePromptState?.enabled?.get() == false) {
            binding.tabLayout.visibility = View.GONE
            binding.resetPromptBtn.visibility = View.GONE
        }

        if (source == PROMPT_SOURCE_CHAT) { binding.imageToPromptBtn.visibility = View.GONE }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? PromptType)?.let { processPresetTypeSelection(it) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Fills the field for the starting type. The listeners below are added afterwards, so this
        // first setText is not echoed back into the state.
        processPresetTypeSelection(promptType)


        // --- Листенеры ---
        binding.promptFiled.addTextChangedListener(DelayedTextWatcher(500, object : ITextChangeListener {
            override fun onTextChanged(value: String) { processPromptChanges(value) }
        }))

        binding.negativePromptFiled.addTextChangedListener(DelayedTextWatcher(500, object : ITextChangeListener {
            override fun onTextChanged(value: String) { processNegativePromptChanges(value) }
        }))

        binding.copyBtn.setOnClickListener { processCopyClick() }
        binding.clearBtn.setOnClickListener { processClearBtnClick() }
        binding.imageToPromptBtn.setOnClickListener {
            navigateToImageToPrompt()
        }

        binding.resetPromptBtn.setOnClickListener{ resetNegativePrompt() }
    }

    // --- Обработчики событий ---

    private fun resetNegativePrompt() {
        // Reads originalPrompt before the reset and then shows it, and the watcher later stores
        // that text into value again.
        val originalPrompt = negativePromptState?.originalPrompt
        negativePromptState?.resetToOriginal()
        binding.negativePromptFiled.setText(originalPrompt)
    }

    private fun navigateToImageToPrompt() {
        val imageToPromptFragment = ImageToPromptFragment()
        // Shown through childFragmentManager, so the dialog is owned by this sheet.
        imageToPromptFragment.show(childFragmentManager, ImageToPromptFragment::class.simpleName)
    }

    private fun processClearBtnClick() {
        when (promptType) {
            // The clear goes through the text watcher, so the bound state becomes empty only after
            // the delay.
            PromptType.PROMPT -> binding.promptFiled.text = SpannableStringBuilder("")
            PromptType.NEGATIVE_PROMPT -> binding.negativePromptFiled.text = SpannableStringBuilder("")
        }
    }

    private fun processCopyClick() {
        // Reads the field rather than the state, so the copy includes text typed within the last
        // delay window.
        val text = when (promptType) {
            PromptType.PROMPT -> binding.promptFiled.text.toString()
            PromptType.NEGATIVE_PROMPT -> binding.negativePromptFiled.text.toString()
        }
        // The tab's display string doubles as the clipboard label.
        val label = getString(promptType.displayText)
        text.copyToClipboard(context = requireContext(), label = label)
        showToast(R.string.Copied)
    }

    private fun processPromptChanges(value: String) {
        runIfSafe {
            // Writes nothing when no prompt state was bound for this source.
            promptState?.value?.set(value)
        }
    }

    private fun processNegativePromptChanges(value: String) {
        runIfSafe {
            negativePromptState?.value?.set(value)
        }
    }

    /**
     * Swaps the visible field and refills it from the stored value, showing the reset button only
     * on the negative tab. When the state for the chosen type is null, visibility is left
     * unchanged.
     */
    private fun processPresetTypeSelection(type: PromptType) {
        when (type) {
            PromptType.PROMPT -> {
                promptState?.let {
                    binding.promptFiled.setText(it.value.get())
                    binding.promptFiled.visibility = View.VISIBLE
                    binding.negativePromptFiled.visibility = View.GONE
                    binding.resetPromptBtn.visibility = View.GONE
                }
            }
            PromptType.NEGATIVE_PROMPT -> {
                negativePromptState?.let {
                    binding.negativePromptFiled.setText(it.value.get())
                    binding.negativePromptFiled.visibility = View.VISIBLE
                    binding.promptFiled.visibility = View.GONE
                    binding.resetPromptBtn.visibility = View.VISIBLE
                }
            }
        }
        // Set even when the matching state is null, so copy and clear follow the chosen tab.
        promptType = type
    }

// --- Companion Object ---

    companion object {
        const val KEY_PROMPT_TYPE = "KEY_PROMPT_TYPE"
        const val KEY_PROMPT_SOURCE = "KEY_PROMPT_SOURCE"
        const val KEY_NEGATIVE_PROMPT_SUPPORTED = "KEY_PROMPT_TYPE"

        /**
         * onViewCreated and updatePrompt compare the source against these values.
         */
        const val PROMPT_SOURCE_GENERATOR = "GENERATOR"
        const val PROMPT_SOURCE_CHAT = "CHAT"
        const val PROMPT_SOURCE_VIDEO = "VIDEO"

        @JvmStatic
        fun newInstance(
            promptType: PromptType,
            source: String
        ): PromptEditFragment {
            // The enum is stored by name, which onCreate turns back into a PromptType with
            // valueOf.
            return PromptEditFragment().apply {
                arguments = bundleOf(
                    KEY_PROMPT_TYPE to promptType.name,
                    KEY_PROMPT_SOURCE to source
                )
            }
        }
    }

    /**
     * Public entry point for outside callers. It stores the text in the bound state, then shows it
     * in the prompt field, whose watcher writes it again after the delay. For the generator and
     * video sources it also sets the manager's prompt directly, while the chat source updates only
     * the bound state. It throws if called while no view exists, and it leaves the negative tab
     * shown if that tab is selected.
     */
    fun updatePrompt(newPrompt: String) {
        promptState?.value?.set(newPrompt)
        binding.promptFiled.setText(newPrompt)
        if (source == PROMPT_SOURCE_GENERATOR) {
            ImageGenerationManager.currentStateForUI.prompt.value.set(newPrompt)
        } else if (source == PROMPT_SOURCE_VIDEO) {
            VideoGenerationManager.state.prompt.value.set(newPrompt)
        }
    }
}
