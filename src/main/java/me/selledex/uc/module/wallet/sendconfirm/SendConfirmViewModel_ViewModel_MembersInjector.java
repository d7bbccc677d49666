/*
 * Sets the single WalletRepository field of SendConfirmViewModel.ViewModel: create stores the
 * provider, and injectMembers asks it for a value and assigns it through injectWalletRepository.
 */
package me.selledex.uc.module.wallet.sendconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.WalletRepository;

public final class SendConfirmViewModel_ViewModel_MembersInjector implements MembersInjector<SendConfirmViewModel.ViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public SendConfirmViewModel_ViewModel_MembersInjector(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static MembersInjector<SendConfirmViewModel.ViewModel> create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new SendConfirmViewModel_ViewModel_MembersInjector(walletRepositoryProvider);
  }

  @Override
  public void injectMembers(SendConfirmViewModel.ViewModel instance) {
    injectWalletRepository(instance, walletRepositoryProvider.get());
  }

  public static void injectWalletRepository(SendConfirmViewModel.ViewModel instance,
      WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }
}
