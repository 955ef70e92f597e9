/*
 * Callback interface that receives an ExoPlayerItem once its video is prepared.
 */
package com.zallelix.yodayo.yoUtils.recyclerView.video

interface OnVideoPreparedListener {
    fun onVideoPrepared(exoPlayerItem: ExoPlayerItem)
}
