/*
 * Callback that ignores its key and Bundle and shows the unlock popup on the home root layout,
 * with goToLikes as its action; it skips the popup when the binding or layout is null.
 */
package me.selledex.uc.module.home

import android.os.Bundle
import me.selledex.uc.libs.utils.ProfileViewBinders

class HomeBannerSetup(private val fragment: HomeFragment): (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        fragment.binding?.rootLayout?.let {
            ProfileViewBinders.instance.showUnlockPopup(fragment.requireContext(), it, fragment::goToLikes)
        }
    }
}
