/*
 * Fills an existing ManageNewsFeedDialogViewModel.ViewModel with user, topic and news feed
 * repositories. The constructor or create keeps one provider per field. injectMembers resolves
 * them in that order and passes each one to a static setter that writes the field directly, so the
 * target fields must be reachable from this package.
 */
package me.selledex.uc.module.dialog.managenewsfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;
import me.selledex.uc.remote.repository.TopicRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class ManageNewsFeedDialogViewModel_ViewModel_MembersInjector implements MembersInjector<ManageNewsFeedDialogViewModel.ViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public ManageNewsFeedDialogViewModel_ViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  /**
   * Does the same as the constructor. No provider is checked for null here, so a missing one shows
   * up only when injectMembers calls get.
   */
  public static MembersInjector<ManageNewsFeedDialogViewModel.ViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new ManageNewsFeedDialogViewModel_ViewModel_MembersInjector(
        userRepositoryProvider,
        topicRepositoryProvider,
        newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageNewsFeedDialogViewModel.ViewModel instance) {
    // Each get happens at injection time, not at construction, so the same injector can serve many
    // instances. If one get throws, the fields set before it stay assigned.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTopicRepository(instance, topicRepositoryProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  /**
   * Can be called alone, for example to put in a test repository; the value, even null, is
   * assigned as given.
   */
  public static void injectUserRepository(ManageNewsFeedDialogViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTopicRepository(ManageNewsFeedDialogViewModel.ViewModel instance,
      TopicRepository topicRepository) {
    instance.topicRepository = topicRepository;
  }

  public static void injectNewsFeedRepository(ManageNewsFeedDialogViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
