/*
 * Fills the newsFeedRepository field of a ReportNewsFeedDialogViewModel.ViewModel with an instance
 * from a Dagger Provider. The Provider is kept from construction, and injectMembers fetches an
 * instance each time it runs and hands it to the static setter.
 */
package me.selledex.uc.module.dialog.reportnewsfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class ReportNewsFeedDialogViewModel_ViewModel_MembersInjector implements MembersInjector<ReportNewsFeedDialogViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public ReportNewsFeedDialogViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<ReportNewsFeedDialogViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new ReportNewsFeedDialogViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportNewsFeedDialogViewModel.ViewModel instance) {
    // Each call does a fresh Provider lookup, so a repeated injection may replace the field with a
    // different object unless the Provider's binding is scoped.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(ReportNewsFeedDialogViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    // The field is assigned directly, so it must be visible from this package, and null is
    // accepted unchanged.
    instance.newsFeedRepository = newsFeedRepository;
  }
}
