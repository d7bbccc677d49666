/*
 * Fills an OnBoardingBasicInfoFragmentViewModel.ViewModel with a MeRepository and a
 * UserRepository. Each injectMembers call takes one value from each stored provider and passes it
 * to a static setter that writes the matching field directly.
 */
package me.selledex.uc.module.onboarding.basicinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class OnBoardingBasicInfoFragmentViewModel_ViewModel_MembersInjector implements MembersInjector<OnBoardingBasicInfoFragmentViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  /**
   * Supplies the UserRepository that ends up in the target's userResult field; the provider is
   * named after that field, not after its type.
   */
  private final Provider<UserRepository> userResultProvider;

  public OnBoardingBasicInfoFragmentViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<UserRepository> userResultProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.userResultProvider = userResultProvider;
  }

  public static MembersInjector<OnBoardingBasicInfoFragmentViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<UserRepository> userResultProvider) {
    return new OnBoardingBasicInfoFragmentViewModel_ViewModel_MembersInjector(meRepositoryProvider, userResultProvider);
  }

  @Override
  public void injectMembers(OnBoardingBasicInfoFragmentViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
    // Runs after the MeRepository is set, so if meRepositoryProvider.get() throws, userResult
    // keeps whatever value it held before.
    injectUserResult(instance, userResultProvider.get());
  }

  public static void injectMeRepository(OnBoardingBasicInfoFragmentViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectUserResult(OnBoardingBasicInfoFragmentViewModel.ViewModel instance,
      UserRepository userResult) {
    instance.userResult = userResult;
  }
}
