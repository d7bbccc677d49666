/*
 * Row holder whose binding is filled in by the adapter after construction; reading it before then
 * throws.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemChildTaskBinding

class ChildTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var binding: ItemChildTaskBinding

    companion object {
        const val VIEW_TYPE = 0
    }
}
