// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not served): one RecyclerView adapter over
// its sections in the order they were added.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val sections = mutableListOf<Section>()

    val sectionCount: Int get() = sections.size

    fun addSection(section: Section) {
        sections.add(section)
    }

    fun removeAllSections() {
        sections.clear()
    }

    override fun getItemCount(): Int = sections.sumOf { it.getSectionItemsTotal() }

    /** The section at an adapter position, and the position within it (-1 for the header). */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        sections.forEachIndexed { index, section ->
            val total = section.getSectionItemsTotal()
            if (position < start + total) {
                return index to (position - start - if (section.hasHeader) 1 else 0)
            }
            start += total
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    // View types: section index * 2, +0 for its header, +1 for its items.
    override fun getItemViewType(position: Int): Int {
        val (section, inSection) = locate(position)
        return section * 2 + if (inSection < 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[viewType / 2]
        val header = viewType % 2 == 0
        val layout = if (header) section.sectionParameters.headerResourceId else section.sectionParameters.itemResourceId
        val view = LayoutInflater.from(parent.context).inflate(layout!!, parent, false)
        return if (header) section.getHeaderViewHolder(view) else section.getItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (section, inSection) = locate(position)
        if (inSection < 0) sections[section].onBindHeaderViewHolder(holder) else sections[section].onBindItemViewHolder(holder, inSection)
    }
}
