/*
 * These tests cover the posts feed, post details, comments, post creation, hashtag search and the
 * full-screen media viewer, run end to end under Robolectric. Most tests first publish a post
 * through the app's repositories as one account, using authorWithPost. They then sign a second
 * account into the app with viewer, so that the post belongs to someone else. The helpers
 * openFeed, card, row and openDetails navigate to a screen and wait for its content. Assertions
 * compare TestBackend.server's tables and maps, some read while holding server.lock, with what the
 * UI shows. pass advances the main looper's clock for delayed work, and settle is called after
 * each tap that opens a dialog, sheet or scroll.
 */
package com.zallelix.yodayo.jobs

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zallelix.yodayo.Hosting
import com.zallelix.yodayo.Hosting.await
import com.zallelix.yodayo.Hosting.clickText
import com.zallelix.yodayo.Hosting.post
import com.zallelix.yodayo.Hosting.screen
import com.zallelix.yodayo.Hosting.settle
import com.zallelix.yodayo.Hosting.texts
import com.zallelix.yodayo.Hosting.waitFor
import com.zallelix.yodayo.Hosting.waitForText
import com.zallelix.yodayo.R
import com.zallelix.yodayo.TestBackend
import com.zallelix.yodayo.databinding.ItemPostCommentBinding
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import org.robolectric.annotation.Config
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.contentActivity.MediaContentActivity
import com.zallelix.yodayo.ui.customViews.ClearableEditText
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import stubs.backend.obj
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UICommentsSection
import com.zallelix.yodayo.ui.screens.feed.PostsFeedFragment
import com.zallelix.yodayo.ui.screens.feed.PostsFeedViewModel
import com.zallelix.yodayo.ui.screens.feed.postSearch.PostsFeedSearchFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.postDetails.PostDetailsAdapter
import com.zallelix.yodayo.ui.screens.postDetails.PostDetailsFragment
import com.zallelix.yodayo.ui.screens.userProfile.UserProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.str
import java.time.Duration
import java.time.LocalDateTime
import android.os.Looper
import java.util.UUID

