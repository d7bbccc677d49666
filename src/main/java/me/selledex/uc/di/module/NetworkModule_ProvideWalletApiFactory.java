/*
 * Supplies a WalletApi built by NetworkModule.provideWalletApi from a Retrofit fetched when get()
 * runs. Because the Retrofit is resolved on each call, each WalletApi is built from whatever
 * client and converters that binding yields at that moment.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.WalletApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWalletApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWalletApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWalletApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null WalletApi with a NullPointerException.
   */
  public static WalletApi provideWalletApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideWalletApi(retrofit));
  }
}
