/*
 * Equips an AccountSettingActivityViewModel.ViewModel with a MeRepository, an AuthRepository and a
 * CustomLoginManager using Dagger's MembersInjector. The three providers are captured by create or
 * the constructor. Each injectMembers call pulls one value from each provider in a fixed order and
 * hands it to a static setter that writes the matching field directly.
 */
package me.selledex.uc.module.profile.accountsetting;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.CustomLoginManager;
import me.selledex.uc.remote.repository.AuthRepository;
import me.selledex.uc.remote.repository.MeRepository;

public final class AccountSettingActivityViewModel_ViewModel_MembersInjector implements MembersInjector<AccountSettingActivityViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomLoginManager> customLoginManagerProvider;

  /**
   * Stored as passed. A null provider is not rejected here and only fails at its get call during
   * injection.
   */
  public AccountSettingActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomLoginManager> customLoginManagerProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.customLoginManagerProvider = customLoginManagerProvider;
  }

  public static MembersInjector<AccountSettingActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomLoginManager> customLoginManagerProvider) {
    return new AccountSettingActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider, authRepositoryProvider, customLoginManagerProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivityViewModel.ViewModel instance) {
    // Order is me, auth, then login manager. If authRepositoryProvider.get throws, meRepository is
    // already assigned while customLoginManager keeps its prior value. A null instance still
    // triggers the first get before the setter fails with a NullPointerException.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCustomLoginManager(instance, customLoginManagerProvider.get());
  }

  public static void injectMeRepository(AccountSettingActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectAuthRepository(AccountSettingActivityViewModel.ViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Like the repository setters, this assigns the field directly, so the field cannot be private.
   * Calling it alone replaces only the login manager and leaves both repositories as they were.
   */
  public static void injectCustomLoginManager(AccountSettingActivityViewModel.ViewModel instance,
      CustomLoginManager customLoginManager) {
    instance.customLoginManager = customLoginManager;
  }
}
