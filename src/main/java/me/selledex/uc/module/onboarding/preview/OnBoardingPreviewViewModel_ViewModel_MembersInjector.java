/*
 * Assigns a NewsFeedRepository and a MeRepository to an OnBoardingPreviewViewModel.ViewModel using
 * Dagger's MembersInjector. The providers are captured by create or the constructor. Later,
 * injectMembers reads each provider once per call and routes the value through a static setter
 * that writes the field directly.
 */
package me.selledex.uc.module.onboarding.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class OnBoardingPreviewViewModel_ViewModel_MembersInjector implements MembersInjector<OnBoardingPreviewViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public OnBoardingPreviewViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<OnBoardingPreviewViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new OnBoardingPreviewViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingPreviewViewModel.ViewModel instance) {
    // The news feed field is set before the me field. A failure in either get leaves every later
    // field unassigned.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * The static setters can be called on their own with a ready value and skip the providers
   * entirely. Because they assign the field from another top-level class, the target fields cannot
   * be private.
   */
  public static void injectNewsFeedRepository(OnBoardingPreviewViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(OnBoardingPreviewViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
