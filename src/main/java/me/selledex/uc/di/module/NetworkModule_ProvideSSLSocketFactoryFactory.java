/*
 * Creates an SSLSocketFactory from a TrustManager array. The array is fetched from its provider on
 * each get() and passed to NetworkModule.provideSSLSocketFactory. The array type matches what
 * NetworkModule_ProvideTrustManagersFactory returns, and that factory needs a Context, so building
 * a socket factory can reach back to the Context binding.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class NetworkModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  private final Provider<TrustManager[]> trustManagersProvider;

  public NetworkModule_ProvideSSLSocketFactoryFactory(NetworkModule module,
      Provider<TrustManager[]> trustManagersProvider) {
    this.module = module;
    this.trustManagersProvider = trustManagersProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return provideSSLSocketFactory(module, trustManagersProvider.get());
  }

  public static NetworkModule_ProvideSSLSocketFactoryFactory create(NetworkModule module,
      Provider<TrustManager[]> trustManagersProvider) {
    return new NetworkModule_ProvideSSLSocketFactoryFactory(module, trustManagersProvider);
  }

  /**
   * The array is used exactly as the provider returned it. The null check covers only the returned
   * socket factory, not the array or its entries.
   */
  public static SSLSocketFactory provideSSLSocketFactory(NetworkModule module,
      TrustManager[] trustManagers) {
    return Preconditions.checkNotNullFromProvides(module.provideSSLSocketFactory(trustManagers));
  }
}
