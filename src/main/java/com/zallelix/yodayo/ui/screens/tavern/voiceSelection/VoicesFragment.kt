/*
 * Shows a full-screen bottom sheet that lists voice speakers in two tabs, filters them by age and
 * gender, plays audio previews and passes the chosen voice back to the parent fragment.
 * onViewCreated sets up the adapter, the pagination listener, the tabs and the filter buttons,
 * then asks the view model for data. Pages from uiVoicesFlow go through processVoices, which marks
 * the preselected voice and hands the page to the adapter. Each item holds its own selected state,
 * and saving reads the selected item back from the adapter. The audio player is created with the
 * view and released when the sheet is dismissed.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.databinding.FragmentVoicesBinding
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.UIVoiceType
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.VoiceCreationFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.mediaPlayer.LinkAudioPlayer
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class VoicesFragment : BottomSheetDialogFragment(), IVoicesListener {

    private var _binding: FragmentVoicesBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private val viewModel: VoicesViewModel by viewModels()
    private lateinit var mAdapter: VoicesAdapter
    private lateinit var mediaPlayer: LinkAudioPlayer
    /**
     * Read from the arguments in onCreate and used again on every page to mark the matching voice
     * as selected.
     */
    private var selectedVoiceUUID: String? = null
    /**
     * Only the ChatVoiceSettingsFragment parent path uses this; if it is null there, the selection
     * is not passed back.
     */
    private var selectedCharacterUUID: String? = null

    override fun onStart() {
        super.onStart()
        // Runs in onStart because fullScreen needs both the dialog and the created view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key leaves the field null, so no voice is preselected.
            selectedVoiceUUID = it.getString(KEY_SELECTED_VOICE_UUID, null)
            selectedCharacterUUID = it.getString(KEY_SELECTED_CHARACTER_UUID, null)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVoicesBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // Created once per view; onDismiss calls onDestroy on this instance.
        mediaPlayer = LinkAudioPlayer(requireContext())
        mAdapter = VoicesAdapter(arrayListOf(), listener = this)
        binding.voicesRV.adapter = mAdapter
        binding.voicesRV.layoutManager = LinearLayoutManager(requireContext())
        // Scrolling near the end calls loadMore, which is passed to the view model only while
        // canMakeChatsQuery is true.
        binding.voicesRV.addOnScrollListener(PaginatedScrollListener(object :
            YoPaginationListener {
            override fun loadMore() {
                if (!viewModel.canMakeChatsQuery) return
                viewModel.loadMore()
            }
        }))

        // Each tab stores its UIVoiceType as its tag, and onTabSelected reads the type back from
        // there.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(UIVoiceType.SYSTEM.tabName).setTag(UIVoiceType.SYSTEM)
        )

        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(UIVoiceType.MY.tabName).setTag(UIVoiceType.MY)

        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The safe cast makes a tab without a UIVoiceType tag do nothing.
                val tab = tab?.tag as? UIVoiceType
                tab?.let {
                    viewModel.onTabChanged(it)
                    // The spinner stays on until processVoices or the error collector turns it
                    // off.
                    processLoadingState(true)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}

        })

        binding.ageSelection.setOnClickListener { showAgeSelectionDialog() }

        binding.genderSelection.setOnClickListener { showGenderSelectionDialog() }


        // The initial load, with the spinner shown before the request starts.
        launchOnStart {
            processLoadingState(true)
            viewModel.intiData()
        }

        // Any error stops the spinner so the user can pull to retry.
        collectSharedFlow(viewModel.uiErrorFlow) { e ->
            processLoadingState(false)
            showRestError(e)

        }
        collectSharedFlow(viewModel.uiVoicesFlow) { processVoices(it) }


        binding.saveBtn.setOnClickListener { saveVoiceSelection() }

        // Pull-to-refresh runs the query again with the filters currently held by the view model.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.filterVoices()
        }
    }

    private fun saveVoiceSelection() = runIfSafe {
        // Only the first selected item is used; with nothing selected, no result is passed back,
        // but the sheet still closes.
        mAdapter.items.find { it.selected }?.let { selectedItem ->

            when (val air = parentFragment) {
                is CharacterCreationFragment -> {
                    air.selectAudio(selectedItem)
                }

                is ChatVoiceSettingsFragment -> {
                    selectedCharacterUUID?.let { air.selectAudio(it, selectedItem) }
                }
            }
        }

        dismiss()
    }

    private fun processVoices(page: UIPaginatedPage<UIVoiceSpeaker>) {
        processLoadingState(false)
        // Clears the selection on every item of the page, then marks only the one whose uuid
        // equals the uuid from the arguments.
        page.items.forEach { it.select(false) }
        selectedVoiceUUID?.let { uuid ->
            page.items.find { it.raw.uuid == uuid }?.select(true)
        }
        mAdapter.submitPage(page)
        // The filter labels are set only the first time a page arrives, when they are still
        // hidden; after that the dialog listeners update the text.
        if (binding.ageSelection.visibility == View.GONE) {
            binding.ageSelection.text = (viewModel.age?.displayName as? String) ?: "All Ages"
            binding.ageSelection.visibility = View.VISIBLE
        }

        if (binding.genderSelection.visibility == View.GONE) {
            binding.genderSelection.text =
                (viewModel.gender?.displayName as? String) ?: "All Genders"
            binding.genderSelection.visibility = View.VISIBLE
        }
    }

    private fun processLoadingState(loading: Boolean) {
        // The SwipeRefreshLayout spinner doubles as the loading indicator for tab, filter and
        // initial loads.
        binding.refreshLayout.isRefreshing = loading
    }

    override fun onPlayClick(item: UIVoiceSpeaker) {
        // IDLE starts playback and PLAYING stops it and resets the item; any other status is
        // ignored.
        when (item.audioStatus) {
            ChatAudioStatus.IDLE -> mediaPlayer.startAudio(item)
            ChatAudioStatus.PLAYING -> {
                mediaPlayer.stopAudio()
                item.resetAudio()
            }
            else -> Unit
        }
    }

    override fun onItemClick(item: UIVoiceSpeaker) {
        // An item with no uuid opens VoiceCreationFragment as a child sheet instead of being
        // selected.
        if (item.raw.uuid == null) {
            val fullScreenSheet = VoiceCreationFragment()
            fullScreenSheet.show(
                childFragmentManager, VoiceCreationFragment::class.simpleName
            )
            return
        }

        if (!item.canBeSelected) return
        // Single selection: every item is cleared first, so exactly one item ends up marked.
        mAdapter.items.forEach { it.select(false) }
        item.select(true)
    }

    override fun onDeleteClick(item: UIVoiceSpeaker) {
        // Ignores clicks that arrive after the fragment is detached or its view has been
        // destroyed.
        if (!isAdded || _binding == null) return
        DialogBuilder.showDeleteVoiceConfirmationDialog(
            context = requireContext(), listener = object : IDialogListener {
                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    // The item leaves the list at once, before the view model's delete request
                    // returns.
                    mAdapter.removeVoice(item)
                    viewModel.deleteVoice(item)
                }

                override fun onDialogDismissed() {}
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops and releases the player when the sheet closes.
        mediaPlayer.onDestroy()
    }

    private fun showAgeSelectionDialog() {
        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The label changes right away; the list updates when the view model emits the
                // filtered page.
                binding.ageSelection.text = item.displayName as String
                // "all" clears the age filter
                viewModel.onAgeChanges(
                    if (item.identifierAsString == "all") null else item
                )
                processLoadingState(true)
            }
        }
        // The options come from TemporaryStorage and are cast to the list type the dialog expects.
        SelectableDialog.buildDialog(
            context = requireContext(),
            listener = listener,
            items = TemporaryStorage.getAges() as ArrayList<ISelectableItem>,
            title = "Select Age"
        )
    }

    private fun showGenderSelectionDialog() {
        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The label changes right away; the list updates when the view model emits the
                // filtered page.
                binding.genderSelection.text = item.displayName as String
                // "all" clears the gender filter
                viewModel.onGenderChanges(
                    if (item.identifierAsString == "all") null else item
                )
                processLoadingState(true)
            }
        }
        SelectableDialog.buildDialog(
            context = requireContext(),
            listener = listener,
            items = TemporaryStorage.getGenders() as ArrayList<ISelectableItem>,
            title = "Select gender"
        )


    }

    /**
     * Public hook that runs the same filterVoices query as pull-to-refresh.
     */
    fun refresh() {
        viewModel.filterVoices()
    }

    companion object {
        const val KEY_SELECTED_VOICE_UUID = "KEY_SELECTED_VOICE_UUID"
        const val KEY_SELECTED_CHARACTER_UUID = "KEY_SELECTED_CHARACTER_UUID"

        /**
         * Stores both values as arguments; characterUUID defaults to null, which the
         * CharacterCreationFragment parent path does not need.
         */
        @JvmStatic
        fun newInstance(
            selectedVoiceUUID: String?,
            characterUUID: String? = null
        ): VoicesFragment =
            VoicesFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SELECTED_VOICE_UUID, selectedVoiceUUID)
                    putString(KEY_SELECTED_CHARACTER_UUID, characterUUID)
                }
            }

    }
}
