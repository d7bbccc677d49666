/*
 * Turns one-off UI events from the profile view model into actions on the fragment. Events are
 * collected only while the fragment is at least STARTED. Each event opens the NFT collections
 * screen, launches the NFT picker, or toggles the loading state.
 */
package me.selledex.uc.module.profile.me

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.module.nftcollections.NFTCollectionsActivity
import me.selledex.uc.module.profile.ProfileViewModel

class SetupBindingCoroutine(
    private val fragment: MeProfileFragment
) {
    /**
     * `repeatOnLifecycle` cancels collection when the fragment drops below STARTED and restarts it
     * on return. The call suspends until the lifecycle is destroyed, so the caller must launch it
     * in its own coroutine.
     */
    suspend fun run() = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getProfileViewModel().delegate().uiEvents.collect { event ->
            when (event) {
                is ProfileViewModel.UiEvent.NftsLoaded -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, NFTCollectionsActivity::class.java)

                    // The NFT list is copied into an `ArrayList` under "EXTRA_NFTS", and the
                    // event's count goes under "EXTRA_INDEX".
                    intent.putParcelableArrayListExtra(
                        "EXTRA_NFTS",
                        ArrayList(event.nfts)
                    )

                    intent.putExtra(
                        "EXTRA_INDEX",
                        event.count
                    )

                    context.startActivity(intent)
                }

                is ProfileViewModel.UiEvent.NftManagerHolder -> {
                    // The picker's result comes back through the fragment's
                    // `verificationLauncher`.
                    event.manager.launchPicker(
                        fragment.requireActivity(),
                        fragment.verificationLauncher
                    )
                }

                is ProfileViewModel.UiEvent.NftVisibility -> {
                    fragment.setLoading(event.enabled)
                }
            }
        }
    }
}
