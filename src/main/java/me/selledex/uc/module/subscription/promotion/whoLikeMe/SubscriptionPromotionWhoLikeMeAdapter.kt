/*
 * Shows a list of blurred promotion images that Glide loads from a remote path built from a code
 * and an image number. submitList takes a Pair: the first value is kept in bankCode for URL
 * building, and the second goes to an AsyncListDiffer. The differ compares lists off the main
 * thread, then drives getItemCount and onBindViewHolder.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.BlurTransformation

import me.selledex.uc.databinding.ItemSubscriptionPromotionWhoLikeMeItemBinding
import me.selledex.uc.libs.extension.copy
import me.selledex.uc.libs.extension.record

class SubscriptionPromotionWhoLikeMeAdapter(private val context: Context) :
    RecyclerView.Adapter<SubscriptionPromotionWhoLikeMeAdapter.ViewHolder>() {

    /**
     * The hosting fragment assigns its RecyclerView here; because the field is lateinit, reading
     * it before that assignment throws.
     */
    lateinit var rootView: ViewGroup
    private var bankCode = ""

    /**
     * Items are plain image numbers, so identity and contents are both integer equality; going
     * from [1, 2] to [2, 3] keeps 2, removes 1 and inserts 3.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int) =
            oldItem == newItem
    })

    private fun getData(): List<Int> {
        return differ.currentList
    }

    /**
     * bankCode changes at once while the diff runs asynchronously, so any row rebound before the
     * diff lands already uses the new code.
     */
    fun submitList(data: Pair<String, List<Int>>) {
        bankCode = data.first
        differ.submitList(data.second)
    }

    override fun getItemCount(): Int {
        return getData().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSubscriptionPromotionWhoLikeMeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getData()[position])
    }

    /**
     * Reads bankCode at bind time, so the URL always reflects the code from the latest submitList
     * call.
     */
    private fun Context.getUrl(no: Int): String {
        return "https://storage.example/app-prod/system/images/promotion_page/${bankCode}/${no}.jpg"
    }

    inner class ViewHolder(
        private val binding: ItemSubscriptionPromotionWhoLikeMeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(no: Int) {
            val imageView = binding.imageView
            try {
                // Skips Glide's memory cache and decodes at full source size in ARGB_8888 before
                // BlurTransformation is applied; an exception while building the request is
                // recorded and the row keeps its previous image.
                Glide.with(context).load(context.getUrl(no)).skipMemoryCache(true)
                    .apply(
                        RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .override(Target.SIZE_ORIGINAL)
                    )
                    .transform(BlurTransformation(1, 13))
                    .into(imageView)
            } catch (e: Exception) {
                e.record()
            }
        }

        // Copies the given text to the clipboard on long press.
        private fun View.copyOnLongClick(content: String, holder: ViewHolder, i: Int) {
            setOnLongClickListener {
                content.copy(holder.binding.imageView.context)
                return@setOnLongClickListener true
            }
        }

    }
}
