/*
 * Hands out a NotificationApi built by NetworkModule from a Retrofit. The Retrofit provider is
 * resolved when get() runs, not at construction. The constructor and create() only store their
 * arguments, so a provider that cannot yet deliver causes no failure until get() runs.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.NotificationApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  /**
   * Used both by get() and by direct callers. A null NotificationApi from the module is rejected
   * with a NullPointerException.
   */
  public static NotificationApi provideNotificationApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationApi(retrofit));
  }
}
