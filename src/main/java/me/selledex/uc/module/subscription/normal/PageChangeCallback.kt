/*
 * Reacts to a page position by showing its icon, selecting it on the indicator and storing it as
 * autoScrollIndex.
 */
package me.selledex.uc.module.subscription.normal

import androidx.viewpager2.widget.ViewPager2
import me.selledex.uc.databinding.DialogSubscriptionBinding

class PageChangeCallback(private val binding: DialogSubscriptionBinding,
                         private val fragment: SubscriptionDialogFragment) : ViewPager2.OnPageChangeCallback() {

    override fun c(position: Int)
    {
        binding.descriptionIconImageView.setImageResource(fragment.pageImageIds[position])
        binding.pageIndicatorView.setSelected(position)

        // DescriptionTimerTask then advances from this page.
        fragment.autoScrollIndex = position
    }

}
