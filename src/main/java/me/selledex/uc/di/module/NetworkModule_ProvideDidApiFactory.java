/*
 * Resolves a Retrofit and hands it to NetworkModule.provideDidApi to produce the DidApi the graph
 * asks for.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.DidApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDidApiFactory implements Factory<DidApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDidApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DidApi get() {
    // The provider's get() runs first, so a failure there surfaces before the module method is
    // entered.
    return provideDidApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDidApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDidApiFactory(module, retrofitProvider);
  }

  public static DidApi provideDidApi(NetworkModule instance, Retrofit retrofit) {
    // Guards against a null DidApi reaching injection by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideDidApi(retrofit));
  }
}
