/*
 * Fills a SetupPasswordViewModel.ViewModel with an AuthRepository and a MeRepository through
 * Dagger's MembersInjector. The providers are captured at construction or through create. Each
 * injectMembers call reads both providers in turn and assigns the results through static setters
 * that write the fields directly.
 */
package me.selledex.uc.module.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.AuthRepository;
import me.selledex.uc.remote.repository.MeRepository;

public final class SetupPasswordViewModel_ViewModel_MembersInjector implements MembersInjector<SetupPasswordViewModel.ViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  /**
   * No null checks are made here. A missing provider fails later, at its get call inside
   * injectMembers.
   */
  public SetupPasswordViewModel_ViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<SetupPasswordViewModel.ViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new SetupPasswordViewModel_ViewModel_MembersInjector(authRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(SetupPasswordViewModel.ViewModel instance) {
    // Auth is injected before me. If authRepositoryProvider.get throws, meRepository stays at
    // whatever value it already held.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectAuthRepository(SetupPasswordViewModel.ViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectMeRepository(SetupPasswordViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
