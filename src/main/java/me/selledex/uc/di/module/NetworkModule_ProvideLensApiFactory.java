/*
 * Builds LensApi from a Retrofit via the stored NetworkModule; get() is the only path that
 * triggers the Retrofit lookup.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.LensApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLensApiFactory implements Factory<LensApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLensApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LensApi get() {
    // Because the Retrofit is resolved at call time, the factory can be created before any
    // Retrofit instance exists.
    return provideLensApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLensApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLensApiFactory(module, retrofitProvider);
  }

  public static LensApi provideLensApi(NetworkModule instance, Retrofit retrofit) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLensApi(retrofit));
  }
}
