/*
 * Supplies an AdsApi by passing a Retrofit instance from its provider to
 * NetworkModule.provideAdsApi. get resolves the Retrofit provider and calls the static
 * provideAdsApi, which works equally with a Retrofit already in hand. A null return from the
 * module fails in checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.AdsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAdsApiFactory implements Factory<AdsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAdsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsApi get() {
    // The Retrofit provider is resolved on every call, so the API object is built against
    // whichever Retrofit instance it returns at that moment.
    return provideAdsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAdsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAdsApiFactory(module, retrofitProvider);
  }

  public static AdsApi provideAdsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsApi(retrofit));
  }
}
