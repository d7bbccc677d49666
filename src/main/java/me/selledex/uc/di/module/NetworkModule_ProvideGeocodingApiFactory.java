/*
 * Provides GeocodingApi by passing the Retrofit resolved from retrofitProvider to
 * NetworkModule.provideGeocodingApi.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.GeocodingApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeocodingApiFactory implements Factory<GeocodingApi> {
  /**
   * The module instance whose provideGeocodingApi method does the actual construction; it is
   * shared by all calls.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeocodingApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingApi get() {
    // A fresh lookup and a fresh module call happen on every invocation; this class adds no
    // scoping.
    return provideGeocodingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeocodingApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeocodingApiFactory(module, retrofitProvider);
  }

  public static GeocodingApi provideGeocodingApi(NetworkModule instance, Retrofit retrofit) {
    // Null results are rejected by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingApi(retrofit));
  }
}
