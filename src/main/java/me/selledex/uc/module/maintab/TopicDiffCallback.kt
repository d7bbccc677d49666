/*
 * Matches topics by id but always reports their contents as changed, so every matched topic is
 * rebound after each submitted list.
 */
package me.selledex.uc.module.maintab

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.Topic

class TopicDiffCallback : DiffUtil.ItemCallback<Topic>() {
    override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean = false
}
