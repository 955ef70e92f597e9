/*
 * Bottom sheet that lists upscale settings, shows the before/after resolution and the price, and
 * starts an upscale when confirmed. When the view is created it requests settings through
 * launchOnStart, and each UIUpscaleStructure from uiItemsFlow reloads the adapter, rebuilds the
 * resize text and asks for a price. Adapter callbacks keep the price and resize text current as
 * the user edits values, and priceFlow writes each new price into the action button. Confirming
 * saves the adapter's current settings, asks an ImageGenerationFragment parent to upscale, then
 * dismisses.
 */
package com.zallelix.yodayo.ui.screens.generation.upscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageGenerationUpscaleSettingsBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart

class ImageGenerationUpscaleSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {

    private val viewModel: ImageGenerationUpscaleViewModel by viewModels()

    lateinit var mAdapter: ImageGenerationSettingsAdapter

    private var _binding: FragmentImageGenerationUpscaleSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentImageGenerationUpscaleSettingsBinding get() = _binding!!

    private val screenState = ImageGenerationUpscaleSettingsFragmentState()

    /**
     * Base size from the latest structure; buildResolutionChanges multiplies these by the scale
     * factor.
     */
    private var lastUpscaleWidth = 0
    private var lastUpscaleHeight = 0

    /**
     * Read once in onViewCreated; when true, the price and icon are hidden and updatePrice sends
     * no requests.
     */
    private var hasUnlimitedGenerations = false

    private var structure: UIUpscaleStructure? = null

    companion object {
        @JvmStatic
        fun newInstance(): ImageGenerationUpscaleSettingsFragment {
            return ImageGenerationUpscaleSettingsFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView(), 0.8f)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the fragment does not hold them after its view is gone.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationUpscaleSettingsBinding.inflate(layoutInflater)
        binding.state = screenState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        binding.actionBtn.title.setText(R.string.Upscale)

        hasUnlimitedGenerations = ImageGenerationManager.currentStateForUI.hasUnlimitedGeneration
        if (hasUnlimitedGenerations) {
            binding.actionBtn.price.visibility = View.GONE
            binding.actionBtn.icon.visibility = View.GONE
        } else {
            if (!hasUnlimitedGenerations) {
                binding.actionBtn.price.visibility = View.VISIBLE
                binding.actionBtn.icon.visibility = View.VISIBLE
            }
        }

        // Starts empty; the rows arrive with the first uiItemsFlow emission handled by
        // processState.
        mAdapter = ImageGenerationSettingsAdapter(arrayListOf(), this)
        binding.upscaleRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        launchOnStart {
            viewModel.requestUpscaleSettings()
        }

        collectSharedFlow(viewModel.uiItemsFlow) {
            processState(it)
        }

        collectSharedFlow(viewModel.priceFlow) {
            binding.actionBtn.price.text = it.toString()
        }

        binding.actionBtnLayout.setOnClickListener { applySettings() }
    }

    /**
     * The base size must be stored before buildResolutionChanges reads it, and the adapter
     * refreshed before the price request so the price reflects the new items; this request is made
     * even when generations are unlimited.
     */
    private fun processState(upscaleStructure: UIUpscaleStructure) {
        structure = upscaleStructure

        lastUpscaleWidth = upscaleStructure.width
        lastUpscaleHeight = upscaleStructure.height

        mAdapter.refresh(upscaleStructure.items)

        buildResolutionChanges(upscaleStructure.scale)

        viewModel.requestPrice(mAdapter.getCurrentUpscaleSettings())
    }

    /**
     * Settings are saved before the parent's upscaleImage runs; with any other parent only the
     * save and dismiss happen.
     */
    private fun applySettings() {
        viewModel.saveCurrentSettings(mAdapter.getCurrentUpscaleSettings())

        val parent = parentFragment
        if (parent is ImageGenerationFragment) {
            parent.upscaleImage()
        }

        dismiss()
    }

    /**
     * Example: 512x768 with value 2.0 gives 1024x1536; toInt truncates, so 513 at 1.5 (769.5)
     * becomes 769.
     */
    private fun buildResolutionChanges(value: Float) {
        val newWidth = lastUpscaleWidth.times(value).toInt()
        val newHeight = lastUpscaleHeight.times(value).toInt()

        val text =
            getString(
                R.string.Resize_from_to,
                lastUpscaleWidth,
                lastUpscaleHeight,
                newWidth,
                newHeight
            )

        screenState.resizeInfo.set(text)
    }

    override fun updatePrice() {
        if (hasUnlimitedGenerations) {
            return
        }

        viewModel.requestPrice(mAdapter.getCurrentUpscaleSettings())
    }

    /**
     * Whatever float setting changed, its value is treated as the scale factor for the resize
     * text.
     */
    override fun updateFloatValue(type: UIImageGenerationSettingsType, value: Float) {
        super.updateFloatValue(type, value)
        buildResolutionChanges(value)
    }

    /**
     * Selection changes the selector in place, and only its row is rebound through
     * notifyItemChanged.
     */
    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        val currentItems = mItem.selectableValues
        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                mItem.selectItem(item)
                mAdapter.notifyItemChanged(position)
            }
        }

        SelectableDialog.buildDialog(requireContext(), listener, currentItems)
    }
}
