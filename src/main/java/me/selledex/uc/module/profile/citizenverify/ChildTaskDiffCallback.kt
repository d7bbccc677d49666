/*
 * Diff rules for child tasks: only the very same object instance counts as the same item, and
 * contents are compared with the model's equals.
 */
package me.selledex.uc.module.profile.citizenverify

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.DidVerifyChildTask

class ChildTaskDiffCallback : DiffUtil.ItemCallback<DidVerifyChildTask>() {
    override fun areItemsTheSame(oldItem: DidVerifyChildTask, newItem: DidVerifyChildTask): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: DidVerifyChildTask, newItem: DidVerifyChildTask): Boolean {
        return oldItem == newItem
    }
}
