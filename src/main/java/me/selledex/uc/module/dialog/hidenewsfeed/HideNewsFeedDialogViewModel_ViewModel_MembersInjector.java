/*
 * Gives an existing HideNewsFeedDialogViewModel.ViewModel its NewsFeedRepository: injectMembers
 * reads the stored provider and writes the result into the instance's field.
 */
package me.selledex.uc.module.dialog.hidenewsfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class HideNewsFeedDialogViewModel_ViewModel_MembersInjector implements MembersInjector<HideNewsFeedDialogViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public HideNewsFeedDialogViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<HideNewsFeedDialogViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new HideNewsFeedDialogViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(HideNewsFeedDialogViewModel.ViewModel instance) {
    // The provider is queried on every call, so two filled instances get the same repository or
    // different ones depending on how the provider is bound.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(HideNewsFeedDialogViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
