/*
 * A full-screen bottom sheet for composing a new post or editing an existing one, chosen by the
 * PostCreationType passed in its arguments. onCreate reads that type, and onViewCreated then sets
 * up the media picker, builds the PostCreationAdapter and starts collecting the view model's
 * state, success and error flows. On submit, the adapter's current items go to the view model's
 * create or edit call, and the outcome arrives through those same flows. The progress indicator's
 * visibility doubles as the busy flag that gates the picker, the hashtag dialog and further
 * submissions.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostCreationBinding
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType.DEFAULT
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType.EDIT
import com.zallelix.yodayo.ui.screens.postCreation.hashtags.HashTagsFragment
import com.zallelix.yodayo.ui.screens.postCreation.hashtags.IHashTagsFragmentResult
import com.zallelix.yodayo.ui.screens.postDetails.PostDetailsFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchInAppReview
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import kotlinx.coroutines.launch

class PostCreationFragment : BottomSheetDialogFragment(),
    IPostCreationListener {

    private var _binding: FragmentPostCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !!.
     */
    private val binding get() = _binding!!

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private val viewModel by viewModels<PostCreationViewModel>()
    /**
     * Stays DEFAULT when the fragment has no arguments.
     */
    private var creationType: PostCreationType = DEFAULT

    /**
     * Assigned in onViewCreated, so the picker callback and the listener methods below must not
     * run before the view exists.
     */
    lateinit var mAdapter: PostCreationAdapter

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to DEFAULT's name, but a stored name that matches no
            // PostCreationType makes valueOf throw IllegalArgumentException.
            val id = it.getString(
                CREATION_TYPE,
                DEFAULT.name,
            )
            creationType = PostCreationType.valueOf(id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPostCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Allows at most 5 items per pick; each pick arrives as a list of URIs.
        pickMedia = registerForActivityResult(
            PickMultipleVisualMedia(5),
        ) { uris ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The picker returns an empty list when the user cancels, so nothing is applied.
                if (uris.isEmpty()) return@launch
                // URIs are read one after another inside a coroutine tied to the view lifecycle,
                // so the work is cancelled if the view is destroyed.
                uris.forEach { uri ->
                    mAdapter.applyImportedMedia(
                        uri,
                        uri.readBytesFromUriAsync(requireContext()),
                        uri.mimeType(requireContext()))
                }
            }
        }
        with(binding) {
            // Starts busy with the button hidden until the first state or error arrives;
            // isActionInProgress relies on this.
            progress.visibility = View.VISIBLE
            createBtn.visibility = View.INVISIBLE
            when(creationType) {
                EDIT -> createBtn.setText(R.string.Save)
                else -> createBtn.setText(R.string.Create_post)
            }

            close.setOnClickListener { dismiss() }

            // The flag is true only in edit mode, and the list starts empty until refresh fills
            // it.
            mAdapter = PostCreationAdapter(
                creationType == EDIT,
                ArrayList(),
                this@PostCreationFragment,
            )
            postCreationRV.adapter = mAdapter
            postCreationRV.layoutManager = LinearLayoutManager(requireContext())

            createBtn.setOnClickListener { createPost() }

            launchOnStart { viewModel.loadState(creationType) }
            // Each emitted state replaces the adapter contents and ends the busy state.
            collectSharedFlow(viewModel.uiStateFlow) {
                mAdapter.refresh(it)
                progress.visibility = View.GONE
                createBtn.visibility = View.VISIBLE
            }
            collectSharedFlow(viewModel.uiPostCreatedFlow) {
                processSuccessPostCreation()
            }
            collectSharedFlow(viewModel.uiErrorFlow) {
                processError(it)
                progress.visibility = View.GONE
                createBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun processSuccessPostCreation() {
        binding.createBtn.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        (parentFragment as? PostDetailsFragment)?.refreshPost()
        requireActivity().launchInAppReview()
        this@PostCreationFragment.dismiss()
    }

    private fun processError(error: UIError) {
        binding.createBtn.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        // Unlocks uploads so the user can change media and try again.
        mAdapter.lockFileUpload(false)
        showRestError(error)
    }

    private fun createPost() {
        // New posts need more than one image in the adapter's count; a count of 1 shows the toast
        // and stops here, while edits skip this check.
        if (creationType == DEFAULT && mAdapter.imageCount() <= 1) {
            requireContext().getString(R.string.Please_select_media_first)
                .showAsToast(requireContext())
            return
        }

        // Both modes need at least one category.
        if (mAdapter.categoriesCount() == 0) {
            requireContext().getString(R.string.Please_select_category).showAsToast(
                requireContext())
            return
        }

        // Enters the busy state, which blocks the picker and hashtag dialog until the success or
        // error flow clears it.
        binding.createBtn.visibility = View.INVISIBLE
        binding.progress.visibility = View.VISIBLE
        mAdapter.lockFileUpload(true)

        when (creationType) {
            EDIT -> viewModel.editPost(mAdapter.getCurrentItems())
            else -> viewModel.createPost(creationType, mAdapter.getCurrentItems())
        }
    }

    override fun pickMediaFromGallery() {
        // Taps are ignored while busy and always in edit mode.
        if (isActionInProgress() || creationType == EDIT) return
        pickMedia.launch(PickVisualMediaRequest(ImageOnly))
    }

    private fun isActionInProgress() = binding.progress.visibility == View.VISIBLE

    override fun addHashTags(mHashTags: ArrayList<String>) {
        if (isActionInProgress()) return
        HashTagsFragment
            .newInstance(mHashTags)
            .apply {
                // The chosen tags are written back into the adapter when the dialog reports its
                // result.
                setResultListener(object: IHashTagsFragmentResult {
                    override fun apply(hashTags: ArrayList<String>) {
                        mAdapter.applyHashTags(hashTags)
                    }
                })
            }
            .show(childFragmentManager, "HashTagsFragment")
    }

    companion object {
        const val CREATION_TYPE = "KEY_POST_UUID"

        @JvmStatic
        fun newInstance(type: PostCreationType) = PostCreationFragment().apply {
            // Stores the enum name, which onCreate turns back into a PostCreationType with
            // valueOf.
            arguments = Bundle().apply { putString(CREATION_TYPE, type.name) }
        }
    }
}
