/*
 * Assembles the gateway Retrofit by resolving four inputs, a Context, an OkHttpClient, a scalars
 * converter factory and a Gson converter factory, and passing them to
 * NetworkModule.provideGatewayRetrofit. Unlike the API factories, which take a Retrofit, this one
 * supplies a Retrofit itself. Nothing is cached here: every get() resolves all four providers
 * again and calls the module method anew.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule_ProvideGatewayRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Both converter factories are injected rather than built here, so their configuration lives
   * wherever they are bound.
   */
  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideGatewayRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the Gson
    // factory provider last; a throw in any of them stops the module call.
    return provideGatewayRetrofit(module, contextProvider.get(), okHttpClientProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideGatewayRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideGatewayRetrofitFactory(module, contextProvider, okHttpClientProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideGatewayRetrofit(NetworkModule instance, Context context,
      OkHttpClient okHttpClient, ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // The converter factories are forwarded in the order scalars then Gson; a null Retrofit from
    // the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayRetrofit(context, okHttpClient, scalarsConverterFactory, gsonConverterFactory));
  }
}
