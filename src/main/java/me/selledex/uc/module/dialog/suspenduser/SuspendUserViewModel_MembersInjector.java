/*
 * Fills the userRepository field of a constructed SuspendUserViewModel from a Dagger Provider. The
 * Provider is stored once, and injectMembers fetches a UserRepository and passes it to the static
 * setter.
 */
package me.selledex.uc.module.dialog.suspenduser;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.UserRepository;

public final class SuspendUserViewModel_MembersInjector implements MembersInjector<SuspendUserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SuspendUserViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SuspendUserViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SuspendUserViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SuspendUserViewModel instance) {
    // The lookup repeats on each call, so injecting again replaces the field.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(SuspendUserViewModel instance,
      UserRepository userRepository) {
    // Direct assignment with no null check, so it must be reachable from this package.
    instance.userRepository = userRepository;
  }
}
