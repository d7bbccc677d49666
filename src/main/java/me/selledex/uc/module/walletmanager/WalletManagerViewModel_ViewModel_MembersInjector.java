/*
 * Supplies WalletManagerViewModel.ViewModel with its wallet, user and crypto wallet repositories.
 * The three providers are captured at construction and used only when injectMembers runs. Each
 * value then goes through its own static setter, so the field writes happen one at a time in a
 * fixed order. Calling a setter directly sets just that field and leaves the other two as they
 * were.
 */
package me.selledex.uc.module.walletmanager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.CryptoWalletRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.WalletRepository;

public final class WalletManagerViewModel_ViewModel_MembersInjector implements MembersInjector<WalletManagerViewModel.ViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<CryptoWalletRepository> cryptoWalletRepositoryProvider;

  public WalletManagerViewModel_ViewModel_MembersInjector(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<CryptoWalletRepository> cryptoWalletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.cryptoWalletRepositoryProvider = cryptoWalletRepositoryProvider;
  }

  public static MembersInjector<WalletManagerViewModel.ViewModel> create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<CryptoWalletRepository> cryptoWalletRepositoryProvider) {
    return new WalletManagerViewModel_ViewModel_MembersInjector(
        walletRepositoryProvider, meRepositoryProvider, cryptoWalletRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletManagerViewModel.ViewModel instance) {
    injectWalletRepository(instance, walletRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectCryptoWalletRepository(instance, cryptoWalletRepositoryProvider.get());
  }

  public static void injectWalletRepository(WalletManagerViewModel.ViewModel instance,
      WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }

  public static void injectMeRepository(WalletManagerViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  /**
   * Writes only the crypto wallet field, and the other setters leave it untouched, so a caller
   * bypassing injectMembers must set it separately.
   */
  public static void injectCryptoWalletRepository(WalletManagerViewModel.ViewModel instance,
      CryptoWalletRepository cryptoWalletRepository) {
    instance.cryptoWalletRepository = cryptoWalletRepository;
  }
}
