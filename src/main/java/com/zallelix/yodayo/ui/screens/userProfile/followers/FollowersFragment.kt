/*
 * Shows a paged list of the users who follow a given user, or whom that user follows, depending on
 * the boolean argument. Arguments are read in onCreate, and the view setup wires pull-to-refresh
 * and a paging scroll listener to the view model's refresh and loadMore calls. Results come back
 * on two shared flows: list emissions replace the adapter's contents, and errors open a dialog.
 * onPause hands the adapter's items to the view model, so a recreated view restores them instead
 * of reloading. Row callbacks open a profile or forward follow and unfollow to the view model.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentFollowersBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class FollowersFragment : Fragment(), IUserPreviewAdapterListener {

    private var _binding: FragmentFollowersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var userUUID: String? = null
    /**
     * True lists the users this user follows and sets the title to Following; false lists
     * followers, which is also the result when the argument is missing.
     */
    private var following: Boolean = false

    private val viewModel by viewModels<FollowersViewModel>()
    private lateinit var mAdapter: UserPreviewAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            following = it.getBoolean(KEY_FOLLOWING_USERS)
            // Stays null when the key is absent, and is passed unchanged to every view model
            // request.
            userUUID = it.getString(KEY_USER_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFollowersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title.text = if (following) getString(R.string.Following)
            else getString(R.string.Followers)

            back.setOnClickListener { this@FollowersFragment.navigateBack() }

            // The spinner stays on until the first list or error emission, or a restored list,
            // turns it off.
            refreshLayout.isRefreshing = true
            refreshLayout.setOnRefreshListener {
                viewModel.refresh(userUUID, following)
            }

            mAdapter = UserPreviewAdapter(arrayListOf(), this@FollowersFragment)

            usersRV.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            usersRV.addOnScrollListener(
                PaginatedScrollListener(object : YoPaginationListener {
                    override fun loadMore() {
                        // Scroll events trigger no request while the view model's canMakeQuery is
                        // false.
                        if (!viewModel.canMakeQuery) return

                        viewModel.loadMore(userUUID, following)
                    }
                })
            )
        }

        // Reload from the start when nothing is cached, otherwise restore the saved list
        launchOnStart {
            if (viewModel.allItems.isNullOrEmpty()) viewModel.refresh(userUUID, following)
            else {
                binding.refreshLayout.isRefreshing = false
                mAdapter.submitSavedState(viewModel.allItems)
            }
        }

        collectSharedFlow(viewModel.uiStateFlow) {
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }
    }

    private fun showRestError(uiError: UIError) {
        binding.refreshLayout.isRefreshing = false
        DialogBuilder.showRestErrorDialog(
            requireContext(),
            uiError,
            object : IDialogListener {
                // Dismissing does nothing, so the list keeps whatever it showed before the error.
                override fun onDialogDismissed() {}
            })
    }

    override fun onPause() {
        super.onPause()
        // Saving here fills allItems, so when the view is recreated the launchOnStart block
        // restores this list instead of calling refresh.
        viewModel.saveState(mAdapter.items)
    }

    override fun onProfileClick(user: UIUserPreview) {
        // A user without a uuid cannot be opened, so the tap is ignored; the same KEY_USER_UUID
        // key carries the uuid to the profile screen.
        if (user.uuid == null) return
        navigateTo(
            R.id.followersFragment,
            R.id.action_followersFragment_to_userProfileFragment,
            bundleOf(KEY_USER_UUID to user.uuid))
    }

    override fun follow(user: UIUserPreview) {
        viewModel.follow(user.uuid)
    }

    override fun unfollow(user: UIUserPreview) {
        viewModel.unfollow(user.uuid)
    }

    companion object {
        const val KEY_FOLLOWING_USERS = "KEY_FOLLOWING_USERS"
        const val KEY_USER_UUID = "KEY_USER_UUID"
    }
}
