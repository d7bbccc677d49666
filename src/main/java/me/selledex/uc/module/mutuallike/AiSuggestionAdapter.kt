/*
 * Shows DMIcebreaker suggestions as RecyclerView rows, each with its message text over a blurred
 * background. Tapping a row copies its message into the input field held by messageController,
 * through IcebreakerClickListener. The rows come from differ, so callers change the list by
 * submitting new lists to it, and both getItemCount and binding read differ.currentList.
 */
package me.selledex.uc.module.mutuallike

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.BlurTarget
import me.selledex.uc.databinding.ItemMutualLikeAiSuggestionBinding
import me.selledex.uc.model.DMIcebreaker

class AiSuggestionAdapter(
    private val blurTarget: BlurTarget,
    private val background: Drawable,
    val messageController: MutualLikeBindingHolder
) : RecyclerView.Adapter<AiSuggestionAdapter.AiSuggestionViewHolder>() {
    /**
     * With IcebreakerDiffCallback no two items ever match, so each submitted list replaces every
     * row.
     */
    val differ = AsyncListDiffer<DMIcebreaker>(this, IcebreakerDiffCallback())

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(
        holder: AiSuggestionViewHolder,
        position: Int
    ) {
        holder.binding.apply {
            // A new listener is made on each bind with this row's position, and it reads the
            // message from currentList only when clicked.
            root.setOnClickListener(IcebreakerClickListener(this@AiSuggestionAdapter, position))
            textView.text = differ.currentList[position].message
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AiSuggestionViewHolder {
        val holder = AiSuggestionViewHolder(
            binding = ItemMutualLikeAiSuggestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            blurTarget = blurTarget,
            background = background
        )
        return holder
    }

    class AiSuggestionViewHolder(
        val binding: ItemMutualLikeAiSuggestionBinding,
        blurTarget: BlurTarget?,
        background: Drawable
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The blur is set up once per view holder, when it is created; auto-update keeps the
            // blur in step with the content behind it, at radius 10.
            if (blurTarget != null) {
                binding.blurView.setupWith(blurTarget)
                    .setFrameClearDrawable(background)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(10f)
            }
        }
    }
}
