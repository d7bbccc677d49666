/*
 * The gas choice sheet: the chain's suggested fees at three speeds; a tap hands the level to the
 * HostFragment that opened it and closes the sheet.
 */
package com.zendetor.gui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.GasFeeLevel
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class ChooseGasDialogFragment : BottomSheetDialogFragment(R.layout.pn_fragment_choose_gas) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on the view's lifecycle, so the request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val fees = try {
                ParticleNetwork.evm.suggestedGasFees().result
            } catch (e: Exception) {
                // On failure the message is shown, or an empty one if it has none, and the rows
                // get neither text nor listeners.
                ToastyUtil.showError(e.message ?: "")
                return@launch
            }
            show(view.findViewById(R.id.tvLow), "Low", fees.low)
            show(view.findViewById(R.id.tvMedium), "Medium", fees.medium)
            show(view.findViewById(R.id.tvHigh), "High", fees.high)
        }
    }

    private fun show(view: TextView, label: String, level: GasFeeLevel) {
        // maxFeePerGas is shown as given: a level of 25 reads "Low  25 Gwei", with two spaces
        // after the label.
        view.text = "$label  ${level.maxFeePerGas} Gwei"
        // The level goes back only when the parent fragment is a HostFragment; otherwise it is
        // dropped, and the sheet closes either way.
        view.setOnClickListener {
            (parentFragment as? HostFragment)?.onGasChosen(level)
            dismiss()
        }
    }
}
