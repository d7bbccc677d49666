/*
 * Fills an existing LikeLimitViewModel with a SharedPreferences, a NewsFeedRepository and a
 * MeRepository. Unlike the other injectors in this document, it targets LikeLimitViewModel itself
 * rather than a nested ViewModel class. Providers are stored at construction and resolved only in
 * injectMembers, where each value goes to a static setter that assigns the field.
 */
package me.selledex.uc.module.dialog.likelimit;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class LikeLimitViewModel_MembersInjector implements MembersInjector<LikeLimitViewModel> {
  /**
   * SharedPreferences comes from the injection graph just as the repositories do, so this
   * provider's binding decides which SharedPreferences instance the view model gets.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public LikeLimitViewModel_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<LikeLimitViewModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new LikeLimitViewModel_MembersInjector(
        sharedPreferencesProvider,
        newsFeedRepositoryProvider,
        meRepositoryProvider);
  }

  @Override
  public void injectMembers(LikeLimitViewModel instance) {
    // The order is preferences, then news feed, then me. If a provider throws, only the fields
    // before it have been assigned.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check; it can be called alone to replace just the
   * preferences.
   */
  public static void injectSharedPreferences(LikeLimitViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNewsFeedRepository(LikeLimitViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(LikeLimitViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
