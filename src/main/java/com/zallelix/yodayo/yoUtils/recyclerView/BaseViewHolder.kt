/*
 * RecyclerView holder whose subclasses bind one item of type T.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
