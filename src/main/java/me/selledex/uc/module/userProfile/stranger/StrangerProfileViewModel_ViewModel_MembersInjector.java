/*
 * Fills the three dependency fields of StrangerProfileViewModel.ViewModel from stored providers. A
 * caller builds the injector through create or the constructor, which only keep the providers,
 * then calls injectMembers on an existing instance. That method asks each provider for a value and
 * hands it to the matching static setter, which writes the field directly, so those fields cannot
 * be private. The static setters can also be called on their own to set one field without any
 * provider.
 */
package me.selledex.uc.module.userProfile.stranger;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.StrangerProfileRepository;

public final class StrangerProfileViewModel_ViewModel_MembersInjector implements MembersInjector<StrangerProfileViewModel.ViewModel> {
  private final Provider<StrangerProfileRepository> strangerProfileRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  /**
   * The providers are kept without being called, so nothing is resolved until injectMembers runs;
   * a null provider is not noticed here and only fails with a NullPointerException at injection
   * time.
   */
  public StrangerProfileViewModel_ViewModel_MembersInjector(
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    this.strangerProfileRepositoryProvider = strangerProfileRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
  }

  public static MembersInjector<StrangerProfileViewModel.ViewModel> create(
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    return new StrangerProfileViewModel_ViewModel_MembersInjector(
        strangerProfileRepositoryProvider, meRepositoryProvider, photoVerificationManagerProvider);
  }

  @Override
  public void injectMembers(StrangerProfileViewModel.ViewModel instance) {
    injectStrangerProfileRepository(instance, strangerProfileRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
  }

  public static void injectStrangerProfileRepository(StrangerProfileViewModel.ViewModel instance,
      StrangerProfileRepository strangerProfileRepository) {
    instance.strangerProfileRepository = strangerProfileRepository;
  }

  public static void injectMeRepository(StrangerProfileViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectPhotoVerificationManager(StrangerProfileViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }
}
