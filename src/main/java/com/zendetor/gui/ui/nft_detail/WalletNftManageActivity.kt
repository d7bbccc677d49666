/*
 * Lets the user toggle the hiding of suspicious NFTs. onCreate shows the stored
 * ParticleWalletSetting value on the switch, and each tap flips that value, saves it, then redraws
 * the switch; the back button finishes the activity.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftManageActivityBinding
import com.zendetor.gui.WalletNftViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting

internal class WalletNftManageActivity : BaseActivity<WalletNftManageActivityBinding>(R.layout.pn_activity_wallet_nft_manage) {

    private val viewModel by viewModels<WalletNftViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivHiddenSuspiciousNFT.setSwitchState(ParticleWalletSetting.isHideSuspiciousNFT)
    }

    override fun setListeners() {
        binding.ivHiddenSuspiciousNFT.setSafeOnClickListener {
            // Reads the saved setting rather than the switch, so the stored value decides the new
            // state, for example stored false becomes true.
            val hide = !ParticleWalletSetting.isHideSuspiciousNFT
            ParticleWalletSetting.isHideSuspiciousNFT = hide
            binding.ivHiddenSuspiciousNFT.setSwitchState(hide)
        }
        binding.ivBack.setOnClickListener { onBackClick(this) }
    }

    /**
     * Nothing to set up here; the switch state is applied in onCreate.
     */
    override fun initView() {
    }


    companion object {
        private fun onBackClick(activity: WalletNftManageActivity) {
            activity.finish()
        }
    }
}
