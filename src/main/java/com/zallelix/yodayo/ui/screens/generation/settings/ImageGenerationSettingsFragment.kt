/*
 * Shows a bottom sheet of image or video generation settings, loaded from a view model, listed in
 * a RecyclerView adapter and saved back when the sheet closes. The arguments written by
 * newInstance are read in onCreate, settings are requested when the view starts, and every list
 * the view model emits replaces the adapter's rows. When a selector item asks for a choice, a
 * selection dialog updates that item and adds or removes the custom canvas size row. On dismissal
 * the adapter's current values are saved, and the parent fragment, if it is one of three known
 * types, recomputes its price.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentImageGenerationSettingsBinding
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import android.content.DialogInterface

class ImageGenerationSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {
    private var _binding: FragmentImageGenerationSettingsBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: ImageGenerationSettingsViewModel by viewModels()
    /**
     * Defaults hold only when no arguments are set; onCreate overwrites both fields from the
     * arguments.
     */
    private var source = SOURCE_GENERATOR
    private var forVideo = false
    /**
     * Assigned in onViewCreated and read again in onDismiss, so it must be set before the sheet
     * can be dismissed.
     */
    lateinit var mAdapter: ImageGenerationSettingsAdapter

    companion object {
        const val TAG = "ImageGenerationSettingsFragment"
        const val KEY_SOURCE = "KEY_SOURCE"
        const val KEY_VIDEO_OUTPUT_TYPE = "KEY_VIDEO_OUTPUT_TYPE"
        const val SOURCE_GENERATOR = "GENERATOR"
        const val SOURCE_CHAT = "CHAT"

        @JvmStatic
        fun newInstance(
            source: String = SOURCE_GENERATOR, forVideo: Boolean = false
        ) =
            ImageGenerationSettingsFragment().apply {
                // These keys are read back in onCreate, which keeps the values through fragment
                // recreation.
                arguments = Bundle().apply {
                    putString(KEY_SOURCE, source)
                    putBoolean(KEY_VIDEO_OUTPUT_TYPE, forVideo)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Uses requireView, so it runs only after onCreateView has returned a view.
        dialog.fullScreen(requireContext(), requireView(), 0.9f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped in onDestroy, not onDestroyView, so it lives as long as the
        // fragment.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is missing, the source falls back to the generator and video mode is off.
            source = it.getString(KEY_SOURCE, SOURCE_GENERATOR)
            forVideo = it.getBoolean(KEY_VIDEO_OUTPUT_TYPE, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStart {
            // Video settings are requested without the source, so source matters only for image
            // settings.
            if (forVideo) {
                viewModel.requestVideoSettings()
            } else {
                viewModel.requestSettings(source)
            }
        }
        // Each emission goes through processSettings and replaces the adapter's whole list.
        collectSharedFlow(viewModel.uiItemsFlow) { processSettings(it) }
        mAdapter = ImageGenerationSettingsAdapter(ArrayList(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun processSettings(items: ArrayList<Any>) {
        mAdapter.refresh(items)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button, so each closing of the sheet saves
        // the adapter's current values; forVideo picks which snapshot and which save call.
        if (forVideo) viewModel.saveCurrentVideoSettings(mAdapter.getCurrentVideoSettings())
        else viewModel.saveCurrentSettings(mAdapter.getCurrentSettings())
        (parentFragment as? ImageGenerationFragment)?.updatePrice()
        (parentFragment as? ChatImageGenerationSettings)?.updatePrice()
        (parentFragment as? VideoGenerationFragment)?.updatePrice()
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        val values = mItem.selectableValues
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                mItem.selectItem(item)
                // Choosing "CUSTOM" adds a custom size row only when the view model holds a
                // customCanvasSize; if it is null, no row is added.
                if (item.identifierAsString == "CUSTOM") {
                    viewModel.customCanvasSize?.also { customSettings ->
                        mAdapter.addCustomSizeSettings(customSettings)
                    }
                } else {
                    mItem.selectItem(item)
                    // Any other choice removes every custom canvas size row, so a custom row
                    // disappears when the user switches back to a preset.
                    mAdapter.items.removeIf { it is UICustomCanvasSize }
                }
                // Notifies a full refresh because rows may have been added or removed, not only
                // changed.
                mAdapter.notifyDataSetChanged()
            }
        }, values)
    }

    override fun updatePrice() {

    }


}
