/*
 * Fills the meRepository and newsFeedRepository fields of an existing
 * ReplyNewsFeedViewModel.ViewModel from two Dagger Providers. The constructor and create only keep
 * the Providers. injectMembers pulls one instance from each and routes it through the matching
 * public static setter, and other code can also call those setters to set a single field.
 */
package me.selledex.uc.module.dialog.replynewsfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class ReplyNewsFeedViewModel_ViewModel_MembersInjector implements MembersInjector<ReplyNewsFeedViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public ReplyNewsFeedViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider, Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<ReplyNewsFeedViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider, Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new ReplyNewsFeedViewModel_ViewModel_MembersInjector(meRepositoryProvider, newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(ReplyNewsFeedViewModel.ViewModel instance) {
    // Fields are set in this order, so if the MeRepository Provider throws, newsFeedRepository is
    // never assigned; if the second Provider throws, meRepository stays set.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectMeRepository(ReplyNewsFeedViewModel.ViewModel instance,
      MeRepository meRepository) {
    // This is a plain field write with no null check, so a null repository is stored as given.
    instance.meRepository = meRepository;
  }

  public static void injectNewsFeedRepository(ReplyNewsFeedViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
