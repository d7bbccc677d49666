/*
 * Fills the topicRepository field of an already built PrivateKeyInputViewModel from a Dagger
 * Provider. create or the constructor binds the Provider once, and each injectMembers call asks it
 * for a TopicRepository and passes it to the static setter.
 */
package me.selledex.uc.module.dialog.privatekeyinput;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.TopicRepository;

public final class PrivateKeyInputViewModel_MembersInjector implements MembersInjector<PrivateKeyInputViewModel> {
  private final Provider<TopicRepository> topicRepositoryProvider;

  public PrivateKeyInputViewModel_MembersInjector(Provider<TopicRepository> topicRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  public static MembersInjector<PrivateKeyInputViewModel> create(
      Provider<TopicRepository> topicRepositoryProvider) {
    return new PrivateKeyInputViewModel_MembersInjector(topicRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivateKeyInputViewModel instance) {
    // get runs on every call, so injecting the same view model twice writes whatever the Provider
    // returns the second time.
    injectTopicRepository(instance, topicRepositoryProvider.get());
  }

  public static void injectTopicRepository(PrivateKeyInputViewModel instance,
      TopicRepository topicRepository) {
    // The field is written directly, so it must not be private, and a null argument is stored
    // unchanged.
    instance.topicRepository = topicRepository;
  }
}
