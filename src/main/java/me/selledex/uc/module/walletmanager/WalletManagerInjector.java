package me.selledex.uc.module.walletmanager;

/**
 * The object returned by generatedComponent() must implement this, because ContextAvailableListener casts to it and
 * calls inject.
 */
public interface WalletManagerInjector {
  void injectWalletManagerActivity(WalletManagerActivity activity);
}
