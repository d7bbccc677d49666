/*
 * Yields an AuthmeRepository by handing a LivenessDetectionApi from its provider to
 * RepositoryModule.provideAuthmeRepository, with a null check on the result.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.LivenessDetectionApi;
import me.selledex.uc.remote.repository.AuthmeRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideAuthmeRepositoryFactory implements Factory<AuthmeRepository> {
  private final RepositoryModule module;

  private final Provider<LivenessDetectionApi> livenessDetectionApiProvider;

  public RepositoryModule_ProvideAuthmeRepositoryFactory(RepositoryModule module,
      Provider<LivenessDetectionApi> livenessDetectionApiProvider) {
    this.module = module;
    this.livenessDetectionApiProvider = livenessDetectionApiProvider;
  }

  @Override
  public AuthmeRepository get() {
    // Every call resolves the LivenessDetectionApi anew and invokes the module method again.
    // Whether callers share one repository therefore depends on the provider and the module, not
    // on this factory.
    return provideAuthmeRepository(module, livenessDetectionApiProvider.get());
  }

  public static RepositoryModule_ProvideAuthmeRepositoryFactory create(RepositoryModule module,
      Provider<LivenessDetectionApi> livenessDetectionApiProvider) {
    return new RepositoryModule_ProvideAuthmeRepositoryFactory(module, livenessDetectionApiProvider);
  }

  public static AuthmeRepository provideAuthmeRepository(RepositoryModule instance,
      LivenessDetectionApi api) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthmeRepository(api));
  }
}
