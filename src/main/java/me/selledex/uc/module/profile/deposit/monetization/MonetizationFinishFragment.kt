/*
 * Last screen of the monetization flow; its button pops the top back-stack entry of the host at
 * once, which returns to the previous screen.
 */
package me.selledex.uc.module.profile.deposit.monetization

import android.os.Bundle
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.databinding.FragmentMonetizationFinishBinding

class MonetizationFinishFragment : BaseBindingFragment<FragmentMonetizationFinishBinding>() {

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        // While the binding is null, no listener is set.
        binding?.button?.setOnClickListener {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    companion object {
        const val TAG = "MonetizationFinishFragment"
    }

}
