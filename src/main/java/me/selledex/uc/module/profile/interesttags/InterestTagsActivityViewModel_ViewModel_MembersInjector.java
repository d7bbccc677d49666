/*
 * Gives an InterestTagsActivityViewModel.ViewModel both a UserRepository and a MeRepository under
 * Dagger's MembersInjector contract. Two Providers are stored at construction. injectMembers asks
 * each for a value and passes it to the matching static setter, which assigns the field directly.
 */
package me.selledex.uc.module.profile.interesttags;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class InterestTagsActivityViewModel_ViewModel_MembersInjector implements MembersInjector<InterestTagsActivityViewModel.ViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public InterestTagsActivityViewModel_ViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<InterestTagsActivityViewModel.ViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new InterestTagsActivityViewModel_ViewModel_MembersInjector(userRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(InterestTagsActivityViewModel.ViewModel instance) {
    // The UserRepository is injected first, then the MeRepository. Neither value is checked, so a
    // Provider that returns null leaves that field null.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set this single field without an injector instance.
   */
  public static void injectUserRepository(InterestTagsActivityViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMeRepository(InterestTagsActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
