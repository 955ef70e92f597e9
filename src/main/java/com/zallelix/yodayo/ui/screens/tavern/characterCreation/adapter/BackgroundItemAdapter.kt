/*
 * Shows the character's background and foreground image pickers as rows of a RecyclerView, one row
 * per BackgroundImages step. Each holder passes taps on the containers and remove buttons to the
 * listener, and bind draws each image or its empty placeholder from the step. The adapter never
 * edits a step itself: new state arrives through refresh, and hideBackgrounds drops the first row.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundItemsBinding
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.sourceUrl
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class BackgroundItemAdapter(
    val items: ArrayList<CharacterCreationStep.BackgroundImages>,
    val listener: ICharacterBackgroundListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Makes every row span all columns when the list uses a staggered grid; under other layout
     * managers the params are left alone.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * Copies into the adapter's own list, so passing that same list back would clear it before
     * addAll runs and leave the adapter empty.
     */
    fun refresh(items: ArrayList<CharacterCreationStep.BackgroundImages>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class BackgroundImagesViewHolder(val binding: LayoutCharacterCreationBackgroundItemsBinding) :
        BaseViewHolder<CharacterCreationStep.BackgroundImages>(binding.root) {

        /**
         * Listeners are attached once, when the holder is created, and are not set again on each
         * bind; each one only reports a media type or which image to remove.
         */
        init {

            binding.backgroundContainer.setOnClickListenerWithValidPosition(this) {
                listener.pickImage(ImportedMediaType.CHARACTER_BACKGROUND)
            }
            binding.foregroundContainer.setOnClickListenerWithValidPosition(this) {
                listener.pickImage(ImportedMediaType.CHARACTER_FOREGROUND)
            }
            binding.backgroundImport.removeImg.setOnClickListenerWithValidPosition(this) {
                listener.removeBackgroundImage()
            }
            binding.foregroundImport.removeImg.setOnClickListenerWithValidPosition(this) {
                listener.removeForegroundImage()
            }
        }

        /**
         * A non-null media whose sourceUrl is null still switches to the has-image state but loads
         * nothing, so the image view keeps whatever it showed before.
         */
        override fun bind(step: CharacterCreationStep.BackgroundImages) {
            binding.foregroundImport.description.setText(R.string.character_foreground_image_description)
            if (step.background != null) {
                step.background?.sourceUrl?.let {
                    GlideApp.with(binding.root).load(it)
                        .into(binding.backgroundImport.image)
                }
                changeBackgroundItemPlaceHolderState(true)
            } else {
                // Clearing is needed because holders are recycled; without it a reused view could
                // keep a previously loaded image.
                GlideApp.with(binding.root).clear(binding.backgroundImport.image)
                changeBackgroundItemPlaceHolderState(false)
            }
            if (step.foreground != null) {
                step.foreground?.sourceUrl?.let {
                    GlideApp.with(binding.root).load(it)
                        .into(binding.foregroundImport.image)
                }
                changeForegroundItemPlaceHolderState(true)
            } else {
                GlideApp.with(binding.root).clear(binding.foregroundImport.image)
                changeForegroundItemPlaceHolderState(false)
            }

        }

        /**
         * Passing true hides the icon and description and shows the remove button; false brings
         * back the empty placeholder and hides the remove button.
         */
        private fun changeForegroundItemPlaceHolderState(hide: Boolean) {
            binding.foregroundImport.icon.visibility = if (hide) View.GONE else View.VISIBLE
            binding.foregroundImport.description.visibility = if (hide) View.GONE else View.VISIBLE
            binding.foregroundImport.removeImg.visibility = if (hide) View.VISIBLE else View.GONE
        }

        private fun changeBackgroundItemPlaceHolderState(hide: Boolean) {
            binding.backgroundImport.icon.visibility = if (hide) View.GONE else View.VISIBLE
            binding.backgroundImport.description.visibility = if (hide) View.GONE else View.VISIBLE
            binding.backgroundImport.removeImg.visibility = if (hide) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding =
            DataBindingUtil.inflate<LayoutCharacterCreationBackgroundItemsBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.layout_character_creation_background_items, parent, false
            )
        return BackgroundImagesViewHolder(binding)
    }

    override fun getItemCount() = items.size
    /**
     * Only BackgroundImagesViewHolder is handled, matching the only holder type that
     * onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is BackgroundImagesViewHolder -> holder.bind(item)
        }
    }

    /**
     * Removes only the first row and notifies just that position; on an empty list it does
     * nothing.
     */
    fun hideBackgrounds() {
        if (items.isEmpty()) {
            return
        }
        items.removeAt(0)
        notifyItemRemoved(0)
    }


}
