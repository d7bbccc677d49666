/*
 * Supplies the CreationExtras used when creating view models. It resolves the lazy owner only when
 * invoked, returns that owner's default creation extras if it has a default factory, and returns
 * CreationExtras.Empty otherwise.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