/** Posts, comments and the media viewer, run from sign-in against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PostsJobsTest {
    /**
     * One server instance is shared by every test in the JVM, so its posts, likes and reports
     * build up. This is why emails are random and titles are unique.
     */
    private val server = TestBackend.server
    /**
     * Eight characters of a random UUID make each call's account different, and the tag shows
     * which test made it.
     */
    private fun email(tag: String) = "posts-$tag-${UUID.randomUUID().toString().take(8)}@example.com"

    /** A new account with one published photo post, made through the app's repositories; its uuid. */
    private fun authorWithPost(email: String, title: String, tags: List<String> = emptyList(), category: String = "Art"): String = runBlocking {
        Hosting.registerAccount(email)
        // Signed in as the author (the app keeps the last account's token until a sign-in replaces it).
        RetrofitFactory.cookieInterceptor.logout()
        AuthRepository().signInWithEmail(SignInWithEmailRequest(email, "secret-pass-1"))
        // Hosting.post publishes as the signed-in author and its result is the post's uuid, which
        // this helper returns.
        post(title, tags, category)
    }

    private fun viewer(tag: String): AppActivity {
        val email = email(tag)
        Hosting.registerAccount(email)
        // The viewer is a separate account from any author, so other people's posts show with the
        // viewer's own like, follow and report state.
        return Hosting.signIn(email).get()
    }

    /** The posts tab, switched from its default (hot) to the newest posts. */
    private fun AppActivity.openFeed(): PostsFeedFragment {
        navView.selectedItemId = R.id.postsFeedFragment
        val feed = await<PostsFeedFragment>()
        // The default page has answered (it may hold no post) before the category is switched.
        assertTrue(waitFor { ViewModelProvider(feed)[PostsFeedViewModel::class.java].canMakeQuery })
        // The category selector opens a dialog whose buttons switch the feed's listing; resentBtn
        // is the newest-posts option.
        feed.requireView().findViewById<View>(R.id.categorySelector).performClick()
        latestDialogRoot().findViewById<View>(R.id.resentBtn).performClick()
        settle(300)
        return feed
    }

    private fun RecyclerView.toEnd() {
        // Scrolling to the last row is what makes the feed ask for its next page;
        // theFeedLoadsTheNextPageAtItsEnd repeats it until the oldest post arrives.
        scrollToPosition(adapter!!.itemCount - 1)
        settle(300)
    }

    /**
     * This is the most recently created dialog. The !! calls fail at once if no dialog or window
     * exists.
     */
    private fun latestDialogRoot(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** The feed card showing [title], once the list shows it. */
    private fun card(rv: RecyclerView, title: String): View {
        // Only the list's attached children are searched, so the card must be laid out on screen,
        // not just present in the adapter.
        assertTrue("no card $title", waitFor { (0 until rv.childCount).any { texts(rv.getChildAt(it)).contains(title) } })
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(title) }
    }

    /** The details row of the first item matching [match], scrolled into view. */
    private fun PostDetailsFragment.row(match: (Any) -> Boolean): View {
        // The match runs against the adapter's items, which are UI models, so callers pick a row
        // by type or content rather than by position.
        val rv = requireView().findViewById<RecyclerView>(R.id.postDetailsRV)
        var i = -1
        // i is assigned inside the waitFor lambda, so the index from the last, successful poll is
        // the one used below.
        assertTrue(waitFor { i = (rv.adapter as PostDetailsAdapter).items.indexOfFirst(match); i >= 0 })
        rv.scrollToPosition(i)
        // A view holder exists only after the scroll has been laid out, so the code waits for it
        // before returning the row's view.
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(i) != null })
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun openDetails(app: AppActivity, title: String): PostDetailsFragment {
        val feed = app.openFeed()
        card(feed.requireView().findViewById(R.id.postsRV), title).performClick()
        val details = app.await<PostDetailsFragment>()
        // Waiting for the author row makes sure the details page has loaded before the caller uses
        // it.
        details.row { it is UIPostAuthor }
        return details
    }

    /**
     * This returns the newest toast's text, which may come from an earlier step in the same test
     * if the new toast has not shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Lets the main looper's clock run, for the app's delayed work (typing debounce, impression wait). */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun browseTheFeedByCategoryAndPeriod() {
        authorWithPost(email("a"), "Quiet harbour", category = "Art")
        val app = viewer("browse")
        val feed = app.openFeed()
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.postsRV)
        // The post is visible in the newest listing before any filter is applied, which gives the
        // later checks a baseline.
        card(rv, "Quiet harbour")

        feed.requireView().findViewById<View>(R.id.categorySelector).performClick()
        // The viewer follows nobody, so the Following listing must drop this post.
        latestDialogRoot().findViewById<View>(R.id.followingBtn).performClick()
        assertTrue(waitFor { !texts(rv).contains("Quiet harbour") })

        feed.requireView().findViewById<View>(R.id.categorySelector).performClick()
        latestDialogRoot().findViewById<View>(R.id.topBtn).performClick()
        // Choosing Top reveals the period selector, which the other listings do not show.
        assertTrue(feed.requireView().findViewById<View>(R.id.periodSelector).isShown)
        card(rv, "Quiet harbour")

    }

    @Test
    fun feedMenuCollectsReportsAndDownloads() {
        val uuid = authorWithPost(email("a"), "Menu meadow")
        val app = viewer("menu")
        val rv = app.openFeed().requireView().findViewById<RecyclerView>(R.id.postsRV)
        // Each call opens the card's action popup again and returns the content of the newest
        // popup window, so every action below starts from a fresh popup.
        val popup = { card(rv, "Menu meadow").findViewById<View>(R.id.actionBtn).performClick(); shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }

        popup().findViewById<View>(R.id.collect).performClick()
        // A collect is stored on the server under the post's uuid.
        assertTrue(waitFor { server.collects[uuid]?.isNotEmpty() == true })

        // A reason that may take more info is sent without it (the dialog asks none) and kept.
        popup().findViewById<View>(R.id.report).performClick()
        settle(300)
        clickText(latestDialogRoot(), "Stolen content")
        // The report must carry this post and the reason picked in the dialog; the reports list is
        // read while holding server.lock.
        assertTrue(waitFor { synchronized(server.lock) { server.reports.any { it.str("post_uuid") == uuid && it.str("reason_uuid") == "ee000000-0000-4000-8000-000000000002" } } })
        assertTrue(waitFor { toast() == app.getString(R.string.Report_has_been_sent) })
        settle(500)
        // Only dialogs still showing are checked, so a dismissed dialog from earlier cannot fail
        // the test.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(app.getString(R.string.Error)) })

        popup().findViewById<View>(R.id.download).performClick()
        assertSavedToGallery(app)
    }

    /** The app said it saved an image, and wrote a JPEG row into the gallery (MediaStore) for it. */
    private fun assertSavedToGallery(app: AppActivity) {
        assertTrue(waitFor { toast() == app.getString(R.string.Saved_to_gallery) })
        // Robolectric's content resolver shadow records inserts; the last one is the save that was
        // just made.
        val row = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY), row.uri)
        assertEquals("image/jpeg", row.contentValues.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun impressionsAreSentForPostsSeenInTheNewFeed() {
        val uuid = authorWithPost(email("a"), "Seen lagoon")
        val app = viewer("seen")
        val rv = app.openFeed().requireView().findViewById<RecyclerView>(R.id.postsRV)
        card(rv, "Seen lagoon")
        // The user moves the list a little and back; the rows then stay in view.
        rv.scrollBy(0, 1)
        rv.scrollBy(0, -1)
        // Two seconds of clock let the impression wait finish before the view count is read.
        pass(2)
        // Exactly one view is expected, so the impression is sent once and not once per scroll.
        assertTrue(waitFor { synchronized(server.lock) { server.views[uuid] } == 1 })
    }

    @Test
    fun theFeedLoadsTheNextPageAtItsEnd() {
        authorWithPost(email("a"), "Page 0")
        // This makes 51 posts in all. The newest, "Page 50", heads the newest listing, and the
        // oldest, "Page 0", is outside the first page.
        repeat(50) { post("Page ${it + 1}") }
        val app = viewer("paging")
        val feed = app.openFeed()
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.postsRV)
        card(rv, "Page 50")
        val titles = { feed.mAdapter.items.map { it.title.get() } }
        // This proves the first page does not already hold the oldest post, so finding it later
        // means another page was loaded.
        assertFalse(titles().contains("Page 0"))
        // Each poll scrolls to the end again, so one page loads after another until "Page 0"
        // arrives.
        assertTrue(waitFor { rv.toEnd(); titles().contains("Page 0") })
    }

    /** Clicks the feed's tag chip [title] (one chip fills the row's width, so the row is scrolled to it). */
    private fun chip(feed: View, title: String) {
        val chips = feed.findViewById<RecyclerView>(R.id.categoriesRV)
        // indexOfFirst returns -1 when no chip has the title, which the assertion below reports by
        // name.
        val i = (chips.adapter as CategoriesAdapter).items.indexOfFirst { it.title.get() == title }
        assertTrue("no chip $title", i >= 0)
        chips.scrollToPosition(i)
        settle(300)
        clickText(chips, title)
        // The clock is run after the tap so the chip's delayed handling can fire.
        pass(1)
    }

    @Test
    fun tagChipsFilterTheFeed() {
        authorWithPost(email("a"), "Chip brush", category = "Art")
        authorWithPost(email("b"), "Chip lens", category = "Photo")
        val app = viewer("chips")
        val feed = app.openFeed().requireView()
        val rv = feed.findViewById<RecyclerView>(R.id.postsRV)
        card(rv, "Chip brush")
        chip(feed, "Photo")
        // The Photo chip must show the Photo post and hide the Art post; both conditions are
        // checked together.
        assertTrue(waitFor { texts(rv).contains("Chip lens") && !texts(rv).contains("Chip brush") })
        // The All posts chip removes the filter, so the Art post comes back.
        chip(feed, app.getString(R.string.All_posts))
        card(rv, "Chip brush")
    }

    @Test
    fun likeAPostFromTheFeedAndTheDetails() {
        val uuid = authorWithPost(email("a"), "Liked canyon")
        val app = viewer("like")
        val rv = app.openFeed().requireView().findViewById<RecyclerView>(R.id.postsRV)
        card(rv, "Liked canyon").findViewById<View>(R.id.likeContainer).performClick()
        // The like made from the feed card is stored on the server as one entry for the post.
        assertTrue(waitFor { server.likes[uuid]?.size == 1 })

        card(rv, "Liked canyon").performClick()
        val details = app.await<PostDetailsFragment>()
        details.row { it is UIPostDetailsActions }.findViewById<View>(R.id.likeContainer).performClick()
        // The details page's like button toggles the same like off. The entry may be removed or
        // left empty, and both count.
        assertTrue(waitFor { server.likes[uuid].isNullOrEmpty() })
    }

    @Test
    fun searchPostsByTextAndByAHashtagFromTheDetails() {
        authorWithPost(email("a"), "Violet glacier", listOf("frostbite"))
        authorWithPost(email("b"), "Amber dunes", listOf("sandstorm"))
        val app = viewer("search")
        app.openFeed().requireView().findViewById<View>(R.id.searchBtn).performClick()
        val search = app.await<PostsFeedSearchFragment>()
        val rv = search.requireView().findViewById<RecyclerView>(R.id.postsRV)
        // The unfiltered first page shows before the user types; a search that finds nothing says so.
        assertTrue(waitFor { rv.childCount > 0 })
        search.requireView().findViewById<ClearableEditText>(R.id.searchView).setText("nothing like this")
        // The clock is run past the typing debounce; without this, the search request would not be
        // sent.
        pass(2)
        assertTrue(waitForText(app, app.getString(R.string.posts_not_found)))
        search.requireView().findViewById<ClearableEditText>(R.id.searchView).setText("violet glacier")
        pass(2)
        assertTrue(waitFor { texts(rv).contains("Violet glacier") && !texts(rv).contains("Amber dunes") })

        card(rv, "Violet glacier").performClick()
        val details = app.await<PostDetailsFragment>()
        // Tapping the hashtag in the preview row opens a new search screen filtered by that tag.
        clickText(details.row { it is com.zallelix.yodayo.ui.model.posts.UIPostPreview }, "#frostbite")
        val byTag = app.await<PostsFeedSearchFragment>()
        assertTrue(waitFor { texts(byTag.requireView()).contains("Violet glacier") })
    }

    @Test
    fun commentReplyAndLikeAComment() {
        val post = authorWithPost(email("a"), "Chatty river")
        val app = viewer("comment")
        val details = openDetails(app, "Chatty river")

        details.row { it is UICommentsSection }.findViewById<View>(R.id.newCommentBtn).performClick()
        settle(300)
        // The comment sheet is the newest child fragment of the details page.
        val sheet = details.childFragmentManager.fragments.last().requireView()
        // A blank comment is sent and the server refuses it: the sheet says so and stays open.
        sheet.findViewById<EditText>(R.id.comment).setText("   ")
        sheet.findViewById<View>(R.id.sendBtn).performClick()
        assertTrue(waitFor { texts(latestDialogRoot()).contains(app.getString(R.string.Error)) })
        ShadowDialog.getLatestDialog()!!.dismiss()
        sheet.findViewById<EditText>(R.id.comment).setText("Lovely water")
        sheet.findViewById<View>(R.id.sendBtn).performClick()
        // row waits until the adapter holds the new comment, so the server check on the next line
        // runs after the comment was added.
        val comment = details.row { it is UIComment && it.raw.text == "Lovely water" }
        assertTrue(server.table("comments").values.any { it.str("_post") == post && it.str("text") == "Lovely water" })

        // The row's data binding gives direct access to the reply icon, without searching the
        // row's views.
        androidx.databinding.DataBindingUtil.getBinding<ItemPostCommentBinding>(comment)!!.replyIcon.performClick()
        settle(300)
        val reply = details.childFragmentManager.fragments.last().requireView()
        reply.findViewById<EditText>(R.id.comment).setText("Thanks")
        reply.findViewById<View>(R.id.sendBtn).performClick()
        // A reply is the stored comment whose _parent field is set.
        assertTrue(waitFor { server.table("comments").values.any { it.str("text") == "Thanks" && it.str("_parent") != null } })

        androidx.databinding.DataBindingUtil.getBinding<ItemPostCommentBinding>(details.row { it is UIComment && it.raw.text == "Lovely water" })!!.likeIcon.performClick()
        // Comment likes are kept in the same likes map as post likes, keyed by the comment's uuid.
        val cUuid = server.table("comments").values.first { it.str("text") == "Lovely water" }.str("uuid")
        assertTrue(waitFor { server.likes[cUuid]?.size == 1 })

    }

    @Test
    fun followAndUnfollowTheAuthorAndOpenTheProfile() {
        val author = email("a")
        authorWithPost(author, "Followed peaks")
        val app = viewer("follow")
        val details = openDetails(app, "Followed peaks")
        // The lambda finds the author row again on each call, rather than holding one view across
        // follow state changes.
        val shown = { id: Int -> details.row { it is UIPostAuthor }.findViewById<View>(id).isShown }

        details.row { it is UIPostAuthor }.findViewById<View>(R.id.followButton).performClick()
        assertTrue(waitFor { shown(R.id.unfollowButton) && !shown(R.id.followButton) })
        details.row { it is UIPostAuthor }.findViewById<View>(R.id.unfollowButton).performClick()
        settle(300)
        // Unfollowing asks for confirmation in a dialog; following does not.
        clickText(latestDialogRoot(), app.getString(R.string.Unfollow))
        assertTrue(waitFor { shown(R.id.followButton) })

        details.row { it is UIPostAuthor }.findViewById<View>(R.id.authorName).performClick()
        val profile = app.await<UserProfileFragment>()
        assertNotNull(profile)
    }

    @Test
    fun postActionsShareSaveReportHideAndBlockOthersPosts() {
        val author = email("a")
        val post = authorWithPost(author, "Hidden valley")
        val app = viewer("actions")
        var details = openDetails(app, "Hidden valley")
        // The lambda opens the details action menu again for each action and returns the dialog's
        // root view.
        val menu = { details.row { it is UIPostDetailsActions }.findViewById<View>(R.id.menuContainer).performClick(); settle(300); latestDialogRoot() }

        clickText(menu(), app.getString(R.string.Share))
        // The started activity is a chooser; the send intent it wraps, found under EXTRA_INTENT,
        // carries the post's link as text.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("${server.baseUrl}posts/$post", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
        clickText(menu(), app.getString(R.string.Save_to_gallery))
        assertSavedToGallery(app)

        clickText(menu(), app.getString(R.string.Report))
        clickText(latestDialogRoot(), "Spam")
        assertTrue(waitFor { server.reports.any { it.str("post_uuid") == post } })

        clickText(menu(), app.getString(R.string.Block_author))
        // After the block, the details request for this post fails when made through the
        // repository.
        assertTrue(waitFor { runBlocking { YoPostRepository().getPostDetails(post) } is UIResultWrapper.Error })

        clickText(menu(), app.getString(R.string.Hide))
        assertTrue(waitFor { app.screen() !is PostDetailsFragment })
        // Hiding closes the details page and records the post in one of the server's hidden lists.
        assertTrue(server.hidden.values.any { post in it })
    }

    @Test
    fun commentMenuReportsAndBlocksTheAuthor() {
        val author = email("a")
        val post = authorWithPost(author, "Noisy pier")
        val comment = UUID.randomUUID().toString()
        // The repositories are still signed in as the author from authorWithPost, so the comment
        // belongs to the author. The assertion at the comment's block step confirms this.
        runBlocking { YoCommentsRepository().createComment(comment, YoCommentCreation(post, null, "First!")) }
        val app = viewer("cmenu")
        val details = openDetails(app, "Noisy pier")
        val menu = {
            DataBindingUtil.getBinding<ItemPostCommentBinding>(details.row { it is UIComment && it.raw.text == "First!" })!!.commentOptionMenu.performClick()
            settle(300); latestDialogRoot()
        }

        clickText(menu(), app.getString(R.string.Report))
        clickText(latestDialogRoot(), "Harassment")
        // Comment reports are stored with kind "commentreports" and carry the comment's uuid.
        assertTrue(waitFor { synchronized(server.lock) { server.reports.any { it.str("kind") == "commentreports" && it.str("comment_uuid") == comment } } })

        clickText(menu(), app.getString(R.string.Block_author))
        val them = server.users.values.first { it.email == author }.uuid
        assertEquals(them, server.table("comments")[comment]!!.str("user_uuid"))
        // The block is stored under the signed-in viewer's uuid and lists the comment's author.
        assertTrue(waitFor { synchronized(server.lock) { server.blocks[UserLocalManager.uuid]?.contains(them) == true } })
    }

    @Test
    fun editAndDeleteOnesOwnPost() {
        val email = email("own")
        val post = authorWithPost(email, "Own lake")
        // The author signs in to the app, so the details page shows the owner's edit button and
        // the Delete option.
        val app = Hosting.signIn(email).get()
        val details = openDetails(app, "Own lake")

        details.row { it is UIPostAuthor }.findViewById<View>(R.id.editButton).performClick()
        settle(500)
        val sheet = details.childFragmentManager.fragments.last { it is PostCreationFragment } as PostCreationFragment
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.postCreationRV)
        // More than two form rows shows that the sheet has been filled from the post.
        assertTrue(waitFor { sheet.mAdapter.itemCount > 2 })
        // The post's picture, and no slot for adding one (an edit keeps the media).
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(0) != null })
        // The media row shows exactly one child: the post's picture, with no add slot.
        assertEquals(1, rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.mediaRV).childCount)
        rv.scrollToPosition(1)
        settle(300)
        // Row 1 holds the text field whose value becomes the post's title.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.promptInputField).setText("Own lake at dusk")
        sheet.requireView().findViewById<View>(R.id.createBtn).performClick()
        assertTrue(waitFor { server.table("posts")[post]?.str("title") == "Own lake at dusk" })
        assertTrue(waitFor { !sheet.isAdded })
        // The details page updates its preview model in place; the view text is checked on the
        // next line.
        assertTrue(waitFor { (details.mAdapter.items.first { it is UIPostPreview } as UIPostPreview).title.get() == "Own lake at dusk" })
        assertTrue(texts(details.row { it is UIPostPreview }).contains("Own lake at dusk"))

        details.row { it is UIPostDetailsActions }.findViewById<View>(R.id.menuContainer).performClick()
        settle(300)
        clickText(latestDialogRoot(), app.getString(R.string.Delete))
        // Delete asks for confirmation, and desctructiveBtn confirms it.
        latestDialogRoot().findViewById<View>(R.id.desctructiveBtn).performClick()
        assertTrue(waitFor { !server.table("posts").containsKey(post) })
        assertTrue(waitFor { app.screen() !is PostDetailsFragment })
    }

    @Test
    fun createAPostWithPhotosThatShowsInTheFeed() {
        val app = viewer("create")
        val feed = app.openFeed()
        feed.requireView().findViewById<View>(R.id.createPostBtn).performClick()
        settle(500)
        val sheet = feed.childFragmentManager.fragments.last { it is PostCreationFragment } as PostCreationFragment
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.postCreationRV)
        assertTrue(waitFor { rv.childCount > 2 })

        sheet.requireView().findViewById<View>(R.id.createBtn).performClick()
        // Without media, create only shows this toast and does not open a request.
        assertEquals(app.getString(R.string.Please_select_media_first), toast())

        val png = server.png(32, 32, "new")
        (1..5).forEach { sheet.mAdapter.applyImportedMedia(android.net.Uri.parse("file:///tmp/$it.png"), png, "image/png") }
        settle(300)
        // A full set that loses a photo offers a slot for another one.
        val media = sheet.requireView().findViewById<RecyclerView>(R.id.mediaRV)
        media.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeBtn).performClick()
        settle(300)
        // Removing one photo leaves four photos plus an add slot, so the adapter counts 5 items.
        assertEquals(5, media.adapter!!.itemCount)
        sheet.mAdapter.applyImportedMedia(android.net.Uri.parse("file:///tmp/6.png"), png, "image/png")
        // With a hashtag set, the plus of the "Add Hashtags" chip opens the hashtag picker.
        sheet.mAdapter.applyHashTags(arrayListOf("orchard"))
        settle(300)
        rv.toEnd()
        val add = Hosting.findText(rv, app.getString(R.string.Add_Hashtags))!!
        // The code walks up from the "Add Hashtags" text to the nearest ancestor that has a close
        // view, and clicks that close view (the plus).
        generateSequence(add) { it.parent as? View }.first { it.findViewById<View>(R.id.close) != null }.findViewById<View>(R.id.close).performClick()
        assertTrue(waitFor { sheet.childFragmentManager.findFragmentByTag("HashTagsFragment") != null })
        (sheet.childFragmentManager.findFragmentByTag("HashTagsFragment") as androidx.fragment.app.DialogFragment).dismiss()
        settle(300)
        rv.scrollToPosition(0)
        settle(300)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<EditText>(R.id.promptInputField) != null }
            .findViewById<EditText>(R.id.promptInputField).setText("Fresh orchard")
        sheet.requireView().findViewById<View>(R.id.createBtn).performClick()
        // A title and media are not enough; without a category, create shows this toast.
        assertEquals(app.getString(R.string.Please_select_category), toast())

        rv.toEnd()
        clickText(rv, "Photo")
        sheet.requireView().findViewById<View>(R.id.createBtn).performClick()
        assertTrue(waitFor { server.table("posts").values.any { it.str("title") == "Fresh orchard" } })
        assertTrue(waitFor { sheet.isRemoving || !sheet.isAdded })
        feed.requireView().findViewById<View>(R.id.categorySelector).performClick()
        // The sheet closes onto the feed, which is switched to the newest listing so the new post
        // shows at the top.
        latestDialogRoot().findViewById<View>(R.id.resentBtn).performClick()
        card(feed.requireView().findViewById(R.id.postsRV), "Fresh orchard")
        val created = server.table("posts").values.first { it.str("title") == "Fresh orchard" }
        assertEquals(5, created.getAsJsonArray("photo_media").size())
    }

    @Test
    fun aVideoPostStopsWhenTheVideoCannotBeDownloaded() {
        val email = email("video")
        Hosting.registerAccount(email)
        val app = Hosting.signIn(email).get()
        val feed = app.openFeed()
        // The creation storage is filled as if the generator had produced a video, whose file the
        // server does not serve.
        PostCreationStorage.creationDataFromImageGen = PostCreationFromImageGen(UUID.randomUUID().toString(), LocalDateTime.now(),
            server.baseUrl + "files/none.png", null, null, server.baseUrl + "files/none.mp4")
        PostCreationStorage.lastAiVideo = Gson().fromJson("""{"uuid":"${UUID.randomUUID()}","video_url":"${server.baseUrl}files/none.mp4","duration_seconds":2}""", YoTextToVideo::class.java)
        // The sheet is shown directly in the text-to-video mode, reading the storage set above.
        PostCreationFragment.newInstance(PostCreationType.FROM_TEXT_TO_VIDEO).show(feed.childFragmentManager, "PostCreationFragment")
        settle(500)
        val sheet = feed.childFragmentManager.fragments.last { it is PostCreationFragment }.requireView()
        val rv = sheet.findViewById<RecyclerView>(R.id.postCreationRV)
        assertTrue(waitFor { rv.childCount > 2 })
        rv.toEnd()
        clickText(rv, "Art")
        sheet.findViewById<View>(R.id.createBtn).performClick()
        val error = app.getString(R.string.file_upload_error)
        // The upload fails, and this error dialog must be showing.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && texts(latestDialogRoot()).contains(error) })
        val me = server.users.values.first { it.email == email }.uuid
        // No post is stored for this account, so the failed download stops the whole creation.
        assertFalse(server.table("posts").values.any { it.str("user_uuid") == me })
    }

    @Test
    fun fullScreenMediaOpensFromThePost() {
        authorWithPost(email("a"), "Framed dune")
        val app = viewer("media")
        val details = openDetails(app, "Framed dune")
        // Media index 0 is the post's only photo.
        details.onPostMediaClick(0)
        // The click starts MediaContentActivity, which Hosting launches so the test can inspect
        // it.
        val media = Hosting.launchNext(app, MediaContentActivity::class.java).get()
        val pager = media.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.contentViewPager)
        assertTrue(waitFor { pager.adapter?.itemCount == 1 })
        media.findViewById<View>(R.id.close).performClick()
        // The close button finishes the viewer activity.
        assertTrue(media.isFinishing)
    }

    @Test
    fun useTheseSettingsOpensTheGenerator() {
        val post = authorWithPost(email("a"), "Settings fox")
        // The post's stored JSON on the server is changed before the viewer opens it, so its first
        // photo carries generation settings with this prompt.
        server.table("posts")[post]!!.getAsJsonArray("photo_media")[0].asJsonObject
            .add("text_to_image", obj("uuid" to UUID.randomUUID().toString(), "prompt" to "a red fox in snow", "width" to 512, "height" to 512))
        val app = viewer("settings")
        val details = openDetails(app, "Settings fox")
        details.row { it is UIPostDetailsActions }.findViewById<View>(R.id.menuContainer).performClick()
        settle(300)
        clickText(latestDialogRoot(), app.getString(R.string.Use_these_settings))
        app.await<ImageGenerationFragment>()
        // The post's prompt is the generator's.
        assertTrue(waitForText(app, "a red fox in snow"))
        // The prompt is also checked in the generator's shared state, not only in the text shown
        // on screen.
        assertEquals("a red fox in snow", ImageGenerationManager.currentStateForUI.prompt.value.get())
    }
}
