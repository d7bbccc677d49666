/*
 * Dispatches a one-argument callback on an integer kind by casting both the target and the
 * incoming value to the types that kind expects; a mismatched target or value throws
 * ClassCastException.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.databinding.LayoutProfileNftCollectionsBinding
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.module.userProfile.friend.FriendProfileFragment

// Shared callback: kind 0 closes the avatar screen, any other kind binds the
// NFT collections of a friend's profile.
internal class ChangeAvatarCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Unit value, and the cast only checks that type before
                // finishing.
                value as Unit
                (target as ChangeAvatarActivity).finish()
            }
            else -> {
                val fragment = target as FriendProfileFragment
                val list = value as List<*>
                // The ?. chain yields null if any binding level is absent, and that null is handed
                // to the binder.
                val nftCollections: LayoutProfileNftCollectionsBinding? =
                    fragment.binding?.layoutProfile?.layoutNftCollections
                ProfileViewBinders.bindNftCollections(nftCollections, fragment.nftCollectionsAdapter, list)
            }
        }
    }
}
