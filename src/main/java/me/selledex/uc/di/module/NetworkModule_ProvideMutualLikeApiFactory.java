/*
 * Supplies MutualLikeApi by taking a Retrofit from retrofitProvider and passing it to
 * NetworkModule.provideMutualLikeApi whenever get() is called.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MutualLikeApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMutualLikeApiFactory implements Factory<MutualLikeApi> {
  /**
   * Single module instance used for every call; its provideMutualLikeApi method decides how the
   * API is built.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMutualLikeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MutualLikeApi get() {
    return provideMutualLikeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMutualLikeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMutualLikeApiFactory(module, retrofitProvider);
  }

  public static MutualLikeApi provideMutualLikeApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is refused with an exception, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMutualLikeApi(retrofit));
  }
}
