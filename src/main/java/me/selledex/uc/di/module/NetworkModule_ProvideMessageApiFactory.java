/*
 * Creates MessageApi for the graph by handing a freshly resolved Retrofit to
 * NetworkModule.provideMessageApi.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MessageApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMessageApiFactory implements Factory<MessageApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMessageApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    // The provider is asked for a Retrofit on every call, so whatever scoping that provider has
    // decides whether the Retrofit is shared.
    return provideMessageApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMessageApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMessageApiFactory(module, retrofitProvider);
  }

  public static MessageApi provideMessageApi(NetworkModule instance, Retrofit retrofit) {
    // Null from the module method triggers an exception instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageApi(retrofit));
  }
}
