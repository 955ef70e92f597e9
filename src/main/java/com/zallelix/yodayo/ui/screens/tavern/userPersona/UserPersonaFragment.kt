/*
 * A bottom sheet that lists the user's personas for one chat and lets the user create, edit,
 * delete and switch a persona on or off for that chat. onCreate reads the chat UUID, the current
 * persona UUID and the switch state from the arguments. onViewCreated wires the switch, the
 * adapter and the view model flows, then asks the view model to load personas once started. Each
 * loaded list goes to processPersonas, which marks the remembered persona as selected before the
 * adapter refreshes. The switch handler, the adapter callbacks and the delete confirmation all
 * keep chatPersonaEnabled, userPersonaUUID and the switch in step, and dismissing refreshes a
 * CharacterChatFragment parent.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserPersonaBinding
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class UserPersonaFragment : BottomSheetDialogFragment(), IUserPersonaListener {

    private val viewModel: UserPersonaViewModel by viewModels()
    private var _binding: FragmentUserPersonaBinding? = null
    /**
     * Throws while _binding is null, that is before onCreateView and after onDestroyView, so late
     * callbacks check _binding first.
     */
    private val binding get() = _binding!!
    private var chatUUID: String? = null
    lateinit var mAdapter: UserPersonasAdapter
    var userPersonaUUID: String? = null
    var chatPersonaEnabled: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy once the view is destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because both the dialog and the view must already exist.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments, both UUIDs stay null and the switch starts off.
            userPersonaUUID = it.getString(KEY_CHAT_PERSONA_UUID, null)
            chatUUID = it.getString(KEY_CHAT_UUID, null)
            chatPersonaEnabled = it.getBoolean(KEY_CHAT_PERSONA_ENABLED, false)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserPersonaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.mSwitch.isChecked = chatPersonaEnabled
        binding.mSwitch.setOnClickListener {
            processSwitchClick()
        }
        mAdapter = UserPersonasAdapter(arrayListOf(), this@UserPersonaFragment)
        binding.personasRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The spinner stays on until processPersonas receives the first list.
        processLoadingState(true)
        this.launchOnStart { viewModel.getUserPersona(chatUUID) }
        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiPersonaFlow) {
            processPersonas(it)
        }
        collectSharedFlow(viewModel.uiUpdateFlow) {
        }
        collectSharedFlow(viewModel.uiChatPersonaUpdateFlow) {
        }
        binding.addPersonaBtn.setOnClickListener {
            createNewPersona()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a CharacterChatFragment parent is told to refresh; any other host gets no notice.
        if (parentFragment is CharacterChatFragment) {
            val fragment = parentFragment as? CharacterChatFragment
            fragment?.refreshChatData()
        }
    }

    /**
     * Decides from chatPersonaEnabled rather than from the switch's own checked state. Disabling
     * sends (false, null) and clears the selection, while enabling needs a persona already
     * selected in the adapter.
     */
    private fun processSwitchClick() {
        if (chatPersonaEnabled) {
            // disable
            viewModel.enableUserPersonaForChat(YoChatUserPersonaStateUpdate(false, null))
            mAdapter.deselectAll()
        } else if (!chatPersonaEnabled) {
            // enable
            val selectedPersona = mAdapter.getSelectedPersona()
            // if there is no selected persona ask the user to create one first
            if (selectedPersona == null) {
                showSimpleDialog("Ops", "Please create persona first")
                binding.mSwitch.isChecked = false
                // Returning here skips the toggle below, so chatPersonaEnabled stays false to
                // match the switch that was just reset.
                return
            }
            viewModel.enableUserPersonaForChat(
                YoChatUserPersonaStateUpdate(true, selectedPersona.raw.uuid)
            )
            // Remembered so that a later reload in processPersonas marks this persona as selected
            // again.
            userPersonaUUID = selectedPersona.raw.uuid

            // there is a selected persona
            selectedPersona.select(true)
        }
        // Flipped last, for example true sends a disable request and then becomes false.
        chatPersonaEnabled = !chatPersonaEnabled
    }

    private fun createNewPersona() {
        if (isAdded && _binding != null) {
            // A null persona opens the dialog in creation mode, and the loading spinner stays on
            // until processPersonas runs again.
            UserPersonaCreationBuilder.showDialog(requireContext(), null) {
                viewModel.createPersona(it)
                processLoadingState(true)
            }
        }

    }

    private fun editPersona(persona: UIUserPersona) {
        if (isAdded && _binding != null)
            UserPersonaCreationBuilder.showDialog(requireContext(), persona) {
                // Unlike creation, editing turns no loading spinner on.
                viewModel.editPersona(persona)
            }
    }

    private fun processPersonas(items: ArrayList<UIUserPersona>) {
        // Selection is set on the items before refresh so that the adapter draws the remembered
        // persona as chosen.
        if (userPersonaUUID != null) {
            val persona = items.find { it.raw.uuid == userPersonaUUID }
            persona?.select(true)
        }
        mAdapter.refresh(items)
        processLoadingState(false)

    }

    fun processLoadingState(loading: Boolean) {
        // Pull-to-refresh is enabled only while loading, so the user can't trigger it by hand at
        // other times.
        binding.refreshLayout.isEnabled = loading
        binding.refreshLayout.isRefreshing = loading

    }

    /**
     * Called from the adapter; setting isChecked in code doesn't fire the click listener, so
     * processSwitchClick isn't run twice.
     */
    override fun setupUserPersona(persona: UIUserPersona) {
        binding.mSwitch.isChecked = true
        chatPersonaEnabled = true
        userPersonaUUID = persona.raw.uuid
        viewModel.enableUserPersonaForChat(persona.getEnableRequest())
    }

    override fun showPersonaOptionDialog(anchorView: View, item: UIUserPersona) {
        UserPersonaCreationBuilder.showOptionPopupDialog(requireContext(), anchorView,
            {
                editPersona(item)
            },
            {
                deletePersona(item)
            })
    }

    private fun deletePersona(persona: UIUserPersona) {
        if (isAdded && _binding != null) {
            DialogBuilder.showDeletePersonaConfirmationDialog(
                requireContext(),
                object : IDialogListener {
                    override fun onDestructiveButtonClick() {
                        super.onDestructiveButtonClick()
                        // If the deleted persona was the selected one, the local state is switched
                        // off so the switch doesn't point at a removed persona.
                        if (persona.selected.get()) {
                            binding.mSwitch.isChecked = false
                            chatPersonaEnabled = false
                            userPersonaUUID = null
                        }
                        // The row is removed locally before the view model is asked to delete it,
                        // so the list updates at once.
                        mAdapter.removePersona(persona)
                        viewModel.deletePersona(persona)
                    }

                    override fun onDialogDismissed() {

                    }
                })
        }

    }

    companion object {
        const val KEY_CHAT_PERSONA_UUID = "KEY_CHAT_PERSONA_UUID"
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_CHAT_PERSONA_ENABLED = "KEY_CHAT_PERSONA_ENABLED"

        /**
         * The keys written here are the ones onCreate reads, and null UUIDs are stored as null.
         */
        @JvmStatic
        fun newInstance(
            chatUUID: String?,
            chatPersonaEnabled: Boolean,
            chatPersonaUUID: String?
        ) =
            UserPersonaFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                    putString(KEY_CHAT_PERSONA_UUID, chatPersonaUUID)
                    putBoolean(KEY_CHAT_PERSONA_ENABLED, chatPersonaEnabled)
                }
            }
    }
}
