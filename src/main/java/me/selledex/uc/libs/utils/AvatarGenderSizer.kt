/*
 * Resizes the gender icon to 20 dp when the root layout is wider than 50 dp, and to 16 dp
 * otherwise. It does nothing when disabled, and it needs a measured layout width to size
 * correctly.
 */
package me.selledex.uc.libs.utils

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import me.selledex.uc.databinding.LayoutAvatarBinding
import me.selledex.uc.libs.extension.dpToPxInt

class AvatarGenderSizer(private val binding: LayoutAvatarBinding, private val enabled: Boolean) :
    Runnable {
    override fun run() {
        if (enabled) {
            val rootLayout = binding.rootLayout
            val genderImageView = binding.genderImageView
            val sizeInDp =
                (rootLayout.width / Resources.getSystem().displayMetrics.density).toInt()
            if (sizeInDp > 50) {
                val layoutParams = genderImageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = 20.dpToPxInt()
                layoutParams.height = 20.dpToPxInt()
                genderImageView.layoutParams = layoutParams
            } else {
                val layoutParams = genderImageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = 16.dpToPxInt()
                layoutParams.height = 16.dpToPxInt()
                genderImageView.layoutParams = layoutParams
            }
        }
    }
}
