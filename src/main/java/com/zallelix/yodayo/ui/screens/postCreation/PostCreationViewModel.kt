/*
 * Builds the item list that a post creation or editing screen renders for a given
 * PostCreationType, and submits the finished items through PostCreationUseCase. Each loader reads
 * its source data from PostCreationStorage, requests post categories, and emits a mixed list on
 * uiStateFlow. The first complete list is cached in lastState and re-emitted by every later load
 * instead of being rebuilt. Request failures go to uiErrorFlow, and a successful create or edit
 * emits true on uiPostCreatedFlow. setSelectedImages works only after a state has been cached,
 * because it changes the media item held in lastState.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.CheckboxType
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UICheckbox
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.ui.useCases.posts.RequestPostCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.posts.creation.PostCreationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PostCreationViewModel : ViewModel() {
    val postsRepository = YoPostRepository()
    val postCreationUseCase = PostCreationUseCase(postsRepository)

    /**
     * These shared flows have no replay, so a collector only receives values emitted after it
     * subscribes; calling loadState again re-emits the cached state.
     */
    private val _uiPostCreatedFlow = MutableSharedFlow<Boolean>()
    val uiPostCreatedFlow = _uiPostCreatedFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    var postCategoriesUseCase = RequestPostCategoriesUseCase(postsRepository)

    /**
     * Nothing in this class ever clears this cache, so once any loader fills it, every later
     * loadState call re-emits it, even for a different type. The items are the same objects that
     * were emitted, so later changes to them, such as added media, are seen by anyone holding the
     * emitted list.
     */
    val lastState = ArrayList<Any>()

    /**
     * Each call starts its own coroutine. Two overlapping calls can both find the cache empty
     * while they wait on the categories request, and cacheAndEmit decides which result is kept.
     */
    fun loadState(type: PostCreationType) {
        viewModelScope.launch {
            when (type) {
                PostCreationType.DEFAULT -> processPostCreation()
                PostCreationType.FROM_TEXT_TO_IMAGE -> processPostCreationFromTextToImage()
                PostCreationType.FROM_TEXT_TO_VIDEO -> processPostCreationFromTextToVideo()
                PostCreationType.EDIT -> processPostEditing()
            }
        }
    }

    private suspend fun processPostCreation() {
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val uiState = ArrayList<Any>()
        // Items are added in a fixed order: media, title, description, hashtags, then the category
        // item if the request succeeds.
        uiState.add(UIPostCreationMedia())
        uiState.add(UIPostCreationInputField(InputFieldType.POST_TITLE))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION))
        uiState.add(UIHashTagsInfo())

        val categoriesRes = postCategoriesUseCase.get()
        // A failed categories request is not reported; the list is simply emitted without a
        // category item.
        if (categoriesRes is UIResultWrapper.Success) {
            uiState.add(UIPostCreationCategory(categoriesRes.value))
        }

        cacheAndEmit(uiState)
    }

    /**
     * Caches and emits a built state. A load that finished first while this one waited on its
     * requests already filled the cache, and that state is emitted instead.
     */
    private suspend fun cacheAndEmit(uiState: ArrayList<Any>) {
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        lastState.addAll(uiState)
        _uiStateFlow.emit(uiState)
    }

    private suspend fun processPostCreationFromTextToImage() {
        // Without image generation data, the method returns without emitting anything, so the
        // screen receives no state.
        val lastGeneratedImage = PostCreationStorage.creationDataFromImageGen ?: return

        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val imageGenerationRepository = YoImageGenerationRepository()
        val imageInfoRes = imageGenerationRepository.getImageInfo(lastGeneratedImage.uuid, false)
        when (imageInfoRes) {
            is UIResultWrapper.Success -> {
                // This writes to the shared storage object itself, so the later createPost call,
                // which is passed the same object, carries the fetched image info.
                lastGeneratedImage.textToImage = imageInfoRes.value
            }
            is UIResultWrapper.Error -> {
                _uiErrorFlow.emit(imageInfoRes.error)
                // Nothing is cached on this path, so a later loadState call requests the image
                // info again.
                return
            }
        }

        val uiState = ArrayList<Any>()
        uiState.add(UIPostCreationMedia(generatedImage = lastGeneratedImage))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_TITLE))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION, lastGeneratedImage.description))
        uiState.add(UIHashTagsInfo())

        val categoriesRes = postCategoriesUseCase.get()
        if (categoriesRes is UIResultWrapper.Success) {
            uiState.add(UIPostCreationCategory(categoriesRes.value))
        }
        // The include-image-settings checkbox starts checked and is added only for the
        // text-to-image type.
        uiState.add(UICheckbox(true, type = CheckboxType.INCLUDE_IMAGE_SETTINGS))

        cacheAndEmit(uiState)
    }

    private suspend fun processPostCreationFromTextToVideo() {
        val lastGeneratedImage = PostCreationStorage.creationDataFromImageGen ?: return
        // The video itself is not placed in the state, but its presence is required because
        // createPost sends it for this type.
        PostCreationStorage.lastAiVideo ?: return

        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val uiState = ArrayList<Any>()
        uiState.add(UIPostCreationMedia(generatedImage = lastGeneratedImage))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_TITLE))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION, lastGeneratedImage.description))
        uiState.add(UIHashTagsInfo())

        val categoriesRes = postCategoriesUseCase.get()
        if (categoriesRes is UIResultWrapper.Success) {
            uiState.add(UIPostCreationCategory(categoriesRes.value))
        }

        cacheAndEmit(uiState)
    }

    private suspend fun processPostEditing() {
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val lastPostDetail = PostCreationStorage.lastPostForEdit ?: return
        val uiState = ArrayList<Any>()
        uiState.add(UIPostCreationMedia(post = lastPostDetail, edit = true))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_TITLE, lastPostDetail.title))
        uiState.add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION, lastPostDetail.description))
        uiState.add(UIHashTagsInfo(lastPostDetail))

        val categoriesRes = postCategoriesUseCase.get()
        if (categoriesRes is UIResultWrapper.Success) {
            uiState.add(UIPostCreationCategory(categoriesRes.value, lastPostDetail))
        }

        cacheAndEmit(uiState)
    }

    /**
     * Text-to-video posts go through createVideoPost with the stored video. Every other type, EDIT
     * included, goes through createPost with the stored image generation data, which may be null.
     */
    fun createPost(type: PostCreationType, items: ArrayList<Any>) {
        viewModelScope.launch {
            val postCreationRes = when (type) {
                PostCreationType.FROM_TEXT_TO_VIDEO -> postCreationUseCase.createVideoPost(PostCreationStorage.lastAiVideo, items)
                else -> postCreationUseCase.createPost(type, items, PostCreationStorage.creationDataFromImageGen)
            }

            when (postCreationRes) {
                is UIResultWrapper.Success -> {
                    _uiPostCreatedFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(postCreationRes.error)
                }
            }
        }
    }

    fun editPost(items: ArrayList<Any>) {
        // With no stored post to edit, the method returns without starting a request or emitting
        // an error.
        val uuid = PostCreationStorage.lastPostForEdit?.uuid ?: return

        viewModelScope.launch {
            val postEditingRes = postCreationUseCase.editPost(uuid, items)
            when (postEditingRes) {
                is UIResultWrapper.Success -> {
                    _uiPostCreatedFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(postEditingRes.error)
                }
            }
        }
    }

    fun setSelectedImages(uris: List<Uri>) {
        // Selected images are dropped if no state has been loaded yet or the cached list has no
        // media item. Each URI is added with both remaining arguments null.
        if (lastState.isEmpty()) return
        val uiPostCreationMedia = lastState.firstOrNull { it is UIPostCreationMedia } as? UIPostCreationMedia ?: return
        uris.forEach { uri ->
            uiPostCreationMedia.addMedia(uri, null, null)
        }
    }
}
