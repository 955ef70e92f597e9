/*
 * Shows a full-screen bottom sheet where the user picks a ControlNet type from a two-column grid,
 * edits that type's settings in a list, attaches an image and returns the result to the parent
 * generation screen. onCreate reads the flags set by newInstance. onViewCreated wires both
 * adapters, then either restores settings kept from onPause or asks the view model to load data.
 * The view model's flows then drive processState, setProcessState and error display. Choosing an
 * image, or changing the preprocessor while an image is attached, starts a view-model process, and
 * most actions are refused with a dialog while the view model's canMakeActions is false.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentControlNetSettingsBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.rest.api.imageGeneration.model.getDefaultUISettings
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import kotlinx.coroutines.launch
import timber.log.Timber

class ControlNetSettingsFragment :
    BottomSheetDialogFragment(),
    IControlNetAdapterListener,
    ISettingEventListener{

    /**
     * Both flags come from the arguments; firstSection is passed unchanged to the view model's
     * loader and to the parent's applyControlNetSettings, and edit makes loaded data open straight
     * on the settings list.
     */
    private var firstSection = false
    private var edit = false
    private var _binding: FragmentControlNetSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    lateinit var mAdapter: ControlNetsAdapter
    lateinit var mSettingsAdapter: ImageGenerationSettingsAdapter
    private val viewModel: ControlNetSettingsViewModel by viewModels()
    private var canMakeActions = true
    companion object{
        const val KEY_FIRST_SECTION = "KEY_FIRST_SECTION"
        @JvmStatic
        fun newInstance(
            firstSection : Boolean,
            edit : Boolean
        ): ControlNetSettingsFragment {
            val args = Bundle()
            args.putBoolean(KEY_FIRST_SECTION, firstSection)
            args.putBoolean(KEY_EDIT, edit)
            val fragment = ControlNetSettingsFragment()
            fragment.arguments = args
            return fragment
        }
        const val KEY_EDIT = "KEY_EDIT"
    }


    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so resizing it here takes effect before the sheet
        // is shown.
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstSection = it.getBoolean("KEY_FIRST_SECTION", false)
            edit = it.getBoolean(KEY_EDIT, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentControlNetSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        mSettingsAdapter = ImageGenerationSettingsAdapter(arrayListOf(), this)
        binding.controlSettingsRV.apply {
            adapter = mSettingsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mAdapter = ControlNetsAdapter(arrayListOf(), this)
        binding.controlNetsRV.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        binding.apply.setOnClickListener {
            processApplySettings()
        }

        // Saved settings win over a fresh load: if the view model kept items from onPause they are
        // shown directly with the grid hidden, otherwise the load result arrives later through
        // uiControlNetFlow.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                val resultArray = ArrayList<Any>()
                // A null lastSettings leaves the list empty instead of failing.
                viewModel.lastSettings?.let {
                    resultArray.addAll(it)
                }
                mSettingsAdapter.refresh(resultArray)
                makeSettingsVisible()
            } else {
                viewModel.getControlNetData(firstSection, edit)
            }
        }

        collectSharedFlow(viewModel.uiControlNetFlow) {
            processState(it)
        }
        collectSharedFlow(viewModel.uiControlProcessFlow) {
            setProcessState(it)
        }
        // The list is redrawn before the error appears so items reflect the view model's current
        // state.
        collectSharedFlow(viewModel.uiErrorFlow) {
            mSettingsAdapter.notifyDataSetChanged()
            showRestError(it)
        }
    }

    /**
     * If the adapter cannot build settings the method returns and the sheet stays open; otherwise
     * the sheet closes even when the parent is not an ImageGenerationFragment and nothing is
     * delivered.
     */
    private fun processApplySettings(){
        if (!viewModel.canMakeActions){
            showConflictDialog()
            return
        }
        val settings = mSettingsAdapter.getControlNetSettings() ?: return

        val parentFr = parentFragment
        if (parentFr is ImageGenerationFragment) {
            parentFr.applyControlNetSettings(firstSection, settings)
        }
        dismiss()
    }

    private fun showConflictDialog(){
        showSimpleDialog(R.string.ControlNet, R.string.Generation_in_progress_please_wait)
    }

    /**
     * The settings argument is not read; the process result has already been written into the
     * adapter's items, so a full redraw and enabling apply are enough.
     */
    private fun setProcessState(settings: UIControlNetTypeSettings){
        mSettingsAdapter.notifyDataSetChanged()
        binding.apply.isEnabled = true
    }

    /**
     * Both adapters are refilled each time; in edit mode the grid is skipped and apply is enabled
     * at once because the loaded settings are already complete.
     */
    private fun processState(state: UIControlNetsData) {
        mAdapter.refresh(state.items)
        mSettingsAdapter.refresh(state.controlNetSettings)
        if (edit){
            binding.controlSettingsRV.visibility = View.VISIBLE
            binding.controlNetsRV.visibility = View.GONE
            binding.apply.isEnabled = true
            binding.apply.visibility = View.VISIBLE
        }
    }

    private fun makeSettingsVisible(){
        binding.controlSettingsRV.visibility = View.VISIBLE
        binding.controlNetsRV.visibility = View.GONE
        // Debug log of how many setting rows were restored.
        Timber.tag("CONTROLNET_test").d(mSettingsAdapter.items.size.toString())
    }

    override fun onControlNetClick(controlNet: YoControlNetType) {
        fillSettings(controlNet)
    }

    override fun onControlNetInfoClick(controlNet: YoControlNetType) {
        // Guards against a click arriving after the view is destroyed, when requireContext or the
        // binding could fail.
        if (isAdded && _binding != null) {
            DialogBuilder.showControlNetInfoDialog(requireContext(), controlNet)
        }
    }

    /**
     * Replaces the list with the type's default settings. Apply stays disabled until
     * setProcessState or edit-mode loading enables it again.
     */
    private fun fillSettings(controlNet: YoControlNetType) {
        mSettingsAdapter.refresh(controlNet.getDefaultUISettings)
        binding.controlSettingsRV.visibility = View.VISIBLE
        binding.controlNetsRV.visibility = View.GONE
        binding.apply.isEnabled = false
        binding.apply.visibility = View.VISIBLE
    }

    /**
     * The position is kept in the listener so only that row is redrawn after a change.
     */
    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        if (isAdded && _binding != null) {
            if (!viewModel.canMakeActions) {
                showConflictDialog()
                return
            }
            val items = mItem.selectableValues
            val dialogListener : ISelectableDialogListener = object : ISelectableDialogListener{
                override fun select(item: ISelectableItem) {
                    // Picking the already selected value does nothing, so no process is started
                    // twice for the same choice.
                    if (mItem.selectedItem?.identifierAsString != item.identifierAsString) {
                        mItem.selectItem(item)
                        mSettingsAdapter.notifyItemChanged(position)
                        // Only a preprocessor change with an attached image reruns the process;
                        // inProgress is set before the call so the redraw shows the busy state.
                        if (mItem.type == UIImageGenerationSettingsType.CN_PREPROCESSOR) {
                            val settings = mSettingsAdapter.getControlNetSettings() ?: return
                            if (settings.media != null && settings.media!!.hasMedia) {
                                settings.inProgress = true
                                viewModel.runControlNetProcess(settings)
                                mSettingsAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            SelectableDialog.buildDialog(requireContext(), dialogListener, items)
        }
    }

    override fun pickControlNetPhoto(item: UIControlNetTypeSettings) {
        // Calls the interface's default body first, before the busy check can return early.
        super.pickControlNetPhoto(item)
        if (!viewModel.canMakeActions) {
            showConflictDialog()
            return
        }
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started. A null uri means the user cancelled the picker.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        viewLifecycleOwner.lifecycleScope.launch {
            if (uri != null) {
                val data = uri.readBytesFromUriAsync(this@ControlNetSettingsFragment.requireContext(), true)
                val mimeType = uri.mimeType(this@ControlNetSettingsFragment.requireContext())
                val size = uri.getImageSize(this@ControlNetSettingsFragment.requireContext())
                // Bytes, MIME type and size are read from the same uri and bundled so the adapter
                // and process get one object.
                processSelectedMedia(
                    UIImportedMedia(uri, data, mimeType, size)
                )
            } else {
                Timber.Forest.d("No media selected")
            }
        }
    }

    private fun processSelectedMedia(media: UIImportedMedia){
        // When the adapter has no row to take the image, fillControlNetImage returns null and no
        // process starts.
        val item = mSettingsAdapter.fillControlNetImage(media) ?: return
        viewModel.runControlNetProcess(item)
    }

    /**
     * Only delegates to the interface default.
     */
    override fun updateFloatValue(type: UIImageGenerationSettingsType, value: Float) {
        super.updateFloatValue(type, value)
    }

    override fun removePhoto(position: Int, item: UIControlNetTypeSettings) {
        // The interface default runs even when the busy check then refuses the removal.
        super.removePhoto(position, item)
        if (!viewModel.canMakeActions) {
            showConflictDialog()
            return
        }
        // Removing the photo invalidates any processed result, so apply is disabled until a new
        // process finishes.
        item.removePhoto()
        mSettingsAdapter.notifyItemChanged(position)
        binding.apply.isEnabled = false
    }

    override fun updatePrice() {

    }

    /**
     * Saving here lets the launchOnStart block restore the edited rows instead of reloading
     * defaults when the view comes back.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveState(mSettingsAdapter.items)
    }
}
