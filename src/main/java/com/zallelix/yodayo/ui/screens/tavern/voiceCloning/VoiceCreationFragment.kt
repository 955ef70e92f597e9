/*
 * Runs a full-screen bottom sheet where the user records a voice sample from the microphone or
 * from system audio, previews it, sets options and uploads it for cloning. The view model sends
 * the list of items on uiStateFlow, and each list replaces the adapter's contents. Recorder
 * callbacks are posted to the main thread and turned into calls on viewModel.recordState. System
 * audio needs a MediaProjection: the recorder asks for consent, the system capture screen is
 * launched, and on approval a foreground service starts before the projection is passed back to
 * the recorder. The upload sends the adapter's own list, so values typed into fields and picked in
 * selectors are what gets submitted.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentVoiceCreationBinding
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import com.zallelix.yodayo.yoUtils.audioRecorder.YoAudioRecorder
import com.zallelix.yodayo.yoUtils.mediaPlayer.LinkAudioPlayer
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import kotlin.jvm.JvmStatic

class VoiceCreationFragment : BottomSheetDialogFragment(), IVoiceCreationListener {
    private val viewModel: VoiceCreationViewModel by viewModels()
    /**
     * Both this and linkAudioPlayer are created in onViewCreated and released in onDestroyView,
     * which relies on onViewCreated having run first.
     */
    private lateinit var audioRecorder: YoAudioRecorder
    private lateinit var linkAudioPlayer: LinkAudioPlayer

    lateinit var mAdapter: VoiceCreationAdapter

    private var _binding: FragmentVoiceCreationBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, where _binding is set back to
     * null.
     */
    private val binding get() = _binding!!
    private var param1: String? = null
    private var param2: String? = null

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog and view exist, so requireView succeeds.
        dialog.fullScreen(requireContext(), requireView())
    }

    /**
     * The player and recorder are released before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        linkAudioPlayer.onDestroy()
        audioRecorder.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVoiceCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        linkAudioPlayer = LinkAudioPlayer(requireContext())
        // Posting to the main looper runs processRecordingState on the main thread whatever thread
        // the recorder reports from, since it changes views and state fields.
        audioRecorder = YoAudioRecorder(requireContext()) { state ->
            Handler(Looper.getMainLooper()).post {
                processRecordingState(state)
            }
        }

        // Screen capture
        projectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // A result other than RESULT_OK with data does nothing, so no system capture starts.
        mediaProjectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                audioRecorder.startAudioCaptureForegroundService()
                // The projection is acquired shortly after the foreground service is started
                Handler(Looper.getMainLooper()).postDelayed({
                    // The projection is requested 500 ms after the service start call, and the
                    // same result code and intent are reused.
                    val projection = projectionManager.getMediaProjection(result.resultCode, result.data!!)
                    audioRecorder.startSystemAudioRecordingWithProjection(projection)
                }, 500)
            }
        }

        // Microphone permission
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED) {
            processUIStateReadyToRecord()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }

        // The adapter starts empty and is filled when the view model sends its first list.
        mAdapter = VoiceCreationAdapter(ArrayList<Any>(), listener = this)
        binding.voiceCreationRV.adapter = mAdapter
        binding.voiceCreationRV.layoutManager = LinearLayoutManager(requireContext())

        // This requests the starting list, which arrives through uiStateFlow and processUIState.
        viewModel.getInitialState()
        collectSharedFlow(viewModel.uiStateFlow) { mutableList ->
            processUIState(mutableList)
        }
        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
        }
        // Only a clone that succeeded closes the sheet; a failed one shows as failed.
        collectSharedFlow(viewModel.uiSuccessCloningFlow) { succeeded ->
            if (succeeded) processSuccessCloningState() else requireContext().showSimpleDialog(R.string.Voice_Cloning, R.string.Failed)
        }
        // While cloning, items are locked and the button shows a progress state; afterwards they
        // are unlocked again.
        collectSharedFlow(viewModel.uiCloningLoadingFlow) { isLoading ->
            processCloningLoadingState(isLoading)
        }

        binding.actionBtnContainer.setOnClickListener {
            uploadVoice()
        }
    }

    private fun processCloningLoadingState(isLoading: Boolean) {
        if (isLoading) {
            mAdapter.lockAllItems()
            binding.actionBtn.title.text = getString(R.string.Cloning)
            binding.progress.visibility = VISIBLE
        } else {
            mAdapter.unlockAllItems()
            binding.actionBtn.title.text = getString(R.string.Upload)
            binding.progress.visibility = GONE
        }
    }

    /**
     * The parent list is refreshed only when this sheet was shown by a VoicesFragment. The sheet
     * closes either way.
     */
    private fun processSuccessCloningState() {
        (parentFragment as? VoicesFragment)?.refresh()
        dismiss()
    }

    /**
     * Any new list hides the progress indicator, including one sent after loading.
     */
    private fun processUIState(mutableList: ArrayList<Any>) {
        binding.progress.visibility = GONE
        mAdapter.refresh(mutableList)
    }

    private lateinit var mediaProjectionLauncher: ActivityResultLauncher<Intent>
    private lateinit var projectionManager: MediaProjectionManager

    private fun processUIStateReadyToRecord() {
        viewModel.recordState.permissionsGranted()
    }

    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * created, as the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            processUIStateReadyToRecord()
        } else {
            processUIStatePermissionDenied()
        }
    }

    private fun processUIStatePermissionDenied() {
        viewModel.recordState.permissionRequired()
    }

    /**
     * Recorder statuses are mapped onto the shared record state. Several statuses intentionally
     * produce no change.
     */
    private fun processRecordingState(state: YoAudioRecorder.RecordingStatus) {
        when(state) {
            is YoAudioRecorder.RecordingStatus.RecordingStarted -> {
                viewModel.recordState.startRecording()
            }

            is YoAudioRecorder.RecordingStatus.RequestProjectionPermission -> {
                // The recorder asks for this when system audio was chosen. Approval continues in
                // mediaProjectionLauncher's callback.
                val intent = projectionManager.createScreenCaptureIntent()
                mediaProjectionLauncher.launch(intent)
            }

            is YoAudioRecorder.RecordingStatus.ProjectionPermissionRequired -> {}

            is YoAudioRecorder.RecordingStatus.RecordingStopped -> {
                viewModel.recordState.stopRecording()
            }

            is YoAudioRecorder.RecordingStatus.TimerTick -> {
                viewModel.recordState.timerText.set(state.timerDescription)
            }

            is YoAudioRecorder.RecordingStatus.Success -> {
                updateStateWithAudioFile(state.filePath)
            }

            is YoAudioRecorder.RecordingStatus.MaxDurationReached -> {}

            is YoAudioRecorder.RecordingStatus.SavingRecord -> {
                viewModel.recordState.savingAudio()
            }

            is YoAudioRecorder.RecordingStatus.TooShort -> {
                "To short".showAsToast(requireContext())
            }


            is YoAudioRecorder.RecordingStatus.PermissionDenied -> {
                processUIStatePermissionDenied()
            }

            is YoAudioRecorder.RecordingStatus.TenSecondsPassed -> {
                // The record button is enabled only once this status arrives.
                viewModel.recordState.buttonEnable.set(true)
            }

            else -> {}
        }
    }

    /**
     * A finished recording shows the upload button with the current price and asks the view model
     * for the full list built around that file.
     */
    private fun updateStateWithAudioFile(filePath: String) {
        binding.actionBtn.title.text = getString(R.string.Upload)
        binding.actionBtn.price.text = viewModel.recordState.price.toString()
        binding.actionBtnContainer.visibility = VISIBLE
        viewModel.getFullInfoState(filePath)
    }

    override fun onPlayClick(item: UIVoiceSpeaker) {
        // The same tap toggles playback: IDLE starts it, PLAYING stops it, and other statuses are
        // ignored.
        when (item.audioStatus) {
            ChatAudioStatus.IDLE -> {
                linkAudioPlayer.startAudio(item)
            }
            ChatAudioStatus.PLAYING -> {
                linkAudioPlayer.stopAudio()
            }
            else -> {}
        }
    }

    override fun onRecordButtonClick(item: UIVoiceRecordState, sourceType: YoAudioRecorder.SourceType) {
        // The item's isRecording flag decides whether the tap starts or stops. The item is updated
        // before the recorder is called.
        if (!item.isRecording) {
            item.startRecording()
            audioRecorder.startRecording(sourceType)
        } else {
            item.stopRecording()
            audioRecorder.stopRecording()
        }
    }

    /**
     * Deleting hides the upload button, puts the record state back to ready and reloads the
     * starting list.
     */
    override fun onDeleteRecordClick() {
        binding.actionBtnContainer.visibility = GONE
        viewModel.recordState.permissionsGranted()
        viewModel.getInitialState()
    }

    override fun onItemClick(item: Any) {

    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        val selectableValues = mItem.selectableValues
        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The chosen value is stored on the selector model itself, then every row is
                // rebound so the new display name shows.
                mItem.selectItem(item)
                mAdapter.notifyDataSetChanged()
            }
        }
        SelectableDialog.buildDialog(requireContext(), listener, selectableValues)
    }

    private fun uploadVoice() {
        // The adapter's live list is passed, carrying the field text and selections changed
        // through the holders.
        viewModel.uploadVoice(mAdapter.items)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The two strings are stored in the arguments bundle, which is kept across fragment
         * recreation, and read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VoiceCreationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
