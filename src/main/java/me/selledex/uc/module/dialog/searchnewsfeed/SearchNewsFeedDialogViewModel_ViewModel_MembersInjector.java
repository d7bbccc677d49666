/*
 * Fills the newsFeedRepository field of a SearchNewsFeedDialogViewModel.ViewModel from a Dagger
 * Provider given at construction. injectMembers takes one instance per call and writes it through
 * the public static setter, which can also be used alone.
 */
package me.selledex.uc.module.dialog.searchnewsfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class SearchNewsFeedDialogViewModel_ViewModel_MembersInjector implements MembersInjector<SearchNewsFeedDialogViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public SearchNewsFeedDialogViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<SearchNewsFeedDialogViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new SearchNewsFeedDialogViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchNewsFeedDialogViewModel.ViewModel instance) {
    // The Provider is asked again on every injection, so repeated calls are not cached here, and
    // any sharing of instances depends on the binding's scope.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(SearchNewsFeedDialogViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    // The field is overwritten with no check, so a null argument clears it.
    instance.newsFeedRepository = newsFeedRepository;
  }
}
