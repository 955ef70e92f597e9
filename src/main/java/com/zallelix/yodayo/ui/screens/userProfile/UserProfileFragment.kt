/*
 * Shows a user profile screen for either the signed-in user or another user picked by id. The
 * screen has a header with photo, bio, social tags and counters, and a tabbed two-column feed of
 * posts or characters. UserProfileViewModel does all loading. The fragment collects its
 * screen-state, error, post and character flows and pushes each into the header views, into
 * PostsFeedAdapter, or into the ConcatAdapter of the publish-status selector and
 * CharactersAdapter. Tab selection, pull to refresh and end-of-list paging call back into the view
 * model, and setupAdapters picks the list adapter from the view model's lastCategory. On pause
 * both adapters' items are saved in the view model, and on start they are restored from that saved
 * state instead of being reloaded.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserProfileBinding
import com.zallelix.yodayo.rest.api.posts.model.previewImageUrl
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.tags
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.IAuthorActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.IPostFeedActions
import com.zallelix.yodayo.ui.dialogs.popup.PostFeedPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.IPostListener
import com.zallelix.yodayo.ui.screens.feed.PostsFeedAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem.CharacterPublishStatusItemAdapter
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem.ITabChangeListener
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.formatAsStatsString
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.openSocialApp
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

import kotlin.math.abs

import kotlinx.coroutines.launch

/**
 * Profile screen that also serves as the click target for post cards (IPostListener) and character
 * cards (ICharacterListener) in its list.
 */
class UserProfileFragment : Fragment(), IPostListener, ICharacterListener {

    companion object {
        /**
         * Argument read in onCreate. When it is absent, the screen shows the signed-in user's own
         * profile. The same key carries the user id to the followers screen.
         */
        const val KEY_USER_UUID = "KEY_USER_UUID"
        const val KEY_DESTINATION_UUID = "KEY_DESTINATION_UUID"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that may arrive after the view
     * is gone check it for null before touching views.
     */
    private var _binding: FragmentUserProfileBinding? = null
    /**
     * Throws when read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding: FragmentUserProfileBinding get() = _binding!!
    /**
     * Feed adapter for posts. It is also the RecyclerView adapter for every category except
     * CHARACTERS.
     */
    private lateinit var mAdapter: PostsFeedAdapter
    private lateinit var mCharacterTabAdapter: CharacterPublishStatusItemAdapter
    private lateinit var mCharacterAdapter: CharactersAdapter
    /**
     * Joins the publish-status selector above the character list. It is used only while the
     * CHARACTERS category is shown.
     */
    private lateinit var mConcatAdapter: ConcatAdapter
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Last profile summary received in fillUserData. showUserActionDialog reads it, and
     * block/unblock flip its blocked flag locally.
     */
    var userDate: YoUserProfileSummary? = null
    /**
     * Stays true when the fragment has no arguments. For example, a uuid equal to
     * UserLocalManager.uuid also gives true, while any other uuid gives false.
     */
    var isItYourPage = true
    /**
     * Null means the own profile. The value is passed unchanged to every view model load and to
     * follow, unfollow and report calls.
     */
    var userUUID: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userUUID = it.getString(KEY_USER_UUID, null)
            // A null uuid and the signed-in user's own uuid are both treated as the own page, so
            // the own-page tabs and the settings menu appear in both cases.
            isItYourPage = userUUID == null || userUUID == UserLocalManager.uuid
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.following.description.setText(R.string.Following)
        binding.header.followers.description.setText(R.string.Followers)
        binding.header.likes.description.setText(R.string.Like_and_Col)
        binding.header.interactions.description.setText(R.string.Interactions)

        if (userUUID == null) {
            // Own profile as a root screen: swallow back presses
            requireActivity().onBackPressedDispatcher.addCallback(this) {}
        } else {
            // Only a screen opened with a user id gets this top padding on the header container.
            binding.headerContainer.setPadding(0, 40.px, 0, 0)
        }
        if (userUUID != null && !isItYourPage) {
            binding.back.visibility = View.VISIBLE
        } else {
            // Combined with the branch above, the back button is visible exactly when userUUID is
            // non-null, whether or not the page is the user's own.
            binding.back.visibility = if (userUUID != null) View.VISIBLE else View.GONE
        }
        binding.back.setOnClickListener { navigateBack() }

        // Restores the collapsed or expanded state saved by the offset listener below, without
        // animation, so returning to the screen keeps the header as it was.
        binding.appBarLayout.setExpanded(viewModel.isAppBarCollapsed.not(), false)
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            if (verticalOffset == 0) {
                // Only a zero offset records the bar as expanded. Any other offset, full or
                // partial collapse, records it as collapsed and is restored fully collapsed.
                viewModel.isAppBarCollapsed = false
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                viewModel.isAppBarCollapsed = true
            } else {
                viewModel.isAppBarCollapsed = true
            }
        }


