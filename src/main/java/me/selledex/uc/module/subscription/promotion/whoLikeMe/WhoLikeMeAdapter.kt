/*
 * Shows promotion images keyed only by integer ids. The id list lives in an AsyncListDiffer, and
 * binding a row builds an image URL from pageId and that row's id, then hands it to Glide with the
 * row's image view as the target.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.s
import com.bumptech.glide.load.resource.gif.i
import me.selledex.uc.databinding.ItemSubscriptionPromotionWhoLikeMeItemBinding
import me.selledex.uc.libs.extension.reportException

class WhoLikeMeAdapter(val context: Context) :
    RecyclerView.Adapter<WhoLikeMeAdapter.ViewHolder>() {
    /**
     * Callers submit new id lists through differ. The diff is computed off the main thread, and
     * this adapter is then notified of the changes.
     */
    val differ = AsyncListDiffer<Int>(this, WhoLikeMeDiffCallback())
    /**
     * pageId is read at bind time, so changing it affects only rows bound afterwards unless the
     * adapter is refreshed.
     */
    var pageId: String = ""

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: pageId "abc" and id 5 give the path promotion_page/abc/5.jpg.
        val resId = differ.currentList[position]

        val imageUrl =
            "https://cdn.example/system/images/promotion_page/${pageId}/${resId}.jpg"

        // Any exception thrown while building or starting the request is reported rather than
        // thrown, so binding one row cannot crash the list.
        try {
            val decodeFormat = com.bumptech.glide.load.b.PREFER_ARGB_8888
            // Original-size ARGB_8888 request with a required transformation
            com.bumptech.glide.b.d(context)
                .l(imageUrl)
                .t()
                .a(
                    com.bumptech.glide.request.g()
                        .r(s.f, decodeFormat)
                        .r(i.a, decodeFormat)
                        .i(Int.MIN_VALUE, Int.MIN_VALUE)
                )
                .v(jp.wasabeef.glide.transformations.a(1, 13), true)
                .E(holder.binding.imageView)
        } catch (e: Exception) {
            reportException(e)
        }
    }

    /**
     * The row is not attached to parent here because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubscriptionPromotionWhoLikeMeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSubscriptionPromotionWhoLikeMeItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Ids are compared by value for both identity and contents. Updates therefore only insert,
     * remove or move rows and never rebind a row in place.
     */
    class WhoLikeMeDiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }
    }
}
