/*
 * Sets the UserRepository field of a BlockListViewModel.ViewModel through Dagger's MembersInjector
 * contract. The value comes from a Provider stored when the injector is built and is written in by
 * a static setter.
 */
package me.selledex.uc.module.profile.blocklist;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.UserRepository;

public final class BlockListViewModel_ViewModel_MembersInjector implements MembersInjector<BlockListViewModel.ViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public BlockListViewModel_ViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BlockListViewModel.ViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new BlockListViewModel_ViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(BlockListViewModel.ViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so the field must be visible from this
   * package, and a null argument is stored as is.
   */
  public static void injectUserRepository(BlockListViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
