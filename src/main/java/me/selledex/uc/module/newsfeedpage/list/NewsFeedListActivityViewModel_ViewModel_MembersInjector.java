/*
 * Injects NewsFeedListActivityViewModel.ViewModel with three dependencies resolved right away and
 * one, AuthMeManager, deferred behind a dagger Lazy. The constructor or create stores four
 * providers. injectMembers reads the first three immediately and assigns them through static
 * setters. The fourth provider is only wrapped, so no AuthMeManager is requested during injection.
 */
package me.selledex.uc.module.newsfeedpage.list;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class NewsFeedListActivityViewModel_ViewModel_MembersInjector implements MembersInjector<NewsFeedListActivityViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  /**
   * Although the name ends in Lazy, this is a plain Provider; it is wrapped into a Lazy in
   * injectMembers, not here.
   */
  private final Provider<AuthMeManager> authMeManagerLazyProvider;

  public NewsFeedListActivityViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
    this.authMeManagerLazyProvider = authMeManagerLazyProvider;
  }

  public static MembersInjector<NewsFeedListActivityViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    return new NewsFeedListActivityViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider, meRepositoryProvider, photoVerificationManagerProvider, authMeManagerLazyProvider);
  }

  @Override
  public void injectMembers(NewsFeedListActivityViewModel.ViewModel instance) {
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider the first time get() is invoked and
    // caches the result behind a lock. Later get() calls on that Lazy return the same
    // AuthMeManager, while each injectMembers call builds a new Lazy with its own cache.
    injectAuthMeManagerLazy(instance, DoubleCheck.lazy(authMeManagerLazyProvider));
  }

  public static void injectNewsFeedRepository(NewsFeedListActivityViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(NewsFeedListActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectPhotoVerificationManager(
      NewsFeedListActivityViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }

  /**
   * Takes a Lazy rather than an AuthMeManager, so the view model must call get() itself to reach
   * the manager.
   */
  public static void injectAuthMeManagerLazy(NewsFeedListActivityViewModel.ViewModel instance,
      Lazy<AuthMeManager> authMeManagerLazy) {
    instance.authMeManagerLazy = authMeManagerLazy;
  }
}
