/*
 * Supplies an AnalyticsApi by giving a Retrofit instance from its provider to
 * NetworkModule.provideAnalyticsApi. get resolves that provider and passes the value to the static
 * provideAnalyticsApi, which can also be called directly. A null from the module is rejected by
 * checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.AnalyticsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnalyticsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    // Retrofit comes from the provider on each call; any sharing of instances depends on that
    // provider's scoping, not on this factory.
    return provideAnalyticsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi(retrofit));
  }
}
