/*
 * Injects three dependencies into a CitizenViewModel.ViewModel under Dagger's MembersInjector
 * contract, each from its own Provider kept since construction. The DidRepository and
 * PhotoVerificationManager are fetched immediately. The AuthMeManager is handed over as a Lazy, so
 * its Provider is not called during injection. The static setters let callers assign each field
 * directly, one at a time.
 */
package me.selledex.uc.module.profile.citizenverify;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.DidRepository;

public final class CitizenViewModel_ViewModel_MembersInjector implements MembersInjector<CitizenViewModel.ViewModel> {
  private final Provider<DidRepository> didRepositoryProvider;

  /**
   * Kept as a raw Provider; it is wrapped into a Lazy only inside injectMembers and is never
   * invoked directly here.
   */
  private final Provider<AuthMeManager> authMeManagerLazyProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  public CitizenViewModel_ViewModel_MembersInjector(
      Provider<DidRepository> didRepositoryProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
    this.authMeManagerLazyProvider = authMeManagerLazyProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
  }

  public static MembersInjector<CitizenViewModel.ViewModel> create(
      Provider<DidRepository> didRepositoryProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    return new CitizenViewModel_ViewModel_MembersInjector(didRepositoryProvider, authMeManagerLazyProvider, photoVerificationManagerProvider);
  }

  @Override
  public void injectMembers(CitizenViewModel.ViewModel instance) {
    injectDidRepository(instance, didRepositoryProvider.get());
    // DoubleCheck.lazy defers the Provider's get() until the view model first calls get() on the
    // Lazy. It then caches that result, so every later get() on this Lazy returns the same
    // AuthMeManager.
    injectAuthMeManagerLazy(instance, DoubleCheck.lazy(authMeManagerLazyProvider));
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
  }

  public static void injectDidRepository(CitizenViewModel.ViewModel instance,
      DidRepository didRepository) {
    instance.didRepository = didRepository;
  }

  public static void injectAuthMeManagerLazy(CitizenViewModel.ViewModel instance,
      Lazy<AuthMeManager> authMeManagerLazy) {
    instance.authMeManagerLazy = authMeManagerLazy;
  }

  public static void injectPhotoVerificationManager(CitizenViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }
}
