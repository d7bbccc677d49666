/*
 * The gas part of the wallet's send screen: shows the chosen maximum fee per gas, and a tap on the
 * gas row opens the gas choice sheet (OpenDialogLambda).
 */
package com.zendetor.gui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendetor.api.infrastructure.net.data.resp.GasFeeLevel

class HostFragment : Fragment(R.layout.pn_fragment_host) {
    /** The fee level the user chose; null until one is chosen. */
    var gasFeeLevel: GasFeeLevel? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.llGas).setOnClickListener(OpenDialogLambda(this)::invoke)
    }

    fun onGasChosen(level: GasFeeLevel) {
        gasFeeLevel = level
        view?.findViewById<TextView>(R.id.tvGas)?.text = "${level.maxFeePerGas} Gwei"
    }
}
