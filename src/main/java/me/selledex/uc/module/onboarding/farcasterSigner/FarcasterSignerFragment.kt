/*
 * Onboarding fragment bound to the Farcaster signer layout; its onCreateView override has an empty
 * body, adding no setup.
 */
package me.selledex.uc.module.onboarding.farcasterSigner

import android.os.Bundle
import me.selledex.uc.databinding.FragmentOnBoardingFarcasterSignerBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class FarcasterSignerFragment: BaseBindingFragment<FragmentOnBoardingFarcasterSignerBinding>() {

    override fun onCreateView(savedInstanceState: Bundle?) {
    }
}
