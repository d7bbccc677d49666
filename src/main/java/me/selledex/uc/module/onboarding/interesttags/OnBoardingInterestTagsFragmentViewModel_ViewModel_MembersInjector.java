/*
 * Sets the userRepository and meRepository fields of an
 * OnBoardingInterestTagsFragmentViewModel.ViewModel through Dagger's MembersInjector contract. The
 * two providers are captured once, when the injector is built. Each injectMembers call then takes
 * one value from each provider and passes it to a static setter that assigns the field directly.
 */
package me.selledex.uc.module.onboarding.interesttags;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class OnBoardingInterestTagsFragmentViewModel_ViewModel_MembersInjector implements MembersInjector<OnBoardingInterestTagsFragmentViewModel.ViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  /**
   * Providers are stored without null checks, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public OnBoardingInterestTagsFragmentViewModel_ViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<OnBoardingInterestTagsFragmentViewModel.ViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new OnBoardingInterestTagsFragmentViewModel_ViewModel_MembersInjector(userRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingInterestTagsFragmentViewModel.ViewModel instance) {
    // Fields are written in order, user then me. If userRepositoryProvider.get throws,
    // meRepository is never assigned. A null instance still runs the first get before the setter
    // fails on the assignment.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectUserRepository(OnBoardingInterestTagsFragmentViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMeRepository(OnBoardingInterestTagsFragmentViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
