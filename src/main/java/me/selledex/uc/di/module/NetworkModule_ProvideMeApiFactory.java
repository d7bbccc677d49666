/*
 * Yields MeApi for injection, built by NetworkModule.provideMeApi from the Retrofit that
 * retrofitProvider returns when get() is invoked.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MeApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMeApiFactory implements Factory<MeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeApi get() {
    // Each call performs one Retrofit lookup and one module call, keeping no state between calls.
    return provideMeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMeApiFactory(module, retrofitProvider);
  }

  public static MeApi provideMeApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMeApi(retrofit));
  }
}
