/*
 * Routes a click by kind. Kind 0 dismisses the target popup and then calls the argument lambda.
 * Any other kind treats the target as a profile fragment and feeds the argument pet.
 */
package me.selledex.uc.libs.utils

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.profile.roo.RooProfileFragment
import me.selledex.uc.module.profile.roo.RooProfileFragmentViewModel

class ClickHandler(private val kind: Int, private val target: Any?, private val argument: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as PopupWindow).dismiss()
                (argument as (() -> Unit?)).invoke()
            }
            else -> {
                // The target and argument must match the types expected for the kind, or these
                // casts throw ClassCastException.
                val fragment = target as RooProfileFragment
                val pet = argument as NFTPet
                // The activity-scoped view model the fragment gets through activityViewModels.
                ViewModelProvider(fragment.requireActivity())[RooProfileFragmentViewModel.ViewModel::class.java].inputs.onFeed(pet)
            }
        }
    }
}
