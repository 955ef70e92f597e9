/*
 * Callback that receives the chosen hashtags as a list of strings.
 */
package com.zallelix.yodayo.ui.screens.postCreation.hashtags

interface IHashTagsFragmentResult {
    fun apply(hashTags: ArrayList<String>)
}
