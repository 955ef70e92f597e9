/*
 * Shows purchase history entries in a RecyclerView with one row layout, backed by a mutable list
 * the adapter shares with its caller. Pages arrive through submitList and either replace or extend
 * that list, while submitSavedState swaps in a whole restored list; both then redraw every row.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class PurchaseHistoryAdapter(val items:ArrayList<UIPurchaseHistory>) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

        @SuppressLint("NotifyDataSetChanged")
fun submitSavedState(allItems:ArrayList<UIPurchaseHistory>){
    this.items.clear()
    items.addAll(allItems)
    notifyDataSetChanged()

}
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(page: UIPaginatedPage<UIPurchaseHistory>){
        // A first page replaces the rows and later pages append: 20 items on page one leave 20
        // rows, and a second page of 20 makes 40.
        if(page.firstPage){
            items.clear()
            items.addAll(page.items)
        }else{
            items.addAll(page.items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*>
    {
        // viewType is ignored, so every row uses the same history layout.
        return PurchaseHistoryViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_credit_purchase_history, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
    val item = items[position]
        if(holder is PurchaseHistoryViewHolder)
            holder.bind(item)
    }

    inner class PurchaseHistoryViewHolder (val binding:ItemCreditPurchaseHistoryBinding):
        BaseViewHolder<UIPurchaseHistory>(binding.root){
        override fun bind(item: UIPurchaseHistory) {
        binding.setState(item)
        // Applies the new state at once, so a recycled row does not draw its previous entry for a
        // frame.
        binding.executePendingBindings()
        }

    }

}
