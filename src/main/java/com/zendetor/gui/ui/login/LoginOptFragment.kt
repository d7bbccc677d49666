/*
 * Shows a login-option dialog and forwards each tap to a caller-set LoginTypeCallBack. Social
 * buttons report a LoginType, and wallet buttons report a connector name string. The companion
 * show builds the fragment with an IsDismissActivity flag, initView reads it back, and onDismiss
 * finishes the host activity when it is true. initView also hides the EVM-only or Solana-only
 * section according to the chain type ParticleWallet reports. A callback set with setCallBack is
 * needed before the user taps, since with none every option button does nothing.
 */
package com.zendetor.gui.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zendetor.base.model.LoginType
import com.zendetor.gui.BaseDialogFragment
import com.zendetor.gui.PnFragmentLoginOptBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType

internal class LoginOptFragment : BaseDialogFragment(R.layout.pn_fragment_login_opt) {
    /**
     * Stays null until setCallBack is called, and the listeners use safe calls, so taps before
     * then are ignored.
     */
    private var callBack: LoginTypeCallBack? = null
    /**
     * Nullable because it comes from arguments, which may be absent; only an exact true makes
     * onDismiss finish the activity.
     */
    var isDismissActivity: Boolean? = false
    /**
     * Uses dismissAllowingStateLoss, so calling it after the host has saved its state does not
     * throw.
     */
    fun hide() {
        dismissAllowingStateLoss()
    }

    fun setCallBack(callBack: LoginTypeCallBack) {
        this.callBack = callBack
    }

    override fun initView() {
        super.initView()
        this.isDismissActivity = arguments?.getBoolean(KEY,false)
        // If reading the chain type or casting the binding throws, the exception is printed and
        // neither layout is hidden.
        try {
            // SOL hides the EVM-only section and EVM hides the Solana-only one; any other value
            // keeps both sections.
            when (ParticleWallet.getSupportChainType()) {
                SupportChainType.SOL -> {
                    (binding as PnFragmentLoginOptBinding).evmOnlyLayout.visibility = View.GONE
                }
                SupportChainType.EVM -> {
                    (binding as PnFragmentLoginOptBinding).solanaOnlyLayout.visibility = View.GONE
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for every way the dialog closes, including the close button and hide(), so the
     * activity-finishing rule applies to all of them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isDismissActivity == true){
            this.activity?.finish()
        }
    }

    /**
     * The close button dismisses without calling the callback; every other button reports its
     * choice but does not dismiss the dialog here.
     */
    override fun setListeners() {
        (binding as PnFragmentLoginOptBinding).closeButton.setOnClickListener { dismissAllowingStateLoss() }
        (binding as PnFragmentLoginOptBinding).emailLogin.setOnClickListener { callBack?.onLoginType(LoginType.EMAIL) }
        (binding as PnFragmentLoginOptBinding).phoneLogin.setOnClickListener { callBack?.onLoginType(LoginType.PHONE) }
        (binding as PnFragmentLoginOptBinding).googleLogin.setOnClickListener { callBack?.onLoginType(LoginType.GOOGLE) }
        (binding as PnFragmentLoginOptBinding).facebookLogin.setOnClickListener { callBack?.onLoginType(LoginType.FACEBOOK) }
        (binding as PnFragmentLoginOptBinding).twitterLogin.setOnClickListener { callBack?.onLoginType(LoginType.TWITTER) }
        (binding as PnFragmentLoginOptBinding).appleLogin.setOnClickListener { callBack?.onLoginType(LoginType.APPLE) }
        (binding as PnFragmentLoginOptBinding).discordLogin.setOnClickListener { callBack?.onLoginType(LoginType.DISCORD) }
        (binding as PnFragmentLoginOptBinding).githubLogin.setOnClickListener { callBack?.onLoginType(LoginType.GITHUB) }
        (binding as PnFragmentLoginOptBinding).twitchLogin.setOnClickListener { callBack?.onLoginType(LoginType.TWITCH) }
        (binding as PnFragmentLoginOptBinding).microsoftLogin.setOnClickListener { callBack?.onLoginType(LoginType.MICROSOFT) }
        (binding as PnFragmentLoginOptBinding).linkedinLogin.setOnClickListener { callBack?.onLoginType(LoginType.LINKEDIN) }
        (binding as PnFragmentLoginOptBinding).evmConnectLogin.setOnClickListener { callBack?.onLoginConnect("EVMConnect") }
        (binding as PnFragmentLoginOptBinding).metaMaskLogin.setOnClickListener { callBack?.onLoginConnect("MetaMask") }
        (binding as PnFragmentLoginOptBinding).rainbowLogin.setOnClickListener { callBack?.onLoginConnect("Rainbow") }
        (binding as PnFragmentLoginOptBinding).trustLogin.setOnClickListener { callBack?.onLoginConnect("Trust") }
        (binding as PnFragmentLoginOptBinding).imTokenLogin.setOnClickListener { callBack?.onLoginConnect("ImToken") }
        (binding as PnFragmentLoginOptBinding).bitKeepLogin.setOnClickListener { callBack?.onLoginConnect("BitKeep") }
        (binding as PnFragmentLoginOptBinding).walletConnectLogin.setOnClickListener { callBack?.onLoginConnect("WalletConnect") }
        (binding as PnFragmentLoginOptBinding).phantomLogin.setOnClickListener { callBack?.onLoginConnect("Phantom") }
    }

    companion object {
        private const val KEY = "IsDismissActivity"
        /**
         * Shows the dialog at once and returns the instance, so the caller can then set the
         * callback or call hide(); the flag is stored under KEY for initView to read.
         */
        fun show(fm: FragmentManager,isDismissActivity: Boolean = false): LoginOptFragment {
            val fragment = LoginOptFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY,isDismissActivity)
            fragment.arguments = bundle
            fragment.show(fm, "javaClass")
            return fragment
        }
    }
}
