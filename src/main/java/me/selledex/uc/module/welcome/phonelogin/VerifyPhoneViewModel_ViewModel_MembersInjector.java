/*
 * Sets the AuthRepository field of VerifyPhoneViewModel.ViewModel from a stored provider.
 * Construction only keeps the provider, and injectMembers resolves it and writes the field through
 * the static setter.
 */
package me.selledex.uc.module.welcome.phonelogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.AuthRepository;

public final class VerifyPhoneViewModel_ViewModel_MembersInjector implements MembersInjector<VerifyPhoneViewModel.ViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public VerifyPhoneViewModel_ViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<VerifyPhoneViewModel.ViewModel> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new VerifyPhoneViewModel_ViewModel_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneViewModel.ViewModel instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(VerifyPhoneViewModel.ViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
