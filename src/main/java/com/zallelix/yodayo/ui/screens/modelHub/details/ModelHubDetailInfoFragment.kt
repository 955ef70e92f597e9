/*
 * Shows the details of one model hub entry, identified by a UUID, in a bottom sheet that is
 * stretched to full screen. The UUID arrives in the arguments bundle and is read in onCreate. Each
 * time the fragment starts, it asks the view model for the model info. Results come back through
 * three shared flows: model, error and navigation. A model is turned into a flat list of rows for
 * the adapter. Like and try clicks from the adapter go straight to the view model.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentModelHubDetailInfoBinding
import com.zallelix.yodayo.services.events.MenuNavigationEvent
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.modelHubSettings
import com.zallelix.yodayo.ui.model.imageGeneration.negativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class ModelHubDetailInfoFragment : BottomSheetDialogFragment(), IModelHubDetailsListener {

    private val viewModel: ModelHubDetailViewModel by viewModels()

    private var _binding: FragmentModelHubDetailInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var modelUUID: String? = null
    private lateinit var mAdapter: ModelHubDetailAdapter

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so requireView() has a view to return here.
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to stop holding on to
        // destroyed views.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Stays null when the arguments are missing or newInstance was given null; in that
            // case no info request is ever made.
            modelUUID = it.getString(KEY_MODEL_UUID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentModelHubDetailInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        // Starts empty and is only filled by refresh in processModelState.
        mAdapter = ModelHubDetailAdapter(arrayListOf(), this)
        binding.modelInfoRV.adapter = mAdapter
        binding.modelInfoRV.layoutManager = LinearLayoutManager(requireContext())

        launchOnStart {
            // If there is no UUID the block returns early, and the progress indicator stays
            // visible because only the model or error flows hide it.
            viewModel.getModelInfo(modelUUID ?: return@launchOnStart)
        }

        // The progress indicator is hidden on both the success path and the error path.
        collectSharedFlow(viewModel.uiModelFlow) { model: UIImageGeneratorModel ->
            binding.progress.visibility = View.GONE
            processModelState(model)
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error: UIError ->
            binding.progress.visibility = View.GONE
            showRestError(error)
        }

        collectSharedFlow(viewModel.uiNavigateToGenerationFlow) {
            navigateToGeneration()
        }
    }

    private fun navigateToGeneration() {
        EventBus.getDefault().post(MenuNavigationEvent(R.id.imageGenerationFragment))
    }

    private fun processModelState(lora: UIImageGeneratorModel) {
        binding.title.text = lora.title.get()
        // The list order is the display order: the model row, then the settings section, then,
        // optionally, the trigger words header followed by each trigger word.
        val nodes = arrayListOf<Any>()
        nodes.add(lora)

        nodes.add(
            UISettingSection(
                R.drawable.ic_settings_24dp,
                R.string.Settings,
                if (lora.negativePrompt.isNotEmpty()) {
                    UITitleSubtitle(R.string.Negative_Prompt, lora.negativePrompt)
                } else {
                    null
                },
                lora.modelHubSettings,
                true,
                false
            )
        )

        val triggerWords = lora.triggerWords
        // The header is added only together with words, so an empty list shows neither.
        if (triggerWords.isNotEmpty()) {
            nodes.add(UITriggerWordsHeader())
            nodes.addAll(triggerWords)
        }

        mAdapter.refresh(nodes)
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        // Results of like and try come back asynchronously through the view model's flows, not as
        // return values.
        viewModel.like(model)
    }

    override fun tryLora(model: UIImageGeneratorModel) {
        viewModel.tryLora(model)
    }

    companion object {

        const val KEY_MODEL_UUID = "KEY_MODEL_UUID"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ModelHubDetailInfoFragment.
         */
        @JvmStatic
        fun newInstance(modelUUID: String?): ModelHubDetailInfoFragment {
            return ModelHubDetailInfoFragment().apply {
                // Putting the UUID in the arguments lets it survive fragment recreation, where a
                // constructor parameter would not.
                arguments = bundleOf(KEY_MODEL_UUID to modelUUID)
            }
        }
    }
}
