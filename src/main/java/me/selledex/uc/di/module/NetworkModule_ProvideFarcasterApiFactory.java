/*
 * Supplies FarcasterApi: the stored NetworkModule is asked to build it from whatever Retrofit
 * retrofitProvider yields at call time.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.FarcasterApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFarcasterApiFactory implements Factory<FarcasterApi> {
  private final NetworkModule module;

  /**
   * Held as a provider rather than a Retrofit so the lookup is deferred until get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFarcasterApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FarcasterApi get() {
    return provideFarcasterApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFarcasterApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFarcasterApiFactory(module, retrofitProvider);
  }

  public static FarcasterApi provideFarcasterApi(NetworkModule instance, Retrofit retrofit) {
    // Throws if the module returns null, so a FarcasterApi obtained through this path is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFarcasterApi(retrofit));
  }
}
