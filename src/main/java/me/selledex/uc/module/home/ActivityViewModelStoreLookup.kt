/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity rather
 * than the fragment.
 */
package me.selledex.uc.module.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLookup(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
