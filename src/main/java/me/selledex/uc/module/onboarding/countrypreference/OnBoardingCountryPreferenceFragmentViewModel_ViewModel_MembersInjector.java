/*
 * Hands an OnBoardingCountryPreferenceFragmentViewModel.ViewModel a UserRepository, a MeRepository
 * and an Android SharedPreferences. The three providers arrive together through the constructor or
 * create(), in that order. injectMembers fetches one value from each and stores it through the
 * matching static setter, which assigns the target field directly. Because the three provider
 * types all differ, passing them to create() in the wrong order fails to compile.
 */
package me.selledex.uc.module.onboarding.countrypreference;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector implements MembersInjector<OnBoardingCountryPreferenceFragmentViewModel.ViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnBoardingCountryPreferenceFragmentViewModel.ViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector(userRepositoryProvider, meRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnBoardingCountryPreferenceFragmentViewModel.ViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    // Set last, after both repositories; each injection calls get() again rather than reusing a
    // value kept by this injector.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectUserRepository(
      OnBoardingCountryPreferenceFragmentViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMeRepository(
      OnBoardingCountryPreferenceFragmentViewModel.ViewModel instance, MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  /**
   * Like the other setters, it overwrites any value already in the field and does no null check.
   */
  public static void injectSharedPreferences(
      OnBoardingCountryPreferenceFragmentViewModel.ViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
