/*
 * Injects newsFeedRepository and meRepository into an existing
 * TopicOnBoardingActivityViewModel.ViewModel. The providers are stored at construction, and
 * injectMembers pulls one value from each, newsFeedRepository first. It then assigns the values
 * through static setters that write the fields directly. Those setters are public, so one
 * dependency can be replaced by hand without touching the other.
 */
package me.selledex.uc.module.unlockTopic;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class TopicOnBoardingActivityViewModel_ViewModel_MembersInjector implements MembersInjector<TopicOnBoardingActivityViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public TopicOnBoardingActivityViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<TopicOnBoardingActivityViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new TopicOnBoardingActivityViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(TopicOnBoardingActivityViewModel.ViewModel instance) {
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(TopicOnBoardingActivityViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    // The field must not be private, because it is written from outside the ViewModel class.
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(TopicOnBoardingActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
