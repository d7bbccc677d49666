/*
 * Turns a fixed list of PostingRule items into pager pages, one page per item. Each page shows the
 * rule's title and then one of two layouts: the rule's image with its own description, or, when
 * the rule has no image, a terms-of-use text with a tappable link. The adapter reads the list only
 * through getItemCount and onBindViewHolder and never signals changes, so the list should stay as
 * it was when the adapter was built.
 */
package me.selledex.uc.module.newsFeedEditor.postingrule

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemPostingRuleBinding
import me.selledex.uc.model.PostingRule
import org.imaginativeworld.whynotimagecarousel.utils.Utils

class PostingRuleAdapter(private val data: List<PostingRule>) : RecyclerView.Adapter<PostingRuleAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemPostingRuleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(postingRule: PostingRule) {
            binding.titleTextView.text = postingRule.title
            // Without an image, the title moves down by 49 dp into the image's place. The rule's
            // own description is not used here; a fixed terms-of-use text is shown instead.
            if (postingRule.imageUrl == null) {
                binding.imageView.visibility = View.GONE
                val layoutParams = binding.titleTextView.layoutParams
                // The margin changes only when the title sits in a LinearLayoutCompat; under any
                // other parent layout the title keeps its margins.
                if (layoutParams is LinearLayoutCompat.LayoutParams) {
                    layoutParams.topMargin = Utils.dpToPx(49, itemView.context)
                    binding.titleTextView.layoutParams = layoutParams
                }

                val descriptionTextWithPlaceholder =
                    itemView.context.getString(R.string.dialog_newsfeed_editor_convention_tos_description)
                val termsOfUse =
                    itemView.context.getString(R.string.dialog_newsfeed_editor_convention_terms_of_use)
                // The string resource must contain the literal {terms_of_use} placeholder; if it
                // does not, replace returns the text unchanged and no link appears.
                val descriptionTextWithHyperlink = descriptionTextWithPlaceholder.replace(
                    "{terms_of_use}",
                    "<a href=\"https://terms.example/terms-of-service\">$termsOfUse</a>"
                )
                binding.descTextView.text =
                    HtmlCompat.fromHtml(descriptionTextWithHyperlink, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Without LinkMovementMethod the anchor would still be drawn as a link, but
                // tapping it would do nothing.
                binding.descTextView.movementMethod = LinkMovementMethod.getInstance()
                binding.descTextView.setLinkTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.tag_text
                    )
                )
            } else {
                binding.imageView.setImageURI(postingRule.imageUrl)
                binding.descTextView.text = postingRule.description
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = ItemPostingRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
