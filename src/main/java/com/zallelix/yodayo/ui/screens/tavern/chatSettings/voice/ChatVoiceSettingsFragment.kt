/*
 * Shows a bottom sheet of voice settings for chat characters and lists the rows it gets from
 * ChatVoiceViewModel's state flow in an adapter. The adapter sends row taps back through
 * ChatVoiceSettingsListener. Play taps switch a LinkAudioPlayer on or off, and choosing a voice
 * opens VoicesFragment as a child dialog. selectAudio passes a chosen voice to both the adapter
 * and the view model. On dismiss, a CharacterChatFragment parent reloads its chat data.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentChatVoiceSettingsBinding
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.mediaPlayer.LinkAudioPlayer
import android.content.DialogInterface

class ChatVoiceSettingsFragment : BottomSheetDialogFragment(), ChatVoiceSettingsListener {

    private var _binding: FragmentChatVoiceSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: ChatVoiceSettingsAdapter
    private val viewModel by viewModels<ChatVoiceViewModel>()

    private lateinit var linkAudioPlayer: LinkAudioPlayer

    override fun onStart() {
        super.onStart()
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player created in onViewCreated before the binding is dropped.
        linkAudioPlayer.onDestroy()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatVoiceSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linkAudioPlayer = LinkAudioPlayer(requireContext())
        // The adapter starts empty, and the fragment acts as its listener, so row events come back
        // to the three overrides below.
        mAdapter = ChatVoiceSettingsAdapter(
            arrayListOf(),
            this@ChatVoiceSettingsFragment
        )
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())

        binding.close.setOnClickListener {
            dismiss()
        }

        // Only asks for price info; the results come back through the two flows collected next.
        launchOnStart {
            viewModel.getVoicePriceInfo()
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
            // On error, the message is shown and the spinner hidden, but the list keeps what it
            // already had.
            runIfSafe {
                binding.errorMsg.isVisible = true
                binding.progress.isVisible = false
            }
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            processVoicePrices(it)
        }
    }

    /**
     * Each emission replaces the whole adapter content with a mixed list of rows.
     */
    private fun processVoicePrices(list: ArrayList<Any>) {
        mAdapter.refresh(list)
        binding.progress.isVisible = false
    }

    override fun onPlayClick(item: UICharacter) {
        // Any other status is ignored, so a tap does nothing while the voice is neither idle nor
        // playing.
        when (item.voice.audioStatus) {
            ChatAudioStatus.IDLE -> {
                linkAudioPlayer.startAudio(item.voice)
            }

            ChatAudioStatus.PLAYING -> {
                linkAudioPlayer.stopAudio()
            }

            else -> {}
        }
    }

    override fun onSelectVoice(item: UICharacter) {
        // Stops any preview first so it does not keep playing behind the voice picker.
        linkAudioPlayer.stopAudio()
        // The picker is shown on childFragmentManager, which makes this fragment its parent.
        val dialog = VoicesFragment.newInstance(item.voice.raw.uuid, item.uuid)
        dialog.show(childFragmentManager, "VoicesFragment")
    }

    override fun onSwitchStateChanged(item: UISettingsSwitch) {
        when (item.switchType) {
            // Only the read-all TTS switch is handled; taps on other switch types are dropped.
            UISwitchType.TTS_READ_ALL -> viewModel.changeTTSReadState(item)
            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If the parent is not a CharacterChatFragment, the cast gives null and no refresh
        // happens.
        super.onDismiss(dialog)
        (parentFragment as? CharacterChatFragment)?.refreshChatData()
    }

    fun selectAudio(characterUUID: String, selectedVoice: UIVoiceSpeaker) {
        // The adapter row updates right away, and the view model then gets the same selection.
        mAdapter.applySelectedVoice(characterUUID, selectedVoice)
        viewModel.selectVoice(characterUUID, selectedVoice)
    }

}
