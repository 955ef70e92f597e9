/*
 * Drives a RecyclerView purchases screen from a mixed list of UI models. Each model class maps to
 * a view type, which gets a data-bound layout and a matching holder to bind it. The products row
 * hosts a nested ViewPager2. When its page changes, it stores the chosen page on its model and
 * swaps the feature rows in the outer list through replaceFeatures. The outer list is the one
 * passed in at construction and is changed in place. Clicks on product rows go to the listener.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding
import com.zallelix.yodayo.databinding.ItemProductFeatureBinding
import com.zallelix.yodayo.databinding.ItemProductLineBinding
import com.zallelix.yodayo.databinding.ItemProductsViewPagerBinding
import com.zallelix.yodayo.databinding.ItemPurchaseTitleBinding
import com.zallelix.yodayo.databinding.ItemUserSubscriptionSummaryBinding
import com.zallelix.yodayo.ui.model.purchases.UIPendingPurchases
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductFeature
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseTitle
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.ui.ScalePageTransformer
import java.io.IOException

class PurchasesAdapter(
    val items: ArrayList<Any>,
    val listener: IPurchasesListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    companion object {
        const val TYPE_PRODUCTS = 1
        const val TYPE_PRODUCT_LINE = 2
        const val TYPE_PURCHASE_TITLE = 3
        const val TYPE_PENDING_PURCHASES = 4
        const val TYPE_PRODUCT_FEATURE = 5
        const val TYPE_SUBSCRIPTION_SUMMARY = 6
    }

    /**
     * Clears and refills the list handed to the constructor, so the caller's list changes too. The
     * full notify is used because any position may have changed.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Counts the old feature rows before removing them, then appends the new ones. Both
     * notifications start at position 1. Example: 3 old features and 2 new ones give a removal of
     * 3 rows from position 1, then an insertion of 2 rows at position 1.
     */
    fun replaceFeatures(features: ArrayList<Any>) {
        val count = items.count { it is UIProductFeature }
        items.removeIf { it is UIProductFeature }
        notifyItemRangeRemoved(1, count)
        items.addAll(features)
        notifyItemRangeInserted(1, features.size)
    }

    /**
     * Any item that is not one of these six classes throws IOException as soon as RecyclerView
     * asks for its type.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is UIProductsPages -> TYPE_PRODUCTS
            is UIProduct -> TYPE_PRODUCT_LINE
            is UIPurchaseTitle -> TYPE_PURCHASE_TITLE
            is UIPendingPurchases -> TYPE_PENDING_PURCHASES
            is UIProductFeature -> TYPE_PRODUCT_FEATURE
            is UIUserSubscriptionSummary -> TYPE_SUBSCRIPTION_SUMMARY
            else -> throw IOException("incorrect view type")
        }

    /**
     * viewType comes from getItemViewType. Each layout is inflated with attachToRoot false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PRODUCTS -> ProductsViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_products_view_pager, parent, false)
            )
            TYPE_PRODUCT_LINE -> ProductViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_product_line, parent, false)
            )
            TYPE_PURCHASE_TITLE -> PurchaseTitleViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_purchase_title, parent, false)
            )
            TYPE_PENDING_PURCHASES -> PendingPurchasesViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_pending_purchases, parent, false)
            )
            TYPE_PRODUCT_FEATURE -> ProductFeatureViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_product_feature, parent, false)
            )
            TYPE_SUBSCRIPTION_SUMMARY -> SubscriptionSummaryViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_user_subscription_summary, parent, false)
            )
            else -> throw IOException("incorrect view type")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Dispatches on the holder class. The cast holds because the holder was created for the type
     * derived from this same item's class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is ProductsViewHolder -> holder.bind(item as UIProductsPages)
            is ProductViewHolder -> holder.bind(item as UIProduct)
            is PurchaseTitleViewHolder -> holder.bind(item as UIPurchaseTitle)
            is PendingPurchasesViewHolder -> holder.bind(item as UIPendingPurchases)
            is ProductFeatureViewHolder -> holder.bind(item as UIProductFeature)
            is SubscriptionSummaryViewHolder -> holder.bind(item as UIUserSubscriptionSummary)
        }
    }

    inner class PurchaseTitleViewHolder(val binding: ItemPurchaseTitleBinding)
        : BaseViewHolder<UIPurchaseTitle>(binding.root) {

        override fun bind(item: UIPurchaseTitle) {
            // executePendingBindings applies the new state right away, so the row is measured with
            // current data rather than on the next frame.
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class PendingPurchasesViewHolder(val binding: ItemPendingPurchasesBinding)
        : BaseViewHolder<UIPendingPurchases>(binding.root) {

        override fun bind(item: UIPendingPurchases) {
        }
    }

    inner class ProductsViewHolder(val binding: ItemProductsViewPagerBinding)
        : BaseViewHolder<UIProductsPages>(binding.root) {
            /**
             * Starts empty; bind fills it with each UIProductsPages.
             */
            val viewPagerAdapter: ProductsViewPagerAdapter = ProductsViewPagerAdapter(ArrayList(), listener)
            val pageTransformer = ScalePageTransformer(binding.root.context)

            val pageMarginPx =
                binding.root.context.resources.getDimensionPixelOffset(R.dimen.productPageMargin)
            val offsetPx = binding.root.context.resources.getDimensionPixelOffset(R.dimen.productPageOffset)

        init {
            with(binding) {
                imagesViewPager.adapter = viewPagerAdapter
                // With clipping off, neighbouring pages can draw into the pager's padding and stay
                // visible beside the current page.
                imagesViewPager.clipToPadding = false
                imagesViewPager.clipChildren = false
                imagesViewPager.offscreenPageLimit = 3

                dotsIndicator.setViewPager2(imagesViewPager)
                imagesViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // Read at callback time because the holder may be recycled to another row.
                        // The value is NO_POSITION while the row is removed or awaiting layout.
                        val bindingAdapterPosition = bindingAdapterPosition

                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            val uiProducts = items[bindingAdapterPosition] as UIProductsPages
                            uiProducts.selectedPosition = position

                            // Posting moves the outer list change out of the pager callback, which
                            // can fire during binding, for example from setCurrentItem in bind.
                            imagesViewPager.post {
                                replaceFeatures(uiProducts.getFeatures())
                            }
                        }
                    }
                })
            }
        }

        override fun bind(item: UIProductsPages) {
            with(binding) {
                // Cleared first, so the refresh and the jump to the saved page happen without the
                // scale transformer applied.
                imagesViewPager.setPageTransformer(null)
                viewPagerAdapter.refresh(item)
                // Restores the page that onPageSelected stored on the model. Passing false jumps
                // there without a smooth scroll.
                binding.imagesViewPager.setCurrentItem(item.selectedPosition, false)

                // Restore the transformer once the pager has laid out the new selection
                binding.imagesViewPager.post {
                    binding.imagesViewPager.setPageTransformer(pageTransformer)
                }
            }
        }
    }

    inner class ProductViewHolder(val binding: ItemProductLineBinding)
        : BaseViewHolder<UIProduct>(binding.root) {

        init {
            // The helper hands over a usable position. The product is looked up in items at click
            // time, not taken from the last bound value.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val uiProduct = items[position] as UIProduct
                // The purchase flow itself is left to the listener; the adapter only reports which
                // product was tapped.
                listener.onPurchaseButtonClick(uiProduct)
            }
        }

        override fun bind(item: UIProduct) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class ProductFeatureViewHolder(val binding: ItemProductFeatureBinding)
        : BaseViewHolder<UIProductFeature>(binding.root) {

        /**
         * Feature rows are the ones removed and re-added by replaceFeatures whenever the selected
         * product page changes.
         */
        override fun bind(item: UIProductFeature) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class SubscriptionSummaryViewHolder(val binding: ItemUserSubscriptionSummaryBinding)
        : BaseViewHolder<UIUserSubscriptionSummary>(binding.root) {

        override fun bind(item: UIUserSubscriptionSummary) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
