/*
 * Keeps the first control type's slider value of a ControlNet item in sync with a SeekBar in its
 * view holder. On every event the item is found through the holder's current
 * bindingAdapterPosition rather than a captured position. This way a recycled or moved holder
 * writes to the item it now shows.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.yoUtils.hapticTick

class ControlNetFirstSliderListener(
    private val holder: ImageGenerationAdapter.ControlNetViewHolder,
    private val adapter: ImageGenerationAdapter,
) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val adapterPosition = holder.bindingAdapterPosition
        // NO_POSITION means the holder is not bound to an adapter item at this moment, so the
        // event is dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            (adapter.items[adapterPosition] as UIImageGenerationControlNet)
                .firstControlType.slider.changeProgress(progress)

            // fromUser is not checked, so the haptic tick fires for programmatic progress changes
            // as well as drags.
            seekBar.hapticTick()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    /**
     * Writes the final progress once more when the drag ends, without a haptic tick.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition != RecyclerView.NO_POSITION) {
            (adapter.items[adapterPosition] as UIImageGenerationControlNet)
                .firstControlType.slider.changeProgress(seekBar.progress)
        }
    }
}
