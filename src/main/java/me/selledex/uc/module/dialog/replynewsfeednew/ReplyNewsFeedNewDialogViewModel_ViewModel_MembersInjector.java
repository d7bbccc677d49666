/*
 * Fills the meRepository and newsFeedRepository fields of a
 * ReplyNewsFeedNewDialogViewModel.ViewModel that already exists. The two Providers are stored at
 * construction. Each injectMembers call asks both for instances and writes them through public
 * static setters, which other code may also call on their own to replace one field.
 */
package me.selledex.uc.module.dialog.replynewsfeednew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class ReplyNewsFeedNewDialogViewModel_ViewModel_MembersInjector implements MembersInjector<ReplyNewsFeedNewDialogViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public ReplyNewsFeedNewDialogViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider, Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<ReplyNewsFeedNewDialogViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider, Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new ReplyNewsFeedNewDialogViewModel_ViewModel_MembersInjector(meRepositoryProvider, newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(ReplyNewsFeedNewDialogViewModel.ViewModel instance) {
    // Order matters only on failure: if the first Provider throws, newsFeedRepository stays
    // unassigned, while a failure in the second leaves meRepository already set.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectMeRepository(ReplyNewsFeedNewDialogViewModel.ViewModel instance,
      MeRepository meRepository) {
    // The assignment does not check for null and does not look at any value already in the field,
    // so a second call overwrites it.
    instance.meRepository = meRepository;
  }

  public static void injectNewsFeedRepository(ReplyNewsFeedNewDialogViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
