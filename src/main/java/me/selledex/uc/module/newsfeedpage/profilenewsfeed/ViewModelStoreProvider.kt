/*
 * Turns the object returned by FragmentOwnerProvider into a ViewModelStoreOwner by casting. The
 * cast throws ClassCastException if that object is not one.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProvider: FragmentOwnerProvider
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
