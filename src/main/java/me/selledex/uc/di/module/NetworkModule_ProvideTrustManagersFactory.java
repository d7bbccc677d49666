/*
 * Produces the TrustManager array that the SSLSocketFactory factory takes as input, built from a
 * Context by NetworkModule.provideTrustManagers. Each get() returns whatever array the module
 * builds on that call, and the factory keeps no reference to it.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

public final class NetworkModule_ProvideTrustManagersFactory implements Factory<TrustManager[]> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTrustManagersFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustManager[] get() {
    return provideTrustManagers(module, contextProvider.get());
  }

  public static NetworkModule_ProvideTrustManagersFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTrustManagersFactory(module, contextProvider);
  }

  /**
   * The null check applies only to the array reference; null entries inside the array pass through
   * unchecked.
   */
  public static TrustManager[] provideTrustManagers(NetworkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideTrustManagers(context));
  }
}
