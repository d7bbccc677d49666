/*
 * Click handler that opens the gas choice dialog in the host fragment's child fragment manager.
 */
package com.zendetor.gui

import android.view.View

class OpenDialogLambda(private val fragment: HostFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        ChooseGasDialogFragment().show(
            fragment.childFragmentManager,
            ChooseGasDialogFragment::javaClass.name
)
    }
}
