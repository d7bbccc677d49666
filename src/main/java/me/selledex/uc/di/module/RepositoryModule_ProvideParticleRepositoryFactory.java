/*
 * Supplies a ParticleRepository from a ParticleApi and an Android SharedPreferences. Both are
 * taken from providers on each get() and passed to RepositoryModule.provideParticleRepository.
 */
package me.selledex.uc.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.ParticleApi;
import me.selledex.uc.remote.repository.ParticleRepository;

public final class RepositoryModule_ProvideParticleRepositoryFactory implements Factory<ParticleRepository> {
  private final RepositoryModule module;

  private final Provider<ParticleApi> particleApiProvider;

  /**
   * Provider of the SharedPreferences instance handed to the module method; which preferences it
   * yields is decided by that provider, not here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideParticleRepositoryFactory(RepositoryModule module,
      Provider<ParticleApi> particleApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.particleApiProvider = particleApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ParticleRepository get() {
    // Resolves the API first, then the preferences, and calls the module method every time; no
    // result is cached.
    return provideParticleRepository(module, particleApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideParticleRepositoryFactory create(RepositoryModule module,
      Provider<ParticleApi> particleApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Equivalent to the constructor, with the same argument order.
    return new RepositoryModule_ProvideParticleRepositoryFactory(module, particleApiProvider, sharedPreferencesProvider);
  }

  public static ParticleRepository provideParticleRepository(RepositoryModule instance,
      ParticleApi particleApi, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParticleRepository(particleApi, sharedPreferences));
  }
}
