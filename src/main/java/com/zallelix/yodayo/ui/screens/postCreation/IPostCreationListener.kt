/*
 * Callback contract; ImportedMediaAdapter calls pickMediaFromGallery when an empty slot is tapped.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import java.util.ArrayList

interface IPostCreationListener {
    fun pickMediaFromGallery()
    fun addHashTags(mHashTags: ArrayList<String>)
}
