/*
 * Lists DidVerifyItem rows in a RecyclerView, each bound by CitizenVerifyViewHolder and diffed by
 * CitizenVerifyCallback. The click listener passed in is handed to every bound row, and single
 * rows can be replaced by key without resubmitting the whole list.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.selledex.uc.model.DidVerifyItem

class CitizenVerifyAdapter(private val clickInterface: ClickInterface) :
    ListAdapter<DidVerifyItem, CitizenVerifyViewHolder>(CitizenVerifyCallback()) {
    interface ClickInterface {
        fun onItemClick(didVerifyItem: DidVerifyItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitizenVerifyViewHolder {

        return CitizenVerifyViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: CitizenVerifyViewHolder,
        position: Int
    ) {
        val item = getItem(position)



        holder.bind(item, clickInterface)
    }

    /**
     * currentList is read-only, so the list is copied, only the first item with a matching key is
     * replaced, and the copy is submitted. If no key matches, nothing changes.
     */
    fun updateItemByKey(updatedDidVerifyItem: DidVerifyItem) {
        val list = currentList.toMutableList()
        val index = list.indexOfFirst { it.key == updatedDidVerifyItem.key }
        if (index != -1) {
            list[index] = updatedDidVerifyItem
            submitList(list)
            notifyItemChanged(index)
        }
    }
}
