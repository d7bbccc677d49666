/*
 * Binds a ProfileState and the User stored under PARAM_PROFILE in the fragment arguments into the
 * friend profile layout.
 */
package me.selledex.uc.module.userProfile.friend

import android.os.Build
import android.os.Parcelable
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.model.User
import me.selledex.uc.module.userProfile.UserProfileViewModelContract

class ProfileBinder(
    private val fragment: FriendProfileFragment
) : Function1<UserProfileViewModelContract.ProfileState?, Unit> {
    override fun invoke(state: UserProfileViewModelContract.ProfileState?) {
        // A null state throws here, before the arguments are checked.
        state!!
        fragment.arguments?.let { arguments ->
            val user: User? = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PARAM_PROFILE", User::class.java)
            } else {
                arguments.getParcelable<Parcelable>("PARAM_PROFILE") as? User
            }
            // Missing arguments, User, binding or layout skip binding silently.
            user ?: return@let
            fragment.binding?.profileLayout?.let { layout ->
                ProfileViewBinders.bindProfile(
                    layout,
                    user,
                    state.nftPet,
                    state.meInterests,
                    state.peeks,
                    fragment.peekAdapter
                )
            }
        }
    }
}
