/*
 * Compound view that inflates a layout holding a ViewPager2 and a dot indicator, feeds the pager
 * from BatchImagesViewPagerAdapter and keeps the dots in step with paging. updateImagesList copies
 * the images into items, hands them to the adapter and resizes the indicator. The page callback
 * then reads items to report each selected image to the listener. updatePosition jumps to a page
 * once pending layout has run.
 */
package com.zallelix.yodayo.ui.customViews.batchImagesViewPager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zhpan.indicator.IndicatorView

class BatchImagesViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: IBatchImageListener? = null
    /**
     * This view's own copy of the images, used by the page callback. The adapter keeps a separate
     * list filled through refresh.
     */
    private val items = ArrayList<YoImage>()
    private val mAdapter: BatchImagesViewPagerAdapter = BatchImagesViewPagerAdapter(ArrayList())
    private val mViewPager: ViewPager2
    private val dotIndicator: IndicatorView

    init {
        inflate(context, R.layout.layout_batch_images_pager,this)

        mViewPager = findViewById(R.id.imagesViewPager)
        // Turns off nested scrolling on the pager.
        mViewPager.isNestedScrollingEnabled = false
        mViewPager.adapter = mAdapter
        dotIndicator = findViewById(R.id.dots_indicator)
        dotIndicator.setSliderColor(
            ContextCompat.getColor(context, R.color.primary_a50),
            ContextCompat.getColor(context, R.color.primary))
        dotIndicator.setSliderWidth(dotIndicator.resources.getDimension(R.dimen.radius8))
        dotIndicator.setSliderHeight(dotIndicator.resources.getDimension(R.dimen.radius8))
        dotIndicator.setSlideMode(3)
        dotIndicator.setIndicatorStyle(0)
        dotIndicator.setupWithViewPager(mViewPager)

        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indexes this view's list, so it must stay the same size as the adapter's list or
                // this lookup goes out of bounds.
                val image = items[position]
                listener?.onImageSelected(position, image)
                dotIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Forwards the drag offset so the slider moves with the finger instead of jumping
                // only when a page settles.
                dotIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

        })
    }

    fun setListener(listener: IBatchImageListener?) {
        this.listener = listener
    }

    fun updateImagesList(images: ArrayList<YoImage>) {
        this.items.clear()
        this.items.addAll(images)
        mAdapter.refresh(items)
        // The indicator draws one dot per image, so the page size must be updated before
        // notifyDataChanged redraws it.
        dotIndicator.setPageSize(images.size)
        dotIndicator.notifyDataChanged()
    }

    fun updatePosition(lastPosition: Int) {
        // Positions past the end are ignored; with 3 images, a call with 3 returns without moving.
        if (lastPosition >= items.size)
            return
        // Posting defers the jump until after the adapter update and layout are processed. The
        // indicator is set explicitly because the jump is not smooth-scrolled.
        mViewPager.post {
            mViewPager.setCurrentItem(lastPosition, false)
            dotIndicator.onPageSelected(lastPosition)
        }
    }

}
