/*
 * Binds pet images into a RecyclerView fed by an AsyncListDiffer, which compares lists with
 * ImageDiffCallback off the main thread before updating rows. Each row loads its picture, shifts
 * its top margin by style and level, and shows a frozen badge or nothing depending on status. A
 * per-holder animating flag, set while binding, decides whether the floating animation runs.
 * Attach restarts the animation and detach clears it, so rows scrolled back into view resume
 * floating.
 */
package me.selledex.uc.module.profile.roo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemRooImageBinding
import me.selledex.uc.libs.extension.dpToPxInt

class PetImageAdapter : RecyclerView.Adapter<PetImageAdapter.ImageViewHolder>() {

    class ImageItem(
        val imageUrl: String?,
        val level: Int?,
        val status: String?,
        val style: String?
    )

    inner class ImageViewHolder(val binding: ItemRooImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * True by default; only a frozen item sets it to false.
         */
        var animating: Boolean = true
    }

    /**
     * Callers submit new lists here, and both position lookups and the item count read its
     * currentList.
     */
    val differ = AsyncListDiffer<ImageItem>(this, ImageDiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemRooImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = differ.currentList[position]
        val binding = holder.binding

        val status = binding.statusImageView
        val picture = binding.rooImageView

        Glide.with(binding.root).load(item.imageUrl).fitCenter().into(picture)

        val layoutParam = picture.layoutParams as ConstraintLayout.LayoutParams
        // Only alpha_cell pets at levels 1 to 3 are pulled up by 10dp; every other case sits 20dp
        // down.
        val topMarginOffset = when (item.style) {
            "alpha_cell" -> when (item.level) {
                in 1..3 -> dpToPxInt(-10)
                else -> dpToPxInt(20)
            }
            else -> dpToPxInt(20)
        }

        layoutParam.apply { topMargin = topMarginOffset }
        // Reassigning the params makes the view apply the new margin.
        picture.layoutParams = layoutParam

        val statusUrl = when (item.status) {
            "level_up" -> {
                // For level_up, the status view goes under the picture, no badge is shown, and
                // floating stays on.
                status.elevation = picture.elevation - 10F
                holder.animating = true

                null
            }
            "frozen" -> {
                // A frozen item raises the badge above the picture and stops floating.
                status.elevation = picture.elevation + 10F
                holder.animating = false

                // The value is a drawable resource id, and null means no badge.
                R.drawable.ic_status_roo_frozen
            }
            else -> {
                holder.animating = true

                null
            }
        }

        if (statusUrl == null) {
            // Clearing matters for recycled holders, which may still show a previous item's frozen
            // badge.
            Glide.with(status).clear(status)
        } else {
            Glide.with(status)
                .asDrawable()
                .load(statusUrl)
                .into(status)
        }

        if (holder.animating) {
            // Posted so the animation starts on a later main-thread pass rather than during
            // binding.
            picture.post { picture.startAnimation(AnimationUtils.loadAnimation(picture.context, R.anim.floating)) }
        } else {
            // A recycled holder may still be floating from an earlier item.
            picture.apply { clearAnimation() }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onViewAttachedToWindow(holder: ImageViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Restarts floating each time a row returns to the screen, because detaching cleared it.
        if (holder.animating) {
            val picture = holder.binding.rooImageView
            picture.post { picture.startAnimation(AnimationUtils.loadAnimation(picture.context, R.anim.floating)) }
        }
    }

    override fun onViewDetachedFromWindow(holder: ImageViewHolder) {
        super.onViewDetachedFromWindow(holder)

        val picture = holder.binding.rooImageView
        picture.apply { clearAnimation() }
    }
}
