/*
 * Shows UIProduct entries from the mutable items list, inflating each row from item_product_v2
 * through data binding. refresh swaps the list contents for a page's products and redraws every
 * row. A tap on a row's action button reads the product at the holder's position in that same list
 * and hands it to the listener.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemProductV2Binding
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ProductsViewPagerAdapter (
    val items: ArrayList<UIProduct>,
    val listener: IPurchasesListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemProductV2Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_v2,
            parent,
            false

        )
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // Holders of any other type are left unbound.
        if (holder is ProductViewHolder) {
            holder.bind(item)
        }
    }

    fun refresh(item: UIProductsPages)
    {
        // This clears the very list passed to the constructor, so the caller's list changes too.
        items.clear()
        items.addAll(item.products)
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val binding : ItemProductV2Binding) : BaseViewHolder<UIProduct>(binding.root){

        init {
            // The listener is set once per holder and reads items at click time, so it sees
            // products replaced by refresh.
            binding.actionBtn.setOnClickListenerWithValidPosition(this){ position ->
                val item = items[position]
                listener.onPurchaseButtonClick(item)
            }
        }

        override fun bind(item: UIProduct) {
            binding.state=item
            // Applies the new state right away rather than on the next frame, so a recycled row
            // does not briefly show its old product.
            binding.executePendingBindings()
        }
    }
}
