// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not served): one section of the list, a
// header (when it has a header layout) followed by its content items.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class Section(val sectionParameters: SectionParameters) {
    val hasHeader: Boolean get() = sectionParameters.headerResourceId != null

    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("This section has no header view holder")

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {}

    fun getSectionItemsTotal(): Int = getContentItemsTotal() + if (hasHeader) 1 else 0
}
