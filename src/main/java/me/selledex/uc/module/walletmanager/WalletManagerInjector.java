package me.selledex.uc.module.walletmanager;

/**
 * The object returned by w() must implement this, because ContextAvailableListener casts to it and
 * calls inject.
 */
public interface WalletManagerInjector {
  void inject(WalletManagerActivity activity);
}
