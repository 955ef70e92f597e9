/*
 * A bottom sheet for editing a post's hashtags: it starts with the tags passed in its arguments,
 * lets the user type new tags or pick suggestions, and hands the final tag identifiers to a result
 * listener when dismissed. Typed text reaches the view model's search through a 300 ms delayed
 * watcher, and the view model's shared flow refreshes the suggestion list, whose clicks add tags.
 * A second watcher on the same field enables or disables the add button. The binding exists from
 * onCreateView until onDestroy, so onDismiss can still read the tag view.
 */
package com.zallelix.yodayo.ui.screens.postCreation.hashtags

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentHashTagsBinding
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableItemAdapter
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.asHashTag
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.disableSpaces
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class HashTagsFragment : BottomSheetDialogFragment(), SelectableItemAdapter.OnItemClickListener {
    companion object {
        @JvmStatic
        fun newInstance(tags: ArrayList<String> = arrayListOf()): HashTagsFragment {
            val fragment = HashTagsFragment();
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_HASH_TAGS, tags)
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_HASH_TAGS = "KEY_HASH_TAGS";
    }

    /**
     * Optional; while it is null, dismissing the sheet reports nothing.
     */
    private var listener: IHashTagsFragmentResult? = null;
    fun setResultListener(resultListener: IHashTagsFragmentResult) {
        listener = resultListener;
    }

    private var _binding: FragmentHashTagsBinding? = null;
    /**
     * Throws if read before onCreateView or after onDestroy, so callbacks that may run late check
     * _binding first.
     */
    private val binding: FragmentHashTagsBinding get() = _binding!!;

    private var hashTags = arrayListOf<String>();
    private lateinit var mAdapter: SelectableItemAdapter;
    private val viewModel: HashTagsViewModel by viewModels();
    override fun onDestroy() {
        super.onDestroy();
        // Cleared here rather than earlier because onDismiss still reads tagsView through the
        // binding.
        _binding = null;
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog and the view both exist by then; the sheet covers
        // 0.9 of the screen.
        dialog.fullScreen(
            context = requireContext(), view = requireView(), proportion = 0.9f
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list falls back to empty, so the sheet then opens with no tags.
            hashTags = it.getStringArrayList(KEY_HASH_TAGS) ?: arrayListOf();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHashTagsBinding.inflate(layoutInflater);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tagsView.setTagViewType(TagViewType.DEFAULT)
        // Each preset tag shows its asHashTag form as the label and keeps the raw string as its
        // identifier.
        binding.tagsView.addTags(
            ArrayList(hashTags.map { TagItem(it.asHashTag(), it) })
        );
        // Starts with no items; it is filled only by refresh calls from the view model's flow.
        mAdapter = SelectableItemAdapter(arrayListOf(), this);
        binding.hintRV.adapter = mAdapter;
        binding.hintRV.layoutManager = LinearLayoutManager(requireContext())

        binding.tagsInputField.disableSpaces();
        binding.tagsInputField.focusAndShowKeyboard();

        binding.tagsInputField.addTextChangedListener(
            DelayedTextWatcher(300, object : ITextChangeListener {
                override fun onTextChanged(value: String) {
                    // The delayed callback may fire after the binding is cleared, so it stops
                    // there. Input shorter than two characters skips the search: "a" does nothing,
                    // while "an" searches.
                    if (_binding == null) return;
                    if (value.length < 2) return;
                    viewModel.searchTags(value);
                }

            })
        )

        val activeColor = ContextCompat.getColor(requireContext(), R.color.primary);
        val disableColor = ContextCompat.getColor(requireContext(), R.color.btn_text_disabled);
        // Disabled at first because the field starts empty; the watcher below keeps the button in
        // step with the text.
        binding.addBtn.isEnabled = false;

        binding.tagsInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (binding.tagsInputField.text.isNotEmpty()) {
                    binding.addBtn.setColorFilter(activeColor)
                    binding.addBtn.isEnabled = true;
                } else {
                    binding.addBtn.setColorFilter(disableColor)
                    binding.addBtn.isEnabled = false;
                }
            }

        })

        binding.addBtn.setOnClickListener {
            createHashTag();
        }

        binding.tagsInputField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                createHashTag();
                return@setOnEditorActionListener true;
            }
            false;
        }
        // Searches with an empty query, which skips the two-character minimum of the typing path.
        launchOnStart { viewModel.searchTags("") };
        collectSharedFlow(viewModel.uiStateFlow) {
            mAdapter.refresh(it);
        }
        binding.apply.setOnClickListener {
            dismiss();
        }
    }

    /**
     * Empty input is ignored. The label is built from the untrimmed text, while the identifier is
     * the trimmed text.
     */
    private fun createHashTag() {
        val text = binding.tagsInputField.text.toString();
        if (text.isNotEmpty()) {
            binding.tagsView.addTag(
                TagItem(
                    text.asHashTag(), text.trim()
                )
            );
            binding.tagsInputField.text.clear();
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the identifiers, which are raw strings rather than the hashtag labels.
        listener?.apply(binding.tagsView.getTagsIdentifiersList());
    }

    override fun onItemClick(item: ISelectableItem) {
        // Uses the item's display name as the label and identifierAsString as the identifier, then
        // clears the input so the next search starts fresh.
        binding.tagsView.addTag(TagItem(item.displayName as String, item.identifierAsString))
        binding.tagsInputField.text.clear();
    }
}
