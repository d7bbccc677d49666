/*
 * Injects one field, the AuthRepository of PasswordLoginViewModel.ViewModel, taking its value from
 * the provider held since construction each time injectMembers runs.
 */
package me.selledex.uc.module.welcome.passwordlogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.AuthRepository;

public final class PasswordLoginViewModel_ViewModel_MembersInjector implements MembersInjector<PasswordLoginViewModel.ViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PasswordLoginViewModel_ViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<PasswordLoginViewModel.ViewModel> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PasswordLoginViewModel_ViewModel_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(PasswordLoginViewModel.ViewModel instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing a null repository leaves the field
   * null; the static form lets a caller set it without building the injector.
   */
  public static void injectAuthRepository(PasswordLoginViewModel.ViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
