package me.selledex.uc.libs.utils

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.profile.roo.FeedConsumablesCoroutine
import me.selledex.uc.module.profile.roo.RooProfileFragment

/**
 * Kind 0 takes a PopupWindow and a callback; any other kind takes a RooProfileFragment and an
 * NFTPet. Mismatched types throw ClassCastException.
 */
class ClickHandler(private val kind: Int, private val param1: Any?, private val param2: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (param1 as PopupWindow).dismiss()
                (param2 as (() -> Unit?)).invoke()
            }
            else -> {
                val fragment = param1 as RooProfileFragment
                val pet = param2 as NFTPet
                val viewModel = fragment.viewModel.self
                val consumables = viewModel.consumables
                // Feeding launches only once consumables are loaded; otherwise the click does
                // nothing.
                if (consumables != null) {
                    viewModel.viewModelScope.launch(block = FeedConsumablesCoroutine(viewModel, pet, consumables))
                }
            }
        }
    }
}
