/*
 * Supplies a LikeUsersActivityViewModel.ViewModel with four repositories (news feed, me, user and
 * stranger profile) through Dagger's MembersInjector contract. create and the constructor only
 * store one Provider per repository, so building the injector constructs none of them. Each
 * injectMembers call asks every provider for a value and passes it to a public static setter,
 * which assigns the matching package-visible field on the instance.
 */
package me.selledex.uc.module.likeList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;
import me.selledex.uc.remote.repository.StrangerProfileRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class LikeUsersActivityViewModel_ViewModel_MembersInjector implements MembersInjector<LikeUsersActivityViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StrangerProfileRepository> strangerProfileRepositoryProvider;

  /**
   * All four parameter types differ, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong repository. create forwards them in this same order.
   */
  public LikeUsersActivityViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.strangerProfileRepositoryProvider = strangerProfileRepositoryProvider;
  }

  public static MembersInjector<LikeUsersActivityViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider) {
    return new LikeUsersActivityViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider, meRepositoryProvider, userRepositoryProvider, strangerProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(LikeUsersActivityViewModel.ViewModel instance) {
    // Each provider's get runs once per call, in a fixed order: news feed, me, user, then stranger
    // profile. If one of them throws, the fields assigned before it stay set and the later ones
    // keep their prior values. Calling injectMembers twice on the same instance overwrites all
    // four fields with whatever the providers return the second time.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectStrangerProfileRepository(instance, strangerProfileRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(LikeUsersActivityViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(LikeUsersActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectUserRepository(LikeUsersActivityViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * A plain assignment with no null check, so a null argument leaves strangerProfileRepository
   * null. It can also be called on its own to replace just this one dependency.
   */
  public static void injectStrangerProfileRepository(LikeUsersActivityViewModel.ViewModel instance,
      StrangerProfileRepository strangerProfileRepository) {
    instance.strangerProfileRepository = strangerProfileRepository;
  }
}
