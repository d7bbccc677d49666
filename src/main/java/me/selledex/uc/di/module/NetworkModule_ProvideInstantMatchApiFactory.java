/*
 * Supplies InstantMatchApi to injection sites, creating it through
 * NetworkModule.provideInstantMatchApi with a Retrofit taken from retrofitProvider each time get()
 * runs.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.InstantMatchApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInstantMatchApiFactory implements Factory<InstantMatchApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInstantMatchApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstantMatchApi get() {
    return provideInstantMatchApi(module, retrofitProvider.get());
  }

  /**
   * Used to wire the factory into the graph; it only constructs and does not call get().
   */
  public static NetworkModule_ProvideInstantMatchApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInstantMatchApiFactory(module, retrofitProvider);
  }

  public static InstantMatchApi provideInstantMatchApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantMatchApi(retrofit));
  }
}
