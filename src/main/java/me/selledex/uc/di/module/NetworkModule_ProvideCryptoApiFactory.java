/*
 * Builds a CryptoApi for injection: get() pulls a Retrofit from retrofitProvider and passes it
 * with the held NetworkModule to provideCryptoApi.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.CryptoApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCryptoApiFactory implements Factory<CryptoApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCryptoApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CryptoApi get() {
    // No instance is kept, so every call repeats the module method and may yield a new CryptoApi.
    return provideCryptoApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCryptoApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCryptoApiFactory(module, retrofitProvider);
  }

  public static CryptoApi provideCryptoApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoApi(retrofit));
  }
}
