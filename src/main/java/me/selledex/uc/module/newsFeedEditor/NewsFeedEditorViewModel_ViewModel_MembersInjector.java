/*
 * Wires six dependencies into NewsFeedEditorViewModel.ViewModel: shared preferences, four
 * repositories and an error converter. The providers are stored when the injector is built and are
 * resolved only inside injectMembers, one after another. Each resolved value goes through its own
 * static setter, which assigns the matching field on the view model directly. As a result, the
 * view model's fields are empty until injectMembers has run.
 */
package me.selledex.uc.module.newsFeedEditor;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.remote.repository.GeoRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;
import me.selledex.uc.remote.repository.TopicRepository;

public final class NewsFeedEditorViewModel_ViewModel_MembersInjector implements
        MembersInjector<NewsFeedEditorViewModel.ViewModel> {
  /**
   * Held as providers rather than values, so nothing is resolved until injectMembers runs, which
   * may be long after this object is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public NewsFeedEditorViewModel_ViewModel_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Factory with the same parameter order as the constructor. It is returned under the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<NewsFeedEditorViewModel.ViewModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new NewsFeedEditorViewModel_ViewModel_MembersInjector(sharedPreferencesProvider, meRepositoryProvider, geoRepositoryProvider, topicRepositoryProvider, newsFeedRepositoryProvider, errorConverterProvider);
  }

  /**
   * The six provider calls happen in the order below. If one throws, the fields before it have
   * already been replaced and the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(NewsFeedEditorViewModel.ViewModel instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectGeoRepository(instance, geoRepositoryProvider.get());
    injectTopicRepository(instance, topicRepositoryProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  /**
   * Each of these static setters writes one field directly and can be used on its own. For
   * example, a test instance can be given a specific SharedPreferences without running the other
   * five assignments.
   */
  public static void injectSharedPreferences(NewsFeedEditorViewModel.ViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectMeRepository(NewsFeedEditorViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectGeoRepository(NewsFeedEditorViewModel.ViewModel instance,
      GeoRepository geoRepository) {
    instance.geoRepository = geoRepository;
  }

  public static void injectTopicRepository(NewsFeedEditorViewModel.ViewModel instance,
      TopicRepository topicRepository) {
    instance.topicRepository = topicRepository;
  }

  public static void injectNewsFeedRepository(NewsFeedEditorViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  /**
   * Last in the injection order, so this field is set only after all five earlier providers have
   * returned without throwing.
   */
  public static void injectErrorConverter(NewsFeedEditorViewModel.ViewModel instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
