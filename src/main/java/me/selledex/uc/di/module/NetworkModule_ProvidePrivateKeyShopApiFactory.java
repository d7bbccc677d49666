/*
 * Gives the graph a PrivateKeyShopApi made by NetworkModule from a Retrofit. The factory only
 * forwards: it takes the Retrofit from its provider when get() is called and never stores the
 * result. Scoping outside this class therefore decides whether callers see one instance or many.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.PrivateKeyShopApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePrivateKeyShopApiFactory implements Factory<PrivateKeyShopApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePrivateKeyShopApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivateKeyShopApi get() {
    return providePrivateKeyShopApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePrivateKeyShopApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePrivateKeyShopApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException when the module yields null, which keeps null out of injected
   * fields.
   */
  public static PrivateKeyShopApi providePrivateKeyShopApi(NetworkModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providePrivateKeyShopApi(retrofit));
  }
}
