/*
 * One click listener serves two screens, and kind decides which: kind 0 starts a signer request on
 * the signer dialog's view model, and any other kind dismisses an image-mode fragment.
 */
package me.selledex.uc.module.home.farcasterSigner

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.module.newsfeedpage.imagemode.ImageModeFragment

class SignerClickListener(
    /** A [FarcasterSignerDialogFragment] for kind 0, otherwise an [ImageModeFragment]. */
    private val host: DialogFragment,
    /** 0 requests a signer on [FarcasterSignerDialogFragment]; anything else dismisses [ImageModeFragment]. */
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 requires the host to be this dialog type, because the cast fails for any
                // other host.
                val host = host as FarcasterSignerDialogFragment
                val viewModel = host.viewModelProvider.getSharedViewModel()
                // Runs in the view model's scope on its dispatcher, so the request outlives the
                // click and stops when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.createSignerUuidDeepLink()
                }
            }
            else -> (host as ImageModeFragment).dismiss()
        }
    }
}
