/*
 * Supplies the userRepository field of an existing UserViewModel, asking the held Provider for a
 * value on every injectMembers call and assigning it through the static setter.
 */
package me.selledex.uc.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.UserRepository;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Usable on its own to set the field without a provider, for example with a repository the
   * caller built itself.
   */
  public static void injectUserRepository(UserViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
