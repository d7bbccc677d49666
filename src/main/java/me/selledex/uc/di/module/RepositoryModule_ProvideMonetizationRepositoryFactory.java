/*
 * Supplies a MonetizationRepository whose only dependency is a MonetizationApi. The API is
 * resolved from its provider each time get() runs and passed to
 * RepositoryModule.provideMonetizationRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MonetizationApi;
import me.selledex.uc.remote.repository.MonetizationRepository;

public final class RepositoryModule_ProvideMonetizationRepositoryFactory implements Factory<MonetizationRepository> {
  private final RepositoryModule module;

  private final Provider<MonetizationApi> monetizationApiProvider;

  /**
   * Performs no null checks; a null provider fails only when get() runs.
   */
  public RepositoryModule_ProvideMonetizationRepositoryFactory(RepositoryModule module,
      Provider<MonetizationApi> monetizationApiProvider) {
    this.module = module;
    this.monetizationApiProvider = monetizationApiProvider;
  }

  @Override
  public MonetizationRepository get() {
    // Each call reaches the module method anew; this class keeps no instance between calls.
    return provideMonetizationRepository(module, monetizationApiProvider.get());
  }

  public static RepositoryModule_ProvideMonetizationRepositoryFactory create(
      RepositoryModule module, Provider<MonetizationApi> monetizationApiProvider) {
    return new RepositoryModule_ProvideMonetizationRepositoryFactory(module, monetizationApiProvider);
  }

  public static MonetizationRepository provideMonetizationRepository(RepositoryModule instance,
      MonetizationApi monetizationApi) {
    // Throws a NullPointerException if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMonetizationRepository(monetizationApi));
  }
}
