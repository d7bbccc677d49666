/*
 * Hands a DidApi from its provider to RepositoryModule.provideDidRepository to obtain a
 * DidRepository, rejecting a null result.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.DidApi;
import me.selledex.uc.remote.repository.DidRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideDidRepositoryFactory implements Factory<DidRepository> {
  private final RepositoryModule module;

  private final Provider<DidApi> didApiProvider;

  public RepositoryModule_ProvideDidRepositoryFactory(RepositoryModule module,
      Provider<DidApi> didApiProvider) {
    this.module = module;
    this.didApiProvider = didApiProvider;
  }

  @Override
  public DidRepository get() {
    // The DidApi is fetched from its provider on each call, before the module method runs.
    return provideDidRepository(module, didApiProvider.get());
  }

  public static RepositoryModule_ProvideDidRepositoryFactory create(RepositoryModule module,
      Provider<DidApi> didApiProvider) {
    return new RepositoryModule_ProvideDidRepositoryFactory(module, didApiProvider);
  }

  public static DidRepository provideDidRepository(RepositoryModule instance, DidApi didApi) {
    // Usable without a factory instance when a DidApi is already available, and it still throws
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDidRepository(didApi));
  }
}
