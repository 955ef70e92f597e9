/*
 * Pairs an ExoPlayer with an Int position in one holder.
 */
package com.zallelix.yodayo.yoUtils.recyclerView.video

import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerItem(
    val exoPlayer: ExoPlayer,
    val position: Int
)
