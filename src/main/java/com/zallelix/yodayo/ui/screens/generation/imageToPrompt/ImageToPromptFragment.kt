/*
 * Shows a bottom sheet that turns a picked image into a prompt text the user can copy or apply.
 * When the view is created it registers the photo picker and opens it at once. A picked Uri is
 * shown as a preview, read as resized bytes with its mime type, and passed to the view model. The
 * view model's loading, prompt and error flows then drive the sheet: loading hides the result
 * controls, and a prompt response shows them with the joined text.
 */
package com.zallelix.yodayo.ui.screens.generation.imageToPrompt

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageToPromptBinding
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ImageToPromptFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentImageToPromptBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: ImageToPromptViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so the private pickMedia() must not run before that.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    companion object {
        @JvmStatic
        fun newInstance(): ImageToPromptFragment {
            return ImageToPromptFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageToPromptBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        // Registration happens here, before the fragment reaches STARTED, which the Activity
        // Result API requires.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (uri != null) processNewImage(uri)
                // A cancelled pick returns null, and that path only clears the loading state.
                if (uri == null) processLoading(false)
            }
        }
        // Starts with the progress layout hidden, so the first pickMedia() call below launches the
        // picker instead of showing the toast.
        processLoading(false)
        pickMedia()

        binding.changeImageBtn.setOnClickListener { pickMedia() }

        collectSharedFlow(viewModel.uiLoadingFlow) {
            processLoading(it)
        }

        collectSharedFlow(viewModel.uiPromptFlow) {
            applyPrompt(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }

        binding.copy.setOnClickListener {
            // An empty prompt copies nothing and shows no toast.
            if (binding.prompt.text.isEmpty()) return@setOnClickListener

            val copyPrompt = binding.prompt.text.toString()
            copyPrompt.copyToClipboard(
                binding.root.context.getString(R.string.Prompt),
                requireContext()
            )
            showToast(R.string.Copied)
        }

        binding.usePrompt.setOnClickListener {
            applyPrompt()
        }
    }

    /**
     * The text goes to a PromptEditFragment parent, or from the generator's own row straight to
     * the generator's prompt; then the sheet closes.
     */
    private fun applyPrompt() {
        val promptText = binding.prompt.text.toString()

        val parent = parentFragment
        // Any other parent, or none, gets no text, though the sheet is still dismissed.
        if(parent is PromptEditFragment)
            parent.updatePrompt(promptText)
        else if (parent is ImageGenerationFragment)
            ImageGenerationManager.currentStateForUI.prompt.value.set(promptText)

        dismiss()
    }

    private fun pickMedia() {
        // A visible progress layout means a request is in flight, so a new pick is refused until
        // it ends.
        if (!binding.progressLayout.isVisible) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            showToast(R.string.Uploading_in_progress_please_wait)
        }
    }

    private fun processNewImage(imageUri: Uri) {
        // Tied to the view lifecycle, so the read and the request are cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            GlideApp.with(binding.image).load(imageUri).into(binding.image)

            // Suspends until the bytes are read; resize = true asks for a scaled image rather than
            // the raw file.
            val bytes =
                imageUri.readBytesFromUriAsync(requireContext(), resize = true)
            val mimeType = imageUri.mimeType(requireContext())
            val graphicUriData = UIImportedMedia(imageUri, bytes, mimeType)

            // The result does not return here; it arrives through the flows collected in
            // onViewCreated.
            viewModel.getPromptForImage(graphicUriData)
        }
    }


    private fun processLoading(isLoading: Boolean) {
        binding.progressLayout.isVisible = isLoading
        binding.changeImageBtn.isGone = isLoading
        // Clearing the loading state does not bring the result controls back; they stay hidden
        // until a prompt response arrives.
        if (isLoading) {
            binding.prompt.isGone = true
            binding.copy.isGone = true
            binding.usePrompt.isGone = true
        }
    }

    private fun applyPrompt(prompt: YoInputImagePromptResponse) {
        binding.prompt.isVisible = true
        binding.copy.isVisible = true
        binding.usePrompt.isVisible = true
        // Joins with the default ", " separator, so ["girl", "smile"] becomes "girl, smile".
        val promptText: String = prompt.prompts.joinToString()
        binding.prompt.setText(promptText)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the sheet does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, after both the dialog and the view exist.
        dialog.fullScreen(requireContext(), requireView())
    }
}
