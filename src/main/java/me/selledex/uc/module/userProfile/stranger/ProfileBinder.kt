/*
 * Binds the stranger's profile view when a ProfileState arrives, pairing the user taken from the
 * fragment's arguments with the state's NFT pet, interests and peeks.
 */
package me.selledex.uc.module.userProfile.stranger

import android.os.Build
import android.os.Parcelable
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.module.userProfile.ProfileState

class ProfileBinder(private val fragment: StrangerProfileFragment) : (ProfileState) -> Unit {
    override fun invoke(profileState: ProfileState) {
        // A missing piece (arguments, profile, user, binding or its c) ends the call without
        // binding anything.
        val args = fragment.arguments ?: return
        // On older API levels the profile is read from PARAM_PROFILE, and the safe cast treats any
        // non-StrangerProfile value as missing.
        val profile = if (Build.VERSION.SDK_INT >= 33) androidx.camera.camera2.internal.compat.params.b.a(args) as StrangerProfile? else args.getParcelable<Parcelable>("PARAM_PROFILE") as? StrangerProfile
        val user = profile?.user ?: return
        val binding = fragment.binding ?: return
        val c = binding.c ?: return
        ProfileViewBinders.bindProfile(c, user, profileState.nftPet, profileState.meInterests, profileState.peeks, fragment.peekAdapter)
    }
}
