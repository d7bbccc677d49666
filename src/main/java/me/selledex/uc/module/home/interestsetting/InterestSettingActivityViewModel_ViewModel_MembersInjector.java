/*
 * Fills the two repository fields of an InterestSettingActivityViewModel.ViewModel after the
 * object already exists, through Dagger's MembersInjector contract. The constructor or create
 * stores one Provider per field. injectMembers asks each provider for a value and forwards it to a
 * static setter that writes the target's field directly.
 */
package me.selledex.uc.module.home.interestsetting;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.TopicRepository;

public final class InterestSettingActivityViewModel_ViewModel_MembersInjector implements MembersInjector<InterestSettingActivityViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  public InterestSettingActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  public static MembersInjector<InterestSettingActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider) {
    return new InterestSettingActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider, topicRepositoryProvider);
  }

  @Override
  public void injectMembers(InterestSettingActivityViewModel.ViewModel instance) {
    // The me repository is assigned before the topic repository. If the topic provider throws,
    // meRepository stays set and topicRepository keeps its previous value.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectTopicRepository(instance, topicRepositoryProvider.get());
  }

  public static void injectMeRepository(InterestSettingActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectTopicRepository(InterestSettingActivityViewModel.ViewModel instance,
      TopicRepository topicRepository) {
    instance.topicRepository = topicRepository;
  }
}
