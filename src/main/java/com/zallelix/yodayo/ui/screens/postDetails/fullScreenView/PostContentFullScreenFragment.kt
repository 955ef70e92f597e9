/*
 * Shows a post's media full screen in a bottom-sheet dialog, paging through the items with a
 * ViewPager2. newInstance packs a start position and a PostContentViewType into the arguments, and
 * onCreate reads them back. onViewCreated pulls the list from PostContentLocalStorage, hands it to
 * the adapter and jumps to the start page. Video players that the adapter reports through
 * OnVideoPreparedListener are collected in exoPlayerItems, and the page-change callback and
 * lifecycle hooks pause or start the player whose position matches the current page. onDestroy
 * stops every collected player and clears its media.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostContentFullScreenBinding
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener

class PostContentFullScreenFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPostContentFullScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it while _binding is null throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var mAdapter: PostContentFullScreenViewPagerAdapter

    private var position = 0
    private var contentType: PostContentViewType = PostContentViewType.POST_GALLERY
    /**
     * Grows as the adapter reports prepared players, and entries are matched to pages by each
     * item's position, not by list index.
     */
    private val exoPlayerItems = ArrayList<ExoPlayerItem>()

    override fun getTheme(): Int {
        return R.style.ContentFullScreenBottomSheetTheme
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop every prepared player and drop its media
        if (exoPlayerItems.isNotEmpty()){
            exoPlayerItems.forEach { item ->
                item.exoPlayer.run {
                    stop()
                    clearMediaItems()
                }
            }
        }
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Looks up the player registered for the visible page; -1 means that page has no prepared
        // player, so nothing is paused.
        val pos = exoPlayerItems.indexOfFirst {
            it.position == binding.contentViewPager.currentItem
        }
        if (pos != -1) {
            exoPlayerItems[pos].exoPlayer.run {
                pause()
                setPlayWhenReady(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Same lookup as onPause, but it restarts the player for the page now on screen.
        val pos = exoPlayerItems.indexOfFirst {
            it.position == binding.contentViewPager.currentItem
        }
        if (pos != -1) {
            exoPlayerItems[pos].exoPlayer.run {
                setPlayWhenReady(true)
                play()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            position = it.getInt(KEY_POSITION, 0)
            // valueOf throws IllegalArgumentException if the stored name matches no constant; with
            // no arguments the fragment keeps page 0 and POST_GALLERY.
            contentType = PostContentViewType.valueOf(
                it.getString(
                    KEY_VIEW_TYPE,
                    PostContentViewType.POST_GALLERY.name
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostContentFullScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        // The adapter starts with an empty list of its own, and refresh below copies the media
        // into it, so the adapter never shares the storage list.
        mAdapter = PostContentFullScreenViewPagerAdapter(arrayListOf(), object :
            OnVideoPreparedListener {
            override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                exoPlayerItems.add(exoPlayerItem)
            }
        }, requireContext())

        binding.contentViewPager.adapter = mAdapter
        binding.contentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pauses the first player still playing, whichever page it belongs to, before
                // starting the player mapped to the newly selected page, so leaving a page stops
                // its video.
                val index = exoPlayerItems.indexOfFirst { it.exoPlayer.isPlaying }
                if (index != -1) {
                    exoPlayerItems[index].exoPlayer.run {
                        pause()
                        setPlayWhenReady(false)
                    }
                }
                val pos = exoPlayerItems.indexOfFirst {
                    it.position == position
                }
                if (pos != -1) {
                    exoPlayerItems[pos].exoPlayer.run {
                        setPlayWhenReady(true)
                        play()
                    }
                }
            }
        })

        mAdapter.refresh(PostContentLocalStorage.getMedia(contentType))
        // Runs after refresh so the pager already holds items when it jumps, without animation, to
        // the requested index; for example, position 2 of a 5-item gallery opens on the third
        // item.
        binding.contentViewPager.setCurrentItem(position, false)
    }

    companion object {
        const val KEY_POSITION = "KEY_CONTENT_POSITION"
        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"

        @JvmStatic
        fun newInstance(position: Int, viewType: PostContentViewType) =
            PostContentFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    // Stored by name so that onCreate can rebuild the enum with valueOf.
                    putString(KEY_VIEW_TYPE, viewType.name)
                }
            }
    }
}
