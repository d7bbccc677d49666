/*
 * Creates the TokenInterceptor, the type the OkHttpClient factory takes as input, from a Context
 * and a TokenManager. get() asks the Context provider first and the TokenManager provider second,
 * then passes both to NetworkModule.provideTokenInterceptor. The TokenManager factory in this
 * package also needs a Context, so a missing Context binding blocks both inputs. No interceptor is
 * kept between calls.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.TokenInterceptor;
import me.selledex.uc.network.http.TokenManager;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenInterceptor get() {
    return provideTokenInterceptor(module, contextProvider.get(), tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<TokenManager> tokenManagerProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module, contextProvider, tokenManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so nothing built through this path ever
   * receives a null interceptor.
   */
  public static TokenInterceptor provideTokenInterceptor(NetworkModule module, Context context,
      TokenManager tokenManager) {
    return Preconditions.checkNotNullFromProvides(module.provideTokenInterceptor(context, tokenManager));
  }
}
