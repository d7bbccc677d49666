/*
 * Dispatches clicks by action number. Action 0 forwards button 1 to HomeFragment, and action 1
 * starts BioEditorActivity from EditProfileFragment's context. Any other value closes
 * WelcomeFragment's dialog and selects the MITAKE login provider.
 */
package me.selledex.uc.module.home

import android.view.View
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.profile.bioeditor.BioEditorActivity
import me.selledex.uc.module.profile.edit.EditProfileFragment
import me.selledex.uc.module.welcome.LoginProvider
import me.selledex.uc.module.welcome.WelcomeFragment

class HomeMenuClickListener(private val fragment: BaseBindingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as HomeFragment).onButtonClick(1)
            1 -> (fragment as EditProfileFragment).requireContext().startActivity(BioEditorActivity::class.java)
            else -> {
                fragment as WelcomeFragment
                // The dialog is dismissed and its reference cleared before the provider is chosen.
                fragment.alertDialog?.dismiss()
                fragment.alertDialog = null
                fragment.viewModel.relays.selectLoginProvider(LoginProvider.MITAKE)
            }
        }
    }
}
