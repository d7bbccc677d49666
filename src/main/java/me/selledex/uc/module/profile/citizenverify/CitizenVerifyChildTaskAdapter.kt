/*
 * Shows a verification item's child tasks in a nested list. It has no click handling: each row is
 * inflated and bound by CitizenVerifyChildTaskViewHolder and diffed by
 * ChildTaskDiffCallback.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.selledex.uc.model.DidVerifyChildTask

class CitizenVerifyChildTaskAdapter() : ListAdapter<DidVerifyChildTask, CitizenVerifyChildTaskViewHolder>(ChildTaskDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitizenVerifyChildTaskViewHolder {
        return CitizenVerifyChildTaskViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CitizenVerifyChildTaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
