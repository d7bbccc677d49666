/*
 * Sets the WalletRepository and MeRepository fields of WalletViewModel.ViewModel from two
 * providers held since construction. injectMembers reads both providers in turn and passes each
 * value to a static setter that assigns the field directly, which requires those fields to be
 * non-private.
 */
package me.selledex.uc.module.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.WalletRepository;

public final class WalletViewModel_ViewModel_MembersInjector implements MembersInjector<WalletViewModel.ViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public WalletViewModel_ViewModel_MembersInjector(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<WalletViewModel.ViewModel> create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new WalletViewModel_ViewModel_MembersInjector(
        walletRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletViewModel.ViewModel instance) {
    injectWalletRepository(instance, walletRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectWalletRepository(WalletViewModel.ViewModel instance,
      WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }

  public static void injectMeRepository(WalletViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
