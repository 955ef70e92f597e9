/*
 * Declares an empty class with no fields or methods, held by the video generation state.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

class UIVideoAudioUpload
