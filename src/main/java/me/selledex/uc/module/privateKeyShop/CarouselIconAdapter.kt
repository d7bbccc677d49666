/*
 * Fills each image-carousel item view with the normal and dark icons of the shop item at the same
 * position in the activity's shopItems list. b inflates ItemPrivateKeyShopIconBinding, which a
 * then fills; c and d are empty.
 */
package me.selledex.uc.module.privateKeyShop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.selledex.uc.databinding.ItemPrivateKeyShopIconBinding
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.imaginativeworld.whynotimagecarousel.listener.a
import org.imaginativeworld.whynotimagecarousel.model.b

internal class CarouselIconAdapter(private val activity: PrivateKeyShopActivity, private val carousel: ImageCarousel) : a {
        override fun a(binding: ViewBinding, carouselItem: b?, position: Int) {
            // A binding of any other type is left unchanged rather than causing a cast error.
            val safeBinding = binding as? ItemPrivateKeyShopIconBinding ?: return
            // position indexes shopItems directly, so it must be below shopItems.size.
            val iconRes = activity.shopItems[position].icon(false)
            val darkIconRes = activity.shopItems[position].icon(true)
            safeBinding.imageView.setImageDrawable(
                carousel.context.getDrawable(iconRes)
            )
            safeBinding.darkImageView.setImageDrawable(
                carousel.context.getDrawable(darkIconRes)
            )
        }
    
        override fun b(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
            return ItemPrivateKeyShopIconBinding.inflate(inflater, parent, false)
        }
    
        override fun c(carouselItem: b?) {
        }
    
        override fun d(carouselItem: b?) {
        }
    }
