/*
 * Resolves a Retrofit on each get() and turns it into a ParticleApi through
 * NetworkModule.provideParticleApi. The real work lives in the static method, so the factory
 * instance and callers that already have a Retrofit share the same null-checked path.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.ParticleApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideParticleApiFactory implements Factory<ParticleApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideParticleApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParticleApi get() {
    return provideParticleApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideParticleApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideParticleApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module throws a NullPointerException here rather than reaching consumers.
   */
  public static ParticleApi provideParticleApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideParticleApi(retrofit));
  }
}
