/*
 * Shows a full-screen, swipeable pager of media, loaded for the content type named in the launch
 * intent and opened at the position the intent gives. The adapter reports each prepared video
 * player back through a listener, and the activity keeps these players in a list. The page-change
 * callback searches that list by page position, pausing a playing player and starting the one on
 * the selected page. The pause and resume handlers do the same for the current page, and destroy
 * releases every player before dropping the binding.
 */
package com.zallelix.yodayo.ui.contentActivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.zallelix.yodayo.databinding.ActivityMediaContentBinding
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenViewPagerAdapter
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentViewType
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener

class MediaContentActivity : AppCompatActivity() {

    private var contentType: PostContentViewType = PostContentViewType.POST_GALLERY
    private var _binding: ActivityMediaContentBinding? = null
    private val binding get() = _binding!!
    private var position: Int = 0
    lateinit var mAdapter: PostContentFullScreenViewPagerAdapter
    /**
     * Players are kept in the order the adapter reports them, and each lookup below takes the
     * first entry that matches.
     */
    private val exoPlayerItems = ArrayList<ExoPlayerItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let { intent ->
            this@MediaContentActivity.position = intent.getIntExtra(KEY_POSITION, 0)
            val typeString = intent.getStringExtra(KEY_VIEW_TYPE) ?: PostContentViewType.POST_GALLERY.name
            // A missing extra falls back to POST_GALLERY, but a string that is no constant's name
            // makes valueOf throw IllegalArgumentException.
            contentType = PostContentViewType.valueOf(typeString)
        }

        _binding = ActivityMediaContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.close.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val viewPager = binding.contentViewPager

        // The adapter starts with an empty list, and the media is handed to it only at the end of
        // onCreate.
        mAdapter = PostContentFullScreenViewPagerAdapter(
            ArrayList(),
            object : OnVideoPreparedListener {
                override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                    // Each report is appended without checking for an existing entry at the same
                    // page position.
                    exoPlayerItems.add(exoPlayerItem)
                }
            },
            this
        )

        viewPager.adapter = mAdapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the first player found playing is paused, before the newly selected page's
                // player is looked up.
                val prevIndex =
                    exoPlayerItems.indexOfFirst { it.exoPlayer.isPlaying }
                if (prevIndex != -1) {
                    exoPlayerItems[prevIndex].exoPlayer.pause()
                    exoPlayerItems[prevIndex].exoPlayer.playWhenReady = false
                }
                val index =
                    exoPlayerItems.indexOfFirst { it.position == position }
                // If the selected page's player has not been reported yet, nothing starts here.
                if (index != -1) {
                    exoPlayerItems[index].exoPlayer.playWhenReady = true
                    exoPlayerItems[index].exoPlayer.play()
                }
            }
        })

        mAdapter.refresh(PostContentLocalStorage.getMedia(contentType))
        // The jump comes after the media is handed to the adapter, and passing false moves there
        // without a scroll animation.
        viewPager.setCurrentItem(position, false)
    }

    override fun onPause() {
        super.onPause()
        // This reads the binding, so it relies on onCreate having set it.
        val index =
            exoPlayerItems.indexOfFirst { it.position == binding.contentViewPager.currentItem }
        if (index != -1) {
            exoPlayerItems[index].exoPlayer.pause()
            exoPlayerItems[index].exoPlayer.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the list may still be empty, in which case nothing plays.
        val index =
            exoPlayerItems.indexOfFirst { it.position == binding.contentViewPager.currentItem }
        if (index != -1) {
            exoPlayerItems[index].exoPlayer.playWhenReady = true
            exoPlayerItems[index].exoPlayer.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every prepared player is stopped, emptied and released, not just the current page's.
        if (exoPlayerItems.isNotEmpty()) {
            for (item in exoPlayerItems) {
                item.exoPlayer.stop()
                item.exoPlayer.clearMediaItems()
                item.exoPlayer.release()
            }
        }
        // After this, reading binding throws, because its getter asserts non-null.
        _binding = null
    }

    companion object {
        const val KEY_POSITION = "KEY_CONTENT_POSITION"
        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"
    }
}
