/*
 * Builds the Retrofit that the API factories in this package take as their input. get() pulls four
 * values from their providers and passes them to NetworkModule.provideRetrofit in this order: a
 * Context, a ScalarsConverterFactory, a GsonConverterFactory and an OkHttpClient. When those
 * providers are the matching factories in this package, asking for a Retrofit also runs the
 * converter, token and client module methods. Nothing is stored, so each get() repeats that work
 * unless something above caches it.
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

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * This value is resolved last. If it is bound to the OkHttpClient factory here, resolving it
   * also pulls a Context and a TokenInterceptor.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called in argument order: Context, scalars, Gson, then OkHttpClient. The
    // parameter types all differ, so a mismatch with the module's signature fails to compile
    // rather than silently swapping the converters.
    return provideRetrofit(module, contextProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, contextProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Context context,
      ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(context, scalarsConverterFactory, gsonConverterFactory, okHttpClient));
  }
}
