/*
 * Provides MediaApi: get() obtains the Retrofit from its provider and passes it, along with the
 * held NetworkModule, to the static provideMediaApi.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MediaApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMediaApiFactory implements Factory<MediaApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given in final fields, so the factory is bound to one module and
   * one provider for its lifetime.
   */
  public NetworkModule_ProvideMediaApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    return provideMediaApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMediaApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMediaApiFactory(module, retrofitProvider);
  }

  public static MediaApi provideMediaApi(NetworkModule instance, Retrofit retrofit) {
    // Throws on a null MediaApi rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaApi(retrofit));
  }
}
