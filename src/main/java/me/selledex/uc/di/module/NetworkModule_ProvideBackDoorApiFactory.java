/*
 * Supplies a BackDoorApi by giving a Retrofit instance from its provider to
 * NetworkModule.provideBackDoorApi. get resolves the provider and calls the static
 * provideBackDoorApi, which also accepts a Retrofit directly. checkNotNullFromProvides turns a
 * null module result into a NullPointerException.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.BackDoorApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBackDoorApiFactory implements Factory<BackDoorApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBackDoorApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackDoorApi get() {
    // Each call asks the Retrofit provider again before delegating, so nothing is cached in this
    // class between calls.
    return provideBackDoorApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBackDoorApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBackDoorApiFactory(module, retrofitProvider);
  }

  public static BackDoorApi provideBackDoorApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackDoorApi(retrofit));
  }
}
