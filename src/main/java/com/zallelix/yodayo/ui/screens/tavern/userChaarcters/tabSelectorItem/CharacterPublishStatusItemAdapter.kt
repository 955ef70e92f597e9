/*
 * Shows one full-width row holding a TabLayout with Public, Private and Draft tabs. On bind it
 * selects the tab that matches the row's CharacterTabSelector, and taps by the user go back out
 * through ITabChangeListener. The tabs are built once per view holder in its init block, and bind
 * selects them by index, so the order they are added in and the indices in bind must stay in step.
 * refresh and hideTabs change the list passed to the constructor in place, so the caller's list
 * changes with them.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutCharacterPublishStatusTabBinding
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class CharacterPublishStatusItemAdapter(
    val items: ArrayList<CharacterTabSelector>,
    val listener: ITabChangeListener
) : RecyclerView.Adapter<BaseViewHolder<*>>(){

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)

        // Forces the row to span every column when the RecyclerView uses a staggered grid; under
        // any other layout manager the params are left alone.
        holder.itemView.layoutParams.run {
            if (this is StaggeredGridLayoutManager.LayoutParams) {
                isFullSpan = true
            }
        }
    }

    /**
     * Replaces the contents of the shared items list rather than the reference, then redraws every
     * row.
     */
    fun refresh(items: ArrayList<CharacterTabSelector>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_character_publish_status_tab,
            parent,
            false
        )
        // Every row uses this single layout, so the cast holds for every view type.
        return CharacterTabViewHolder(binding as LayoutCharacterPublishStatusTabBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item: CharacterTabSelector = items[position]

        // Holders of any other type are left unbound.
        when (holder) {
            is CharacterTabViewHolder -> holder.bind(item)
        }
    }

    /**
     * Removes only the first row, one per call, and returns quietly on an empty list;
     * notifyItemRemoved(0) lets the removal animate instead of redrawing everything.
     */
    fun hideTabs() {
        if (items.isEmpty()) {
            return
        }

        items.removeAt(0)
        notifyItemRemoved(0)
    }

    inner class CharacterTabViewHolder(val binding: LayoutCharacterPublishStatusTabBinding) :
        BaseViewHolder<CharacterTabSelector>(binding.root) {

        /**
         * The tabs are added here rather than in bind, so a recycled holder that is bound again
         * does not collect duplicate tabs.
         */
        init {
            binding.tabLayout.addTab(
                binding
                    .tabLayout
                    .newTab()
                    .setText(R.string.Public)
                    .setTag(UserCharactersPublishStatus.PUBLIC)
            )

            binding.tabLayout.addTab(
                binding
                    .tabLayout
                    .newTab()
                    .setText(R.string.Private)
                    .setTag(UserCharactersPublishStatus.PRIVATE)
            )

            binding.tabLayout.addTab(
                binding
                    .tabLayout
                    .newTab()
                    .setText(R.string.Draft)
                    .setTag(UserCharactersPublishStatus.DRAFT)
            )

            // The listener is attached after the three tabs exist, so TabLayout's automatic
            // selection of the first added tab does not reach ITabChangeListener. A selected tab
            // without a status tag falls back to PUBLIC.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    listener.onCharacterTabSelected(
                        if (tab?.tag is UserCharactersPublishStatus) {
                            tab.tag as UserCharactersPublishStatus
                        } else {
                            UserCharactersPublishStatus.PUBLIC
                        }
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Reselection is ignored, so binding a row whose status is already selected sends
                // no callback.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }

        /**
         * The indices match the order of addTab in init: PUBLIC 0, PRIVATE 1, DRAFT 2. Moving to a
         * different tab fires onTabSelected, so a bind can notify the listener. Any other status
         * leaves the current selection as it is.
         */
        override fun bind(item: CharacterTabSelector) {
            when (item.selectedTab) {
                UserCharactersPublishStatus.PUBLIC -> {
                    binding.tabLayout.getTabAt(0)?.select()
                }
                UserCharactersPublishStatus.PRIVATE -> {
                    binding.tabLayout.getTabAt(1)?.select()
                }
                UserCharactersPublishStatus.DRAFT -> {
                    binding.tabLayout.getTabAt(2)?.select()
                }
                else -> {}
            }
        }
    }
}
