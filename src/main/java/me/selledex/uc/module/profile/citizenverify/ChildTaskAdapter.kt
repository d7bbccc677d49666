/*
 * Shows a list of child tasks, each row with a title and a score, and diffs list updates with the
 * callback passed in. onCreateViewHolder builds the row binding and stores it on the holder, and
 * onBindViewHolder then reads it back from there.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemChildTaskBinding
import me.selledex.uc.model.DidVerifyChildTask

class ChildTaskAdapter(
    diffCallback: DiffUtil.ItemCallback<DidVerifyChildTask>,
) : ListAdapter<DidVerifyChildTask, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChildTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ChildTaskViewHolder(binding.root)
        // The holder's binding is lateinit, so it must be set here before any bind reads it.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        with((holder as ChildTaskViewHolder).binding) {
            titleTextView.text = item.title
            scoreTextView.text = item.score.toString()
        }
    }
}
