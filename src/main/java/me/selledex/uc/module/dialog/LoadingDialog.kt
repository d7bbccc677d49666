/*
 * Shows a loading dialog whose animation plays only while the fragment is resumed. onResume starts
 * the animation, and onPause pauses it before the base pause runs.
 */
package me.selledex.uc.module.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.selledex.uc.databinding.DialogLoadingBinding
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class LoadingDialog : BaseBindingDialogFragment<DialogLoadingBinding>() {
    override fun onCreateView(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        binding?.loadingAnimationView?.playAnimation()
    }

    override fun onPause() {
        binding?.loadingAnimationView?.pauseAnimation()
        super.onPause()
    }

    companion object {
        private const val TAG = "LoadingDialogFragment"

        /**
         * When show throws, the exception is passed to record and null is returned, so callers
         * must handle a null dialog.
         */
        fun show(fragmentManager: FragmentManager): LoadingDialog? {
            try {
                val dialog = LoadingDialog()
                dialog.show(fragmentManager, TAG)
                return dialog
            } catch (e: Exception) {
                e.record()
            }

            return null
        }
    }
}
