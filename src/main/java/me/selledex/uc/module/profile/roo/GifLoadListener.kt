/*
 * Makes a Glide GIF load play its animation only once. When that pass ends, PetAnimationCallback
 * receives the binding, level and host fragment and finishes the level-up sequence.
 */
package me.selledex.uc.module.profile.roo

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.gif.GifDrawable
import me.selledex.uc.databinding.FragmentRooProfileBinding

class GifLoadListener(
    private val binding: FragmentRooProfileBinding,
    private val level: Int?,
    private val host: RooProfileFragment
) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide's normal path.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // With one loop, the animation end callback fires after a single pass.
        resource.setLoopCount(1)
        resource.registerAnimationCallback(PetAnimationCallback(binding, level, host))
        // Returning false still lets Glide put the drawable into its target.
        return false
    }
}
