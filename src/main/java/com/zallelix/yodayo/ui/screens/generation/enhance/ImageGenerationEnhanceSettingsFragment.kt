/*
 * A bottom sheet for choosing image-enhancement (hires fix) settings, showing their price, and
 * starting an enhanced generation through the parent fragment. onCreate reads the mode and source
 * from arguments. onViewCreated builds the settings list, requests settings once started, and
 * collects rows, price and errors from the view model's flows. The switch locks or unlocks the
 * adapter and reprices. When enhancing the current image, the switch is hidden and the rows stay
 * unlocked. Settings are saved on the action button and again on every dismiss, after which the
 * parent reprices.
 */
package com.zallelix.yodayo.ui.screens.generation.enhance

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentImageGenerationEnhanceSettingsBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

class ImageGenerationEnhanceSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {

    private var _binding: FragmentImageGenerationEnhanceSettingsBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    private val viewModel: ImageGenerationEnhanceSettingsViewModel by viewModels()

    //region config
    private var isHiresFixEnable: Boolean = false
    /**
     * Created in onViewCreated; every method that reads it assumes the view exists.
     */
    lateinit var mAdapter : ImageGenerationSettingsAdapter
    /**
     * When true, the rows stay editable and priced as enabled, whatever isHiresFixEnable holds.
     */
    private var enhanceCurrentImage : Boolean = false
    //endregion

    private var hasUnlimitedGenerations : Boolean = false
    /**
     * Passed to requestEnhanceSettings; stays SOURCE_GENERATOR when the argument is absent.
     */
    private var source: String = SOURCE_GENERATOR

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then.
        dialog.fullScreen(requireContext(), requireView(), 0.8f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            enhanceCurrentImage = it.getBoolean(KEY_ENHANCE_CURRENT_IMAGE, false)
            source = it.getString(KEY_SOURCE, SOURCE_GENERATOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageGenerationEnhanceSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When unlimited, the price views are hidden and updatePrice returns without querying the
        // view model.
        hasUnlimitedGenerations = ImageGenerationManager.getCurrentStateForUI().hasUnlimitedGeneration
        if (hasUnlimitedGenerations) {
            // INVISIBLE keeps the header's layout space, while the button's price and icon use
            // GONE so the button collapses.
            binding.price.visibility = View.INVISIBLE
            binding.priceIcon.visibility = View.INVISIBLE
            binding.actionBtn.price.visibility = View.GONE
            binding.actionBtn.icon.visibility = View.GONE
        } else {
            binding.price.visibility = View.VISIBLE
            binding.priceIcon.visibility = View.VISIBLE
            binding.actionBtn.price.visibility = View.VISIBLE
            binding.actionBtn.icon.visibility = View.VISIBLE
        }

        // Starts empty; processUIState fills it from uiItemsFlow.
        mAdapter = ImageGenerationSettingsAdapter(ArrayList(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())

        if (enhanceCurrentImage) {
            binding.mSwitch.visibility = View.GONE
        } else {
            binding.mSwitch.visibility = View.VISIBLE
        }

        launchOnStart {
            viewModel.requestEnhanceSettings(source)
        }

        // first is the enabled flag; second is the list of setting rows.
        collectSharedFlow(viewModel.uiItemsFlow) { item: Pair<Boolean, ArrayList<Any>> ->
            processUIState(item)
        }

        collectSharedFlow(viewModel.priceFlow) { price ->
            binding.price.text = price.toString()
            binding.actionBtn.price.text = price.toString()
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
        }

        // Flips the stored flag instead of reading the switch's checked state.
        binding.mSwitch.setOnClickListener {
            if (isHiresFixEnable) {
                isHiresFixEnable = false
                mAdapter.lockSettings()
            } else {
                isHiresFixEnable = true
                mAdapter.unlockSettings()
            }
            updatePrice()
        }

        binding.actionBtnLayout.setOnClickListener {
            enhanceImage()
        }
    }

    private fun processUIState(item: Pair<Boolean, ArrayList<Any>>){
        isHiresFixEnable = item.first
        // Example: with enhanceCurrentImage true and first false, the switch shows checked and the
        // rows unlock. isHiresFixEnable stays false, so processEnhance saves with false while
        // updatePrice prices with true.
        binding.mSwitch.isChecked = if (enhanceCurrentImage) true else isHiresFixEnable

        // Rows are replaced before lock or unlock, so the lock state applies to the new rows.
        mAdapter.refresh(item.second)

        when (isHiresFixEnable || enhanceCurrentImage) {
            true -> mAdapter.unlockSettings()
            false -> mAdapter.lockSettings()
        }

        updatePrice()
    }

    private fun enhanceImage() {
        // Saves before the parent generates, so the parent reads the new settings.
        processEnhance()

        parentFragment.let {
            if (it is ImageGenerationFragment) {
                it.generateEnhancedImageWithLastSeed()
            }
            if (it is ChatImageGenerationSettings) {
                it.generateImage()
            }
        }

        // Dismissing runs onDismiss, which saves again and asks the parent to reprice.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves on any close, including swiping the sheet away, so changes persist without
        // pressing the action button.
        processEnhance()

        parentFragment.let {
            if (it is ImageGenerationFragment) it.updatePrice()
            if (it is ChatImageGenerationSettings) it.updatePrice()
        }
    }

    private fun processEnhance(){
        viewModel.saveCurrentSettings(mAdapter.getCurrentEnhanceSettings(isHiresFixEnable))
    }

    override fun updatePrice() {
        if (hasUnlimitedGenerations) return

        // When enhancing the current image, the price uses true even if the switch flag is false.
        viewModel.requestPrice(
            mAdapter.getCurrentEnhanceSettings(if (enhanceCurrentImage) true else isHiresFixEnable)
        )
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        // Taps are ignored while the rows are locked.
        if (!isHiresFixEnable && !enhanceCurrentImage) return

        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                mItem.selectItem(item)
                // Only the changed row is redrawn; the price is not requested again here.
                mAdapter.notifyItemChanged(position)
            }
        }
        SelectableDialog.buildDialog(
            requireContext(), listener, mItem.selectableValues
        )
    }

    companion object {

        const val KEY_ENHANCE_CURRENT_IMAGE = "KEY_ENHANCE_CURRENT_IMAGE"
        const val KEY_SOURCE = "KEY_SOURCE"

        const val SOURCE_CHAT = "CHAT"
        const val SOURCE_GENERATOR = "GENERATOR"

        @JvmStatic
        fun newInstance(enhanceCurrentImage: Boolean, source: String = SOURCE_GENERATOR) =
            ImageGenerationEnhanceSettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_ENHANCE_CURRENT_IMAGE, enhanceCurrentImage)
                    putString(KEY_SOURCE, source)
                }
            }
    }
}
