/*
 * Sets the meRepository field of an OnBoardingActivityViewModel.ViewModel from a stored
 * MeRepository provider, with one get() per injectMembers call.
 */
package me.selledex.uc.module.onboarding.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

public final class OnBoardingActivityViewModel_ViewModel_MembersInjector implements MembersInjector<OnBoardingActivityViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public OnBoardingActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<OnBoardingActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider) {
    return new OnBoardingActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivityViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it works without an injector instance but needs meRepository to
   * be non-private in this package; calling it again replaces the earlier value.
   */
  public static void injectMeRepository(OnBoardingActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
