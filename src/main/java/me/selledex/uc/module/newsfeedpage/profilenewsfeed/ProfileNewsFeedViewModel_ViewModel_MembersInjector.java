/*
 * Fills the newsFeedRepository field of a ProfileNewsFeedViewModel.ViewModel from a Provider held
 * since construction. injectMembers pulls one repository from the provider each time it runs and
 * hands it to the static setter. That setter writes the field directly, so the field must be
 * visible from this package.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class ProfileNewsFeedViewModel_ViewModel_MembersInjector implements MembersInjector<ProfileNewsFeedViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public ProfileNewsFeedViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<ProfileNewsFeedViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new ProfileNewsFeedViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileNewsFeedViewModel.ViewModel instance) {
    // Calls get() on every injection, so two ViewModels share a repository only if the provider
    // returns the same one.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(ProfileNewsFeedViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
