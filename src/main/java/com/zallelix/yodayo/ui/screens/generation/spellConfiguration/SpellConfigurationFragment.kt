/*
 * A bottom sheet that shows one spell model from SpellConfigurationViewModel and lets the user
 * pick its trigger words, set its strength, and add or remove it. Each model emitted on
 * uiItemsFlow goes through processState, which sets the button labels, the select-all control, the
 * selected-word set and the adapter's rows. The adapter reports taps back through
 * onTriggerWordSelected, which keeps selectedWords and the select-all label in step. addSpell
 * hands the current model and that set to the view model, and an emission on uiDismissFlow closes
 * the sheet.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSpellConfigurationBinding
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.hapticTick

class SpellConfigurationFragment : BottomSheetDialogFragment(), ISpellConfigurationListener {

    private var _binding: FragmentSpellConfigurationBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: SpellConfigurationViewModel by viewModels()

    private var spellName: String? = null
    private var currentSpell: UIImageGeneratorModel? = null

    lateinit var mAdapter: TriggerWordsAdapter

    /**
     * Holds the titles of the chosen trigger words; as a set it counts a repeated title once, and
     * its size is compared with maxWordsCount to pick the select-all label.
     */
    private val selectedWords: HashSet<String> = hashSetOf()
    /**
     * Taken from the model's triggerWordCount; zero hides the select-all control.
     */
    private var maxWordsCount: Int = 0

    private val state: SpellConfigurationDialogState = SpellConfigurationDialogState()

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView(), 0.7f)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        currentSpell = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            spellName = it.getString(KEY_SPELL_NAME, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpellConfigurationBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The adapter starts with no rows and is filled by processState once the view model
            // emits a model.
            mAdapter = TriggerWordsAdapter(items = arrayListOf(), listener = this@SpellConfigurationFragment)
            triggerWordsRV.adapter = mAdapter
            triggerWordsRV.layoutManager = LinearLayoutManager(requireContext())

            val slider = sliderContainer.slider
            slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 0 is pushed back to 1, which calls this listener again with 1, so
                    // the lowest strength is 0.1; otherwise the label shows progress / 10, e.g. 7
                    // reads "0.7".
                    if (progress == 0) seekBar.progress = 1
                    seekBar.hapticTick()
                    binding.sliderContainer.value.text =
                        if (progress == 0) 0.1f.toString() else (progress / 10f).toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    if (seekBar.progress == 0) seekBar.progress = 1
                    // Strength is written only when the drag ends, straight into the held model,
                    // e.g. progress 12 gives 1.2f; nothing is written before a model arrives.
                    currentSpell?.strength = (seekBar.progress / 10f)
                }
            })
        }

        // Both collectors are registered after the adapter exists, because processState refreshes
        // it.
        collectSharedFlow(viewModel.uiItemsFlow) { processState(it) }
        collectSharedFlow(viewModel.uiDismissFlow) { dismiss() }

        binding.addSpellBtn.setOnClickListener { addSpell() }
        binding.removeSpellBtn.setOnClickListener { removeSpell() }

        binding.selectAll.setOnClickListener {
            // True while fewer titles are selected than the model has trigger words, so the
            // adapter is asked to select all; once every word is selected, it is asked to clear
            // them.
            val value = maxWordsCount != selectedWords.size
            mAdapter.processMultipleSpellSelection(value)
        }
    }

    // When opened from ImageGenerationFragment, refresh its price on dismiss
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (parentFragment is ImageGenerationFragment) {
            (parentFragment as ImageGenerationFragment).updatePrice()
        }
    }

    // PREPARE SPELL CONFIG STATE FROM MODEL
    private fun processState(model: UIImageGeneratorModel) = with(binding) {

        // A model that is already selected gets an Apply label and a visible remove button; an
        // unselected one gets Add and no remove button.
        if (model.selected) {
            addSpellBtn.setText(R.string.Apply)
            removeSpellBtn.visibility = View.VISIBLE
        } else {
            addSpellBtn.setText(R.string.Add)
            removeSpellBtn.visibility = View.GONE
        }

        currentSpell = model

        maxWordsCount = model.triggerWordCount
        if (maxWordsCount == 0) {
            selectAll.visibility = View.INVISIBLE
        } else {
            selectAll.visibility = View.VISIBLE
        }

        val words = model.triggerWords
        // The set is added to but not cleared here, so titles from earlier emissions stay
        // selected.
        words.forEach { word ->
            selectedWords.addAll(word.alreadySelected)
        }

        if (words.isEmpty()) triggerWordsHeader.visibility = View.GONE else triggerWordsHeader.visibility = View.VISIBLE
        // The words are copied into a new ArrayList<Any> before being passed to the adapter's
        // refresh.
        mAdapter.refresh(ArrayList<Any>(words))

        title.text = model.title.get()
        processSelectAllBtnText()
    }

    private fun processSelectAllBtnText() {
        // With zero trigger words and nothing selected, the sizes match and the label reads Clear
        // all, although the control is invisible then.
        if (selectedWords.size == maxWordsCount) {
            binding.selectAll.setText(R.string.Clear_all) //DESELECT_ALL
        } else {
            binding.selectAll.setText(R.string.Select_all) //SELECT_ALL
        }
    }

    private fun addSpell() {
        binding.root.hapticConfirm()
        currentSpell?.let {
            // The set itself is passed, not a copy, and nothing happens if no model has arrived
            // yet.
            viewModel.addSpell(it, selectedWords)
        }
    }

    private fun removeSpell() {
        binding.root.hapticError()
        currentSpell?.let {
            viewModel.removeSpell(it)
        }
    }

    override fun strengthChanged(value: Float) {
    }

    override fun likeClick(model: UIImageGeneratorModel) {
    }

    override fun onTriggerWordSelected(triggerWord: TagItem) {
        // Adds or removes the tapped word by title, so two words sharing a title share one entry.
        if (triggerWord.selected) {
            selectedWords.add(triggerWord.title)
        } else if (!triggerWord.selected) {
            selectedWords.remove(triggerWord.title)
        }
        processSelectAllBtnText()
    }

    companion object {
        const val KEY_SPELL_NAME: String = "KEY_SPELL_NAME"
        const val TAG: String = "SpellConfigurationFragment"

        /**
         * spellName may be null; it is stored under KEY_SPELL_NAME and read back in onCreate.
         */
        fun newInstance(spellName: String?): SpellConfigurationFragment {
            return SpellConfigurationFragment().apply {
                arguments = bundleOf(KEY_SPELL_NAME to spellName)
            }
        }
    }
}
