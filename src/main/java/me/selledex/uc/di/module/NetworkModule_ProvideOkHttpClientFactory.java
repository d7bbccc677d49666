/*
 * Produces the OkHttpClient from a Context and a TokenInterceptor, both fetched on every get() and
 * passed to NetworkModule.provideOkHttpClient. The TokenInterceptor binding must therefore be
 * resolvable before a client can exist. The Retrofit factory in this package takes a
 * Provider<OkHttpClient>, so this client sits below every Retrofit-based API.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.TokenInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // interceptor provider. If either throws, the module method is never reached.
    return provideOkHttpClient(module, contextProvider.get(), tokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, Context context,
      TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, tokenInterceptor));
  }
}
