/*
 * Produces the ErrorConverter binding from a Retrofit instance, going through
 * NetworkModule.provideErrorConverter just as the API factories beside it do.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideErrorConverterFactory implements Factory<ErrorConverter> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideErrorConverterFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorConverter get() {
    // Every call repeats the Retrofit lookup and the module call; any sharing of one converter has
    // to come from outside this class.
    return provideErrorConverter(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideErrorConverterFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideErrorConverterFactory(module, retrofitProvider);
  }

  public static ErrorConverter provideErrorConverter(NetworkModule instance, Retrofit retrofit) {
    // Null from the module is turned into an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorConverter(retrofit));
  }
}
