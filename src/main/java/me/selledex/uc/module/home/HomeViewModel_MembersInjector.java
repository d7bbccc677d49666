/*
 * Fills ten fields of an existing HomeViewModel from Dagger Providers. These are
 * SharedPreferences, seven repositories, an ErrorConverter and a PhotoVerificationManager. The
 * constructor and create only store the Providers and fetch nothing. injectMembers then asks each
 * Provider for an instance in a fixed order and hands it to a matching public static setter that
 * writes one field. Those setters can also be called alone to set or replace a single dependency,
 * for example in a test.
 */
package me.selledex.uc.module.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.remote.repository.AnalyticsRepository;
import me.selledex.uc.remote.repository.DidRepository;
import me.selledex.uc.remote.repository.InstantMatchRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MissionRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;
import me.selledex.uc.remote.repository.TopicRepository;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Each Provider is held for the life of the injector and queried again on every injectMembers
   * call, not once at construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  private final Provider<DidRepository> didRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  /**
   * The parameters are positional and several share the Provider shape, so swapping two arguments
   * of different types fails to compile, but the order must match the fields written below.
   */
  public HomeViewModel_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<TopicRepository> topicRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<ErrorConverter> errorConverterProvider, Provider<DidRepository> didRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.didRepositoryProvider = didRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<TopicRepository> topicRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<ErrorConverter> errorConverterProvider, Provider<DidRepository> didRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    // This passes the same ten Providers in the same order as the constructor, with no checks, so
    // a null Provider only fails later when injectMembers calls get on it.
    return new HomeViewModel_MembersInjector(sharedPreferencesProvider, meRepositoryProvider, topicRepositoryProvider, newsFeedRepositoryProvider, missionRepositoryProvider, analyticsRepositoryProvider, instantMatchRepositoryProvider, errorConverterProvider, didRepositoryProvider, photoVerificationManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The ten fields are set from top to bottom, so if a Provider throws partway through, for
    // example the fifth, the first four fields are set and the last six keep their prior values.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectTopicRepository(instance, topicRepositoryProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMissionRepository(instance, missionRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectInstantMatchRepository(instance, instantMatchRepositoryProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
    injectDidRepository(instance, didRepositoryProvider.get());
    // This is the last field written, so code that runs after injection can count on all ten
    // fields having been assigned once this returns.
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
  }

  /**
   * Each setter is a bare field write, so the fields must be visible from this package, and null
   * is stored without complaint.
   */
  public static void injectSharedPreferences(HomeViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Like the other setters, this replaces any earlier value and does not touch the other nine
   * fields.
   */
  public static void injectMeRepository(HomeViewModel instance, MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectTopicRepository(HomeViewModel instance,
      TopicRepository topicRepository) {
    instance.topicRepository = topicRepository;
  }

  public static void injectNewsFeedRepository(HomeViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMissionRepository(HomeViewModel instance,
      MissionRepository missionRepository) {
    instance.missionRepository = missionRepository;
  }

  public static void injectAnalyticsRepository(HomeViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectInstantMatchRepository(HomeViewModel instance,
      InstantMatchRepository instantMatchRepository) {
    instance.instantMatchRepository = instantMatchRepository;
  }

  /**
   * The ErrorConverter comes from its own Provider like the repositories, so it is fetched fresh
   * on each injection unless its binding is scoped.
   */
  public static void injectErrorConverter(HomeViewModel instance, ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }

  public static void injectDidRepository(HomeViewModel instance, DidRepository didRepository) {
    instance.didRepository = didRepository;
  }

  public static void injectPhotoVerificationManager(HomeViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    // A second call overwrites photoVerificationManager, with no check against the value already
    // there.
    instance.photoVerificationManager = photoVerificationManager;
  }
}
