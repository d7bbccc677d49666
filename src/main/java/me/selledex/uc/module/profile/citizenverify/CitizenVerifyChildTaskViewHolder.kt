/*
 * Inflates and fills one child task row, showing the task's title and its score as text. It is
 * created through from so that every row is inflated the same way, then reused through repeated
 * bind calls.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemChildTaskBinding
import me.selledex.uc.model.DidVerifyChildTask

class CitizenVerifyChildTaskViewHolder(private var binding: ItemChildTaskBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): CitizenVerifyChildTaskViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing attachToRoot false lets the RecyclerView attach the row itself while still
            // using the parent's layout params.
            val binding = ItemChildTaskBinding.inflate(layoutInflater, parent, false)

            return CitizenVerifyChildTaskViewHolder(binding)
        }
    }

    fun bind(didVerifyChildTask: DidVerifyChildTask) {

        binding.apply {
            titleTextView.text = didVerifyChildTask.title
            scoreTextView.text = didVerifyChildTask.score.toString()
        }
    }

}
