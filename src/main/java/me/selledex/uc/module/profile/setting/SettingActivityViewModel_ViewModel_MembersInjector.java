/*
 * Fills three fields of an already-constructed SettingActivityViewModel.ViewModel from Dagger
 * providers. The constructor only stores the providers. Nothing is fetched until injectMembers
 * runs, which calls each provider's get() once and passes the result to the matching static
 * setter. The static setters can also be called on their own to set a single field by hand.
 */
package me.selledex.uc.module.profile.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.CustomLoginManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.MeRepository;

public final class SettingActivityViewModel_ViewModel_MembersInjector implements MembersInjector<SettingActivityViewModel.ViewModel> {
  /**
   * Held but never called here. Each injectMembers call asks again, so every injection gets
   * whatever the provider returns at that moment.
   */
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<CustomLoginManager> customLoginManagerProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  public SettingActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<CustomLoginManager> customLoginManagerProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.customLoginManagerProvider = customLoginManagerProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
  }

  public static MembersInjector<SettingActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<CustomLoginManager> customLoginManagerProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    return new SettingActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider, customLoginManagerProvider, photoVerificationManagerProvider);
  }

  @Override
  public void injectMembers(SettingActivityViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
    injectCustomLoginManager(instance, customLoginManagerProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
  }

  public static void injectMeRepository(SettingActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectCustomLoginManager(SettingActivityViewModel.ViewModel instance,
      CustomLoginManager customLoginManager) {
    instance.customLoginManager = customLoginManager;
  }

  public static void injectPhotoVerificationManager(SettingActivityViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }
}
