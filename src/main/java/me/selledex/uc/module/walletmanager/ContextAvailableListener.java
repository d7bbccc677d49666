/*
 * Runs field injection for a WalletManagerActivity once its context is available. The injected
 * flag is set before injectWalletManagerActivity is called, so a repeated callback returns early
 * and injection happens at most once per activity instance.
 */
package me.selledex.uc.module.walletmanager;

import androidx.activity.ComponentActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_WalletManagerActivity activity;

  public ContextAvailableListener(Hilt_WalletManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    Hilt_WalletManagerActivity hilt_walletManagerActivity = this.activity;
    if (hilt_walletManagerActivity.injected) {
      return;
    }
    hilt_walletManagerActivity.injected = true;
    ((WalletManagerInjector) hilt_walletManagerActivity.generatedComponent()).injectWalletManagerActivity((WalletManagerActivity) hilt_walletManagerActivity);
  }
}
