/*
 * Returns the view model store of the lazily held owner, resolving that owner only when invoked
 * rather than at construction.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
