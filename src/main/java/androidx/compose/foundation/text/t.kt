/*
 * Runs one of five deferred actions chosen by a_4 on the object in b. Case 0 evaluates h5 on an
 * optional m5, and case 1 delegates to ServiceProvider.b0. Case 2 resets a Boolean state to false.
 * Case 3 stops the activity's current player, and any other value yields a scope kept in a
 * ViewModel. Cases 2 and 3 fall through to return Unit.
 */
package androidx.compose.foundation.text

import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivity
import org.koin.androidx.scope.RetainedScopeActivity

class t(@JvmField val b: Any?, @JvmField val a_4: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.a_4) {
            // A null b yields false without running h5.
            0 -> return (b as m5?)?.let { h5(it, 0).invoke() as Boolean } ?: false
            1 -> return ServiceProvider.b0(b as ServicesRegistry)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (b as androidx.compose.runtime.h2<Boolean>).setValue(false)
            }
            3 -> {
                val activity = b as NewsFeedListActivity
                val viewModel = activity.getViewModel()
                // The player is paused before its reference is cleared. Clearing it first would
                // leave nothing to pause.
                viewModel.activePlayer?.pause()
                viewModel.activePlayer = null
            }
            else -> {
                // Returns the scope kept by the activity's retained view model, creating it on first use.
                val activity = b as RetainedScopeActivity
                org.koin.androidx.scope.b(activity)
                val holderClass = org.koin.androidx.scope.g::class
                org.koin.androidx.scope.c(activity)
                org.koin.androidx.scope.d(activity)
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = androidx.lifecycle.viewmodel.internal.g(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                )
                // The key joins the default-key prefix with the holder's qualified name, so every
                // call from the same activity's store gets the same holder instance.
                val qualifiedName = holderClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val holder = provider.a(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                    holderClass
                ) as org.koin.androidx.scope.g
                // The scope is created only on first use. Unlike the scope in s.kt, it has no
                // source object, since the holder outlives the activity instance.
                if (holder.a == null) {
                    holder.a = com.google.android.gms.internal.play_billing.o2.a(activity).a(
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.d.d(activity),
                        org.koin.core.qualifier.d(activity::class),
                        null,
                        org.koin.androidx.scope.a.b
                    )
                }
                return holder.a!!
            }
        }
        return Unit
    }
}
