/*
 * Hands out the host activity's ViewModelStore when invoked, and throws if the fragment has no
 * activity.
 */
package me.selledex.uc.module.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
