/*
 * Sets the MeRepository and PhotoVerificationManager fields of an existing
 * DeleteAccountDialogViewModel.ViewModel. The two providers are kept from construction and read
 * only when injectMembers runs, and each result is handed to a static setter that assigns the
 * field directly.
 */
package me.selledex.uc.module.dialog.deleteaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.MeRepository;

public final class DeleteAccountDialogViewModel_ViewModel_MembersInjector implements MembersInjector<DeleteAccountDialogViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  public DeleteAccountDialogViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
  }

  public static MembersInjector<DeleteAccountDialogViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    return new DeleteAccountDialogViewModel_ViewModel_MembersInjector(
        meRepositoryProvider,
        photoVerificationManagerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountDialogViewModel.ViewModel instance) {
    // The repository is set before the manager. If the manager's provider fails, meRepository is
    // already assigned and photoVerificationManager is left untouched.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
  }

  /**
   * Can also be used alone to set one field; null is assigned without a check.
   */
  public static void injectMeRepository(DeleteAccountDialogViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectPhotoVerificationManager(DeleteAccountDialogViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }
}
