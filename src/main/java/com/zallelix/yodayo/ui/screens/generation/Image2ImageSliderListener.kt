/*
 * Keeps the image-to-image item's slider value in step with a SeekBar. Each progress change,
 * whether from the user or not, is written to the item's slider and followed by a haptic tick.
 * When dragging stops, the final progress is written once more. The item is found through the
 * holder's current binding position, not a stored index.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.yoUtils.hapticTick

class Image2ImageSliderListener(
    private val holder: ImageGenerationAdapter.Image2ImageViewHolder,
    private val adapter: ImageGenerationAdapter
) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // NO_POSITION means the holder is not bound to an item, so indexing items here would be
        // invalid.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val item = adapter.items[holder.bindingAdapterPosition] as UIImageGeneratorImg2Img
            item.slider.changeProgress(progress)
            seekBar.hapticTick()

        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Writes the final progress without a haptic tick.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.items[holder.bindingAdapterPosition].let {
                val item = it as UIImageGeneratorImg2Img
                item.slider.changeProgress(seekBar.progress)
            }
        }
    }

}
