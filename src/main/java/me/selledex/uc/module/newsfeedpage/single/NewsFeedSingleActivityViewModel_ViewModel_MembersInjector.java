/*
 * Supplies a NewsFeedSingleActivityViewModel.ViewModel with its two repositories, its photo
 * verification manager and a deferred handle to AuthMeManager. The four providers are kept from
 * the constructor or create(). injectMembers takes one value from each and passes it to a matching
 * static setter that writes the target's field directly. The first three are fetched right away,
 * while AuthMeManager is wrapped so that nothing is fetched until the ViewModel asks for it.
 */
package me.selledex.uc.module.newsfeedpage.single;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class NewsFeedSingleActivityViewModel_ViewModel_MembersInjector implements MembersInjector<NewsFeedSingleActivityViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  /**
   * Despite its name this holds a plain Provider; the wrapping into a Lazy happens in
   * injectMembers.
   */
  private final Provider<AuthMeManager> authMeManagerLazyProvider;

  public NewsFeedSingleActivityViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
    this.authMeManagerLazyProvider = authMeManagerLazyProvider;
  }

  public static MembersInjector<NewsFeedSingleActivityViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    return new NewsFeedSingleActivityViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider, meRepositoryProvider, photoVerificationManagerProvider, authMeManagerLazyProvider);
  }

  @Override
  public void injectMembers(NewsFeedSingleActivityViewModel.ViewModel instance) {
    // Fields are set in this fixed order; if any get() throws, the fields after it stay unset.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and then returns that
    // same instance on later calls, guarded for use from several threads.
    injectAuthMeManagerLazy(instance, DoubleCheck.lazy(authMeManagerLazyProvider));
  }

  public static void injectNewsFeedRepository(NewsFeedSingleActivityViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(NewsFeedSingleActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectPhotoVerificationManager(
      NewsFeedSingleActivityViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }

  /**
   * Takes a Lazy rather than the manager itself, so a caller setting this field by hand must wrap
   * the manager too.
   */
  public static void injectAuthMeManagerLazy(NewsFeedSingleActivityViewModel.ViewModel instance,
      Lazy<AuthMeManager> authMeManagerLazy) {
    instance.authMeManagerLazy = authMeManagerLazy;
  }
}
