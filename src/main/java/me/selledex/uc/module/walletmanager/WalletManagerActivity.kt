/*
 * Sets up an activity that passes two lazily created view models to WalletManagerScreen as its
 * Compose content.
 */
package me.selledex.uc.module.walletmanager

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import me.selledex.uc.module.profile.citizenverify.CitizenViewModel

/**
 * Hosts the wallet manager screen.
 */
class WalletManagerActivity : LocalizationActivity() {
	/**
	 * The concrete ViewModel class is built, but only the declared Type reaches the screen.
	 */
	private val walletManagerViewModel: WalletManagerViewModel.Type by viewModels<WalletManagerViewModel.ViewModel>()
	private val citizenViewModel: CitizenViewModel.Type by viewModels<CitizenViewModel.ViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			WalletManagerScreen(walletManagerViewModel, citizenViewModel)
		}
	}
}
