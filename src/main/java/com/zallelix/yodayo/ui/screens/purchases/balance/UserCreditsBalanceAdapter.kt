/*
 * Renders the credit balance screen as one RecyclerView list of mixed rows: credit balance, daily
 * claim info, purchase history header and subscription summary. The class of each item picks a
 * view type constant, that constant picks the layout and holder, and the holder casts the item
 * back when it is bound. Button taps in the holders go to the IUserBalanceListener, and the
 * subscription buttons look up their row's summary at tap time. refresh swaps the whole list and
 * redraws it.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCreditBalanceBinding
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryHeaderBinding
import com.zallelix.yodayo.databinding.ItemDayliRewardsBinding
import com.zallelix.yodayo.databinding.ItemUserSubscriptionSummaryBinding
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistoryHeader
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * refresh mutates items in place, and it may hold only the four row classes handled below; any
 * other object makes the list throw.
 */
class UserCreditsBalanceAdapter(val items: ArrayList<Any>, val listener: IUserBalanceListener) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; they only need to be
     * distinct.
     */
    companion object {
        const val TYPE_CREDIT_BALANCE: Int = 1
        const val TYPE_CLAIM_INFO: Int = 2
        const val TYPE_HISTORY_HEADER: Int = 3
        const val TYPE_SUBSCRIPTION_SUMMARY: Int = 4
    }


    /**
     * Maps each item's class to its view type; a list of balance, claim info and header yields
     * types 1, 2 and 3. An item of any other class throws, and the catch rethrows it unchanged.
     */
    override fun getItemViewType(position: Int): Int = try {
        val item = items[position]

        when (item) {
            is UICreditBalance -> {
                TYPE_CREDIT_BALANCE
            }
            is UICreditClaimInfo -> {
                TYPE_CLAIM_INFO
            }
            is UIPurchaseHistoryHeader ->
                TYPE_HISTORY_HEADER
            is UIUserSubscriptionSummary ->
                TYPE_SUBSCRIPTION_SUMMARY
            else ->
                throw Exception("incorrect type")
        }
    } catch (e: Throwable) {
        throw e
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = try {
        val inflater = LayoutInflater.from(parent.context)
        // Accepts only the four ids returned by getItemViewType, and each inflates its own layout
        // without attaching it, since RecyclerView attaches rows itself.
        when (viewType) {
            TYPE_CREDIT_BALANCE ->
                UserCreditBalanceViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_credit_balance,
                        parent,
                        false
                    )
                )
            TYPE_CLAIM_INFO -> CreditClaimInfoViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_dayli_rewards,
                    parent,
                    false
                )
            )
            TYPE_HISTORY_HEADER
            ->
                PurchaseHistoryHeaderViewHolder(DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_credit_purchase_history_header,
                    parent,
                    false
                ))
            TYPE_SUBSCRIPTION_SUMMARY
            ->
                SubscriptionSummaryViewHolder(
                    DataBindingUtil.inflate(
                        inflater, R.layout.item_user_subscription_summary,
                        parent,
                        false
                    ))
            else ->
                throw Exception("incorrect type")

        }
    } catch (e: Throwable) {
        throw e
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        try {
            val item = items[position]
            // The casts hold because this holder was created for the view type taken from this
            // same item's class. If the item at a position changed class without a notify, the
            // cast would throw ClassCastException.
            when (holder) {
                is UserCreditBalanceViewHolder -> holder.bind(item as UICreditBalance)
                is CreditClaimInfoViewHolder -> holder.bind(item as UICreditClaimInfo)
                is PurchaseHistoryHeaderViewHolder -> holder.bind(item as UIPurchaseHistoryHeader)
                is SubscriptionSummaryViewHolder -> holder.bind(item as UIUserSubscriptionSummary)
                else -> throw Exception("incorrect type")
            }
        } catch (e: Throwable) {
            throw e
        }

    }

    inner class UserCreditBalanceViewHolder(val binding: ItemCreditBalanceBinding) :
        BaseViewHolder<UICreditBalance>(binding.root) {
        init {
            // Listeners are set once per holder in init, not on every bind, since these callbacks
            // need no item data.
            binding.purchaseBtn.setOnClickListener {
                listener.onPurchaseClick()
            }


        }

        override fun bind(item: UICreditBalance) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class CreditClaimInfoViewHolder(val binding: ItemDayliRewardsBinding) :
        BaseViewHolder<UICreditClaimInfo>(binding.root) {
        override fun bind(item: UICreditClaimInfo) {
            binding.setState(item)
            binding.executePendingBindings()
        }

        init {
            binding.claimBtn.setOnClickListener {
                listener.claimClick()
            }
            binding.moreCreditsBtn.setOnClickListener {
                listener.showMoreClick()
            }
            binding.description.setOnClickListener {
                listener.showMoreClick()
            }

            // Being set last, this replaces the moreCreditsBtn listener set above, so that button
            // calls showHowToEarn and only description reaches showMoreClick.
            binding.moreCreditsBtn.setOnClickListener {
                listener.showHowToEarn()
            }
        }
    }

    inner class PurchaseHistoryHeaderViewHolder(val binding: ItemCreditPurchaseHistoryHeaderBinding) :
            BaseViewHolder<UIPurchaseHistoryHeader>(binding.root) {
        /**
         * Binding leaves the header row as inflated and does not read the item.
         */
        override fun bind(item: UIPurchaseHistoryHeader) {

        }
    }

    inner class SubscriptionSummaryViewHolder(val binding: ItemUserSubscriptionSummaryBinding):
    BaseViewHolder<UIUserSubscriptionSummary>(binding.root){
        init {
            // The summary is read from items at tap time through absoluteAdapterPosition, so after
            // a refresh the callback gets the summary now in that row, not the one bound earlier.
            binding.upgradeBtn.setOnClickListenerWithValidPosition(this) {
                (items[absoluteAdapterPosition] as UIUserSubscriptionSummary).apply {
                    listener.upgradeSubscriptionClick(this)
                }
            }
            binding.manageOnGooglePlayBtn.setOnClickListenerWithValidPosition(this) {
                (items[absoluteAdapterPosition] as UIUserSubscriptionSummary).apply {
                    listener.manageSubscriptionOnGooglePlayClick(this)
                }
            }
        }

        override fun bind(item: UIUserSubscriptionSummary) {

            binding.setState(item)

            binding.executePendingBindings()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(items: ArrayList<Any>) {
        // Copies into the adapter's own list, keeping the instance the constructor received;
        // notifyDataSetChanged then rebinds every row because no per-item diff is computed.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