        mAdapter = PostsFeedAdapter(ArrayList(), this)
        // PREVENT_WHEN_EMPTY holds back scroll-position restoration until the feed has items, so a
        // restored position is not lost on an empty list.
        mAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        mCharacterAdapter = CharactersAdapter(ArrayList(), this, needToShowContextMenu = true)

        val characterTabSelectorListener = object : ITabChangeListener {
            // Switching the characters' publish-status tab stores the choice and reloads with
            // true, unlike paging, which passes false. The refresh spinner stays on until a result
            // or error flow clears it.
            override fun onCharacterTabSelected(tab: UserCharactersPublishStatus) {
                viewModel.setLastCharacterCategory(tab)
                viewModel.loadUserData(userUUID, true)
                binding.refreshLayout.isRefreshing = true
            }
        }
        mCharacterTabAdapter =
            CharacterPublishStatusItemAdapter(ArrayList(), characterTabSelectorListener)
        mConcatAdapter = ConcatAdapter(mCharacterTabAdapter, mCharacterAdapter)

        // With no item animator, whole-list submits and adapter swaps redraw without change
        // animations.
        binding.userContentRV.itemAnimator = null
        setupAdapters()

        if (userUUID != null && !isItYourPage) {
            // Another user's page gets an empty publish-status selector. The own page gets the
            // view model's default tab instead.
            mCharacterTabAdapter.refresh(ArrayList())

            // Another user's page has three tabs, Posts, Notes and Characters, and no Likes tab.
            // The positions chosen below depend on this order.
            binding.tabLayout.apply {
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Posts)
                        .setTag(UIUserProfileCategory.POSTS)
                )
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Notes)
                        .setTag(UIUserProfileCategory.NOTES)
                )
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Characters)
                        .setTag(UIUserProfileCategory.CHARACTERS)
                )
            }

            binding.settingsBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_menu_dots_vertical_24dp
                )
            )
        } else {
            // The own page shows four tabs in the order Posts, Likes, Notes, Characters.
            mCharacterTabAdapter.refresh(arrayListOf(viewModel.defaultSelectedCharacterTab))

            binding.tabLayout.apply {
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Posts)
                        .setTag(UIUserProfileCategory.POSTS)
                )
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Likes)
                        .setTag(UIUserProfileCategory.LIKED)
                )
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Notes)
                        .setTag(UIUserProfileCategory.NOTES)
                )
                addTab(
                    binding.tabLayout.newTab().setText(R.string.Characters)
                        .setTag(UIUserProfileCategory.CHARACTERS)
                )
            }

            binding.settingsBtn.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_24dp)
            )
        }

        val lastCategory = viewModel.lastCategory
        // Maps the stored category to a tab index that matches the tab order added above. For
        // example, NOTES is 2 on the own page, where Likes sits at 1, but 1 on another user's
        // page.
        val selectedTabPos = when (lastCategory) {
            UIUserProfileCategory.POSTS -> 0
            UIUserProfileCategory.LIKED -> 1
            UIUserProfileCategory.NOTES -> if (isItYourPage) 2 else 1
            UIUserProfileCategory.CHARACTERS -> if (isItYourPage) 3 else 2
            UIUserProfileCategory.YOBEANS -> 4
        }

        // This selection happens before the listener below is attached, so restoring the tab does
        // not trigger a reload.
        binding.tabLayout
            .selectTab(binding.tabLayout.getTabAt(selectedTabPos))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs carry their category as the tag. A tab without a UIUserProfileCategory tag
                // is ignored.
                val category = tab?.tag as? UIUserProfileCategory
                category?.let {
                    binding.refreshLayout.isRefreshing = true
                    viewModel.selectCategory(userUUID, it)
                    // setupAdapters reads lastCategory at call time, so it runs after
                    // selectCategory to attach the adapter for the new tab.
                    setupAdapters()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        binding.userContentRV.addOnScrollListener(
            PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    // Pages load only while viewModel.canMakeQuery is true. Otherwise the scroll
                    // event is dropped.
                    if (!viewModel.canMakeQuery) return
                    viewModel.loadUserData(userUUID, false)
                }
            })
        )

        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh asks for the profile without the force flag that refreshUserData
            // passes.
            viewModel.getUserProfile(userUUID)
        }

        binding.header.followers.container.setOnClickListener {
            // Followers and following share one destination. They differ only by the
            // KEY_FOLLOWING_USERS flag, false here and true below, and fall back to the signed-in
            // user's uuid on the own page.
            val args: Bundle? = bundleOf(
                KEY_USER_UUID to (userUUID ?: UserLocalManager.uuid)
            )
            args?.putBoolean("KEY_FOLLOWING_USERS", false)
            navigateTo(
                R.id.userProfileFragment,
                R.id.action_userProfileFragment_to_followersFragment,
                args
            )
        }

        binding.header.following.container.setOnClickListener {
            val args: Bundle? = bundleOf(
                KEY_USER_UUID to (userUUID ?: UserLocalManager.uuid)
            )
            args?.putBoolean("KEY_FOLLOWING_USERS", true)
            navigateTo(
                R.id.userProfileFragment,
                R.id.action_userProfileFragment_to_followersFragment,
                args
            )
        }

        binding.header.likes.container.setOnClickListener {
            // Counts come from the view model's saved state, and any missing value prints as 0.
            // For example, likes 12 with no collects or notes gives "Likes - 12", "Collects - 0",
            // "Notes - 0".
            val profileStats = viewModel.getSavedState()
                ?.userData
                ?.profileStats
            val content =
                "Likes - ${profileStats?.likes ?: 0} \n" +
                        "Collects - ${profileStats?.collects ?: 0} \n" +
                        "Notes - ${profileStats?.notes ?: 0}"

            showSimpleDialog(R.string.Likes, content)
        }
        binding.header.interactions.container.setOnClickListener {
            val profileStats = viewModel.getSavedState()
                ?.userData
                ?.profileStats
            val content =
                "Chat - ${profileStats?.character_messages ?: 0} \n" +
                        "Models & Spells - ${profileStats?.model_interactions ?: 0}"

            showSimpleDialog(R.string.Interactions, content)
        }

        // When saved state exists, posts, characters and the selector are restored from it instead
        // of requested again. The empty-text visibility is then rebuilt from the adapter of the
        // current category.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                viewModel.restoreState()
                mAdapter.submitSavedState(viewModel.restorePosts())
                if (userUUID == null || isItYourPage) {
                    // Re-seeds the publish-status selector only on the own page, matching the
                    // empty selector used for other users in onViewCreated.
                    mCharacterTabAdapter.refresh(arrayListOf(viewModel.defaultSelectedCharacterTab))
                }
                mCharacterAdapter.submitSavedState(viewModel.restoreCharacters())
                when (viewModel.lastCategory) {
                    UIUserProfileCategory.CHARACTERS -> {
                        binding.notFoundText.visibility =
                            if (mCharacterAdapter.items.isEmpty()) View.VISIBLE
                            else View.GONE
                    }

                    else -> {
                        binding.notFoundText.visibility =
                            if (mAdapter.items.isEmpty()) View.VISIBLE
                            else View.GONE
                    }
                }
            } else {
                // With no saved state, the profile is loaded from scratch.
                viewModel.getUserProfile(userUUID)
            }
        }

        collectSharedFlow(viewModel.uiScreenState) { state ->
            processScreenState(state)
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            binding.refreshLayout.isRefreshing = false
            showRestError(error)
        }

        collectSharedFlow(viewModel.uiItemsFlow) {
            binding.refreshLayout.isRefreshing = false
            // The empty text appears only for an empty first page. An empty later page keeps it
            // hidden so earlier items are not labelled as missing.
            binding.notFoundText.visibility =
                if (it.firstPage && it.items.isEmpty()) View.VISIBLE
                else View.GONE
            mAdapter.submitList(it)
        }

        // Character results handle the spinner and empty text the same way as the posts flow
        // above.
        collectSharedFlow(viewModel.uiCharactersFlow) {
            binding.refreshLayout.isRefreshing = false
            binding.notFoundText.visibility =
                if (it.firstPage && it.items.isEmpty()) View.VISIBLE
                else View.GONE
            mCharacterAdapter.submitList(it)
        }

        binding.settingsBtn.setOnClickListener {
            // The same button opens the settings menu on the own page and the author actions
            // dialog on anyone else's.
            if (isItYourPage) {
                navigateToUserProfileMenu()
            } else {
                showUserActionDialog()
            }
        }

        binding.notificationsBtn.setOnClickListener {
            runIfSafe {
                navigateTo(
                    R.id.userProfileFragment,
                    R.id.action_userProfileFragment_to_notificationsFragment
                )
            }
        }

        binding.header.followBtn.setOnClickListener {
            // Buttons are swapped before the request is sent, so the header shows "following" at
            // once.
            binding.header.followBtn.visibility = View.GONE
            binding.header.unfollowBtn.visibility = View.VISIBLE
            viewModel.follow(userUUID)
        }
        binding.header.unfollowBtn.setOnClickListener {
            // Unfollow swaps the buttons only after the confirmation dialog's primary button.
            showUnfollowConfirmationDialog()
        }

        binding.header.tagView.setTagViewType(TagViewType.ICONS)
        binding.header.tagView.setOnTagClickListener { tagItem ->
            tagItem.openSocialApp(requireContext())
        }

        // Asks for window insets to be dispatched again to the coordinator layout once the views
        // are set up.
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * Builds a fresh two-column staggered grid and attaches the adapter for
     * viewModel.lastCategory. When a post category is chosen, the post adapter's items are cleared
     * first, so the old list is not shown while the new category loads.
     */
    private fun setupAdapters() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets the staggered grid move items between columns to close gaps when item heights
        // change.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

        val adapter = when (viewModel.lastCategory) {
            UIUserProfileCategory.CHARACTERS -> mConcatAdapter
            else -> mAdapter.apply { items.clear() }
        }

        binding.userContentRV.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }

    private fun showUnfollowConfirmationDialog() {
        val dialogListener = object : IDialogListener {
            // The follow state changes only on the primary button. Dismissing the dialog leaves
            // the header untouched.
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                binding.header.followBtn.visibility = View.VISIBLE
                binding.header.unfollowBtn.visibility = View.GONE
                viewModel.unfollow(userUUID)
            }

            override fun onDialogDismissed() {}
        }
        DialogBuilder.showUnfollowConfirmationDialog(requireContext(), dialogListener)
    }

    /**
     * Shows the author actions dialog only once fillUserData has stored a summary. Before that, a
     * tap does nothing.
     */
    private fun showUserActionDialog() {
        val actionListener = object : IAuthorActionsDialogListener {
            override fun share(link: String) {
                shareContent(link)
            }

            override fun copyLink(link: String) {
                link.copyToClipboard(getString(R.string.User_link), requireContext())
            }

            override fun block(userUUID: String) {
                // Flips the local flag before the request, so the summary passed to the next
                // actions dialog carries the new blocked state.
                userDate?.blocked = true
                viewModel.blockUser(userUUID)
            }

            override fun unblock(userUUID: String) {
                userDate?.blocked = false
                viewModel.unblockUser(userUUID)
            }

            override fun report() {
                reportUser()
            }
        }
        userDate?.let { ActionsDialogBuilder.showAuthorActionsDialog(requireContext(), it, actionListener) }
    }


    /**
     * Reports the displayed user with a reason chosen from the user-specific report items.
     */
    private fun reportUser() {
        val reportListener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The confirmation toast is shown before the report is sent and does not wait for
                // its outcome.
                requireContext().getString(R.string.Report_has_been_sent)
                    .showAsToast(requireContext())
                viewModel.reportUser(userUUID, item.identifierAsString)
            }

            override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                // The with-info path adds the extra text to the same report call.
                super.selectWithInfo(item, additionalInfo)
                requireContext().getString(R.string.Report_has_been_sent)
                    .showAsToast(requireContext())
                viewModel.reportUser(
                    userUUID,
                    item.identifierAsString,
                    additionalInfo
                )
            }
        }
        SelectableDialog.buildDialog(
            requireContext(),
            reportListener,
            items = ReportsLocalManager.getItemsForSelect(ReportReasonSubject.user),
            title = ReportsLocalManager.getReportTitle(ReportReasonSubject.user)
        )
    }

    /**
     * Applies only the non-null parts of a state, so a state carrying just progress leaves the
     * header as it is.
     */
    private fun processScreenState(state: UserProfileScreenState) {
        state.progressVisibility?.let {
            binding.progress.visibility = it
        }

        state.userData?.let {
            fillUserData(it)
            // Header and tabs become visible only after the first user data arrives.
            binding.headerContainer.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    private fun fillUserData(user: UIUserProfileSummaryData) {
        val userData = user.profileSummaryData
        this.userDate = userData
        userData.profile?.let {
            GlideApp.with(binding.header.profilePhoto.context)
                .load(it.profile_photo?.url)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .error(R.drawable.im_user_profile_placeholder)
                .into(binding.header.profilePhoto)

            // With no background url, the background image is hidden. Otherwise it is loaded and
            // shown, with a fallback drawable on load error.
            it.background_photo?.url?.let { url ->
                GlideApp.with(binding.backgroundImage.context)
                    .load(url)
                    .error(R.drawable.foreground_user_profile)
                    .into(binding.backgroundImage)
                binding.backgroundImage.visibility = View.VISIBLE
            } ?: run {
                binding.backgroundImage.visibility = View.GONE
            }

            it.name?.let { name ->
                binding.header.title.setText(name)
            }

            // An empty or null bio hides the bio view instead of leaving a blank line.
            it.bio.takeIf { !it.isNullOrEmpty() }?.let { bio ->
                binding.header.userBio.visibility = View.VISIBLE
                binding.header.userBio.setText(it.bio)
            } ?: kotlin.run {
                binding.header.userBio.visibility = View.GONE
            }


            val tags = it.tags

            // An empty tag list clears the view and makes it INVISIBLE rather than GONE, so its
            // space in the header stays.
            if (tags.isNotEmpty()) {
                binding.header.tagView.addTags(tags)
                binding.header.tagView.visibility = View.VISIBLE
            } else {
                binding.header.tagView.clear()
                binding.header.tagView.visibility = View.INVISIBLE
            }
        }

        // Follow controls are hidden on the own page.
        if (userUUID == null || isItYourPage) {
            binding.header.actionContainer.visibility = View.GONE
        } else {
            binding.header.actionContainer.visibility = View.VISIBLE
        }
        // A null following flag counts as not following and shows the follow button.
        if (userData.following == true) {
            binding.header.followBtn.visibility = View.GONE
            binding.header.unfollowBtn.visibility = View.VISIBLE
        } else {
            binding.header.followBtn.visibility = View.VISIBLE
            binding.header.unfollowBtn.visibility = View.GONE
        }

        val stats = user.profileStats
        // Followers and following show the raw number, while likes and interactions go through
        // formatAsStatsString. A null count leaves the previous text in place.
        stats.followers?.let {
            binding.header.followers.title.setText(it.toString())
        }
        stats.following?.let {
            binding.header.following.title.setText(it.toString())
        }
        stats.likes?.let {
            binding.header.likes.title.setText(it.formatAsStatsString())
        }

        stats.total_interactions?.let {
            binding.header.interactions.title.setText(it.formatAsStatsString())
        }

        // The subscription badge is shown only when a badge photo url exists.
        val badgeUrl = user.profileSummaryData.subscription?.badge_photo?.url
        if (badgeUrl == null) {
            binding.header.subscriptionBadge.visibility = View.GONE
        } else {
            binding.header.subscriptionBadge.visibility = View.VISIBLE

            GlideApp.with(binding.header.subscriptionBadge)
                .load(badgeUrl)
                .into(binding.header.subscriptionBadge)
        }
    }

    private fun navigateToUserProfileMenu() {
        // The settings menu opens as a dialog in the child fragment manager, tagged with its class
        // name.
        UserProfileMenuFragment()
            .show(childFragmentManager, UserProfileMenuFragment::class.simpleName)
    }

    /**
     * Builds the post card popup whose actions delegate to the view model or to the share, report
     * and download helpers below.
     */
    override fun showMenu(post: UIPostPreview, anchorView: View, x: Int, y: Int) {
        val actionsListener = object : IPostFeedActions {
            override fun collect() {
                viewModel.collectPost(post)
                // The Collected toast is shown as soon as collectPost is called, without waiting
                // for its result.
                showToast(R.string.Collected)
            }

            override fun appeal() {
                TODO("Not yet implemented")
            }

            override fun share() {
                sharePost(post)
            }

            override fun report() {
                showAllReportReasonsDialog(post)
            }

            override fun download() {
                // Downloads the post's preview image URL.
                saveToGallery(post.raw.previewImageUrl)
            }
        }

        PostFeedPopupBuilder.build(post, requireContext(), anchorView, actionsListener)
    }

    /**
     * Does nothing once the view is gone. The context is taken before the coroutine, which runs in
     * the view lifecycle scope and is cancelled when the view is destroyed.
     */
    private fun saveToGallery(url: String?) {
        if (isAdded && _binding != null) {
            val context = requireContext()
            viewLifecycleOwner.lifecycleScope.launch {

                val isSaved = ImageSavingManager(context).saveImageToGallery(url)

                // One toast reports the boolean result of the save: saved or failed.
                if (isSaved) showToast(R.string.Saved_to_gallery)
                else if (isSaved.not()) showToast(R.string.Failed)
            }
        }
    }

    /**
     * Reports a post with the general report items and the title from the last cached reports
     * data. Unlike the user and character reports, it shows no confirmation toast.
     */
    private fun showAllReportReasonsDialog(post: UIPostPreview) {
        val reportListener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                viewModel.reportPost(post.uuid, item.identifierAsString)
            }
        }

        val reportsData = ReportsLocalManager.lastReportsData

        SelectableDialog.buildDialog(
            requireContext(),
            reportListener,
            ReportsLocalManager.getItemsForSelect(),
            reportsData?.title
        )
    }

    override fun onPostClick(post: UIPostPreview) {
        if (_binding == null) {
            return
        }
        // A post without a uuid cannot be opened, so the click is dropped.
        val postUUID = post.uuid ?: return
        val postTitle = post.title.get()
        val args: Bundle? = bundleOf(
            "KEY_POST_UUID" to postUUID
        )
        // The title is passed under the key as written, "KEY_POST_ITLE", so the details screen
        // must read that exact key.
        args?.putString("KEY_POST_ITLE", postTitle)
        navigateTo(
            R.id.userProfileFragment, R.id.action_userProfileFragment_to_postDetailsFragment, args
        )
    }

    override fun likeClick(post: UIPostPreview) {
        // Post like from a feed card. Its overload below handles character cards.
        viewModel.like(post)
    }

    override fun onPause() {
        super.onPause()
        // Saves both adapters' current items and state in the view model. launchOnStart restores
        // them when the screen comes back.
        viewModel.saveState(mAdapter.items, mCharacterAdapter.items)
    }

    private fun sharePost(post: UIPostPreview) {
        // Posts without a link are not shared.
        post.raw.link?.let {
            shareContent(it)
        }
    }

    fun refreshUserData() {
        // Public entry point for a reload from outside this fragment, forcing a fresh profile.
        viewModel.getUserProfile(userUUID, force = true)
    }

    /**
     * Opens character details by uuid. Unlike onPostClick, a null uuid is still passed through.
     */
    override fun onCharacterClick(character: UICharacter) {
        val args: Bundle? = bundleOf(
            "KEY_CHARACTER_UUID" to character.uuid
        )
        navigateTo(
            R.id.userProfileFragment, R.id.action_userProfileFragment_to_characterDetailsFragment,
            args
        )
    }

    override fun likeClick(item: UICharacter) {
        viewModel.likeCharacter(item)
    }

    /**
     * Ignored once the fragment is detached or its view destroyed. Sharing needs a character uuid,
     * while hide and report always proceed.
     */
    override fun showContextMenu(view: View, item: UICharacter) {
        if (_binding == null || !isAdded) {
            return
        }
        CharactersFeedPopupBuilder.showCharacterContextPopup(
            requireContext(), view,
            share = {
                item.uuid?.let { characterUUID ->
                    shareContent(YoUtils.buildCharacterShareUrl(characterUUID))
                }
            },
            hide = { hideCharacter(item) },
            report = { showAllReportReasonsDialog(item) }
        )
    }

    private fun hideCharacter(character: UICharacter) {
        if (_binding == null || !isAdded) return

        val dialogListener = object : IDialogListener {
            // The character is hidden only on the destructive button. It is removed both through
            // the view model and locally from the adapter, so the list updates without a reload.
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                viewModel.hideCharacter(character)
                mCharacterAdapter.hideCharacter(character)
            }

            override fun onDialogDismissed() {}
        }
        DialogBuilder.showCharacterHideDialog(requireContext(), dialogListener)
    }

    /**
     * Reports a character with character-specific reasons and title through the report dialog
     * variant. The toast is shown before the request is sent.
     */
    private fun showAllReportReasonsDialog(character: UICharacter) {
        val reportListener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                requireContext().getString(R.string.Report_has_been_sent)
                    .showAsToast(requireContext())
                viewModel.reportCharacter(character.uuid, item.identifierAsString)
            }

            override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                super.selectWithInfo(item, additionalInfo)
                requireContext().getString(R.string.Report_has_been_sent)
                    .showAsToast(requireContext())
                viewModel.reportCharacter(
                    character.uuid, item.identifierAsString, additionalInfo
                )
            }
        }

        SelectableDialog.buildReportDialog(
            requireContext(),
            reportListener,
            items = ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
            title = ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
        )
    }

    override fun showCharacterMenu(character: UICharacter) {

    }
}
