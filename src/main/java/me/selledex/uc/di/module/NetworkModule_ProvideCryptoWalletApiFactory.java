/*
 * Turns a Retrofit into a CryptoWalletApi for injection, delegating the actual construction to
 * NetworkModule.provideCryptoWalletApi.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.CryptoWalletApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCryptoWalletApiFactory implements Factory<CryptoWalletApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and the provider; nothing is resolved until get() is called.
   */
  public NetworkModule_ProvideCryptoWalletApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CryptoWalletApi get() {
    // Each call resolves the Retrofit anew and invokes the module again; this class holds no
    // cached result.
    return provideCryptoWalletApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCryptoWalletApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCryptoWalletApiFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller already holding a module and a Retrofit can skip the provider; a null from
   * the module is rejected.
   */
  public static CryptoWalletApi provideCryptoWalletApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoWalletApi(retrofit));
  }
}
