/*
 * Supplies the TokenManager from a Context through NetworkModule.provideTokenManager, which makes
 * it the first link of the chain feeding the TokenInterceptor factory. Each get() fetches the
 * Context and calls the module again. Whether all callers share one manager therefore depends on
 * scoping outside this class.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.TokenManager;

public final class NetworkModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTokenManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideTokenManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTokenManagerFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static TokenManager provideTokenManager(NetworkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideTokenManager(context));
  }
}
