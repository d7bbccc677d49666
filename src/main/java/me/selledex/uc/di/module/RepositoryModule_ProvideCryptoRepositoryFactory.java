/*
 * Provides a CryptoRepository by passing a CryptoApi, taken from its provider when get() runs, to
 * RepositoryModule.provideCryptoRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.CryptoApi;
import me.selledex.uc.remote.repository.CryptoRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideCryptoRepositoryFactory implements Factory<CryptoRepository> {
  private final RepositoryModule module;

  /**
   * Held unresolved until get(), so a CryptoApi is only requested when a repository is actually
   * asked for.
   */
  private final Provider<CryptoApi> cryptoApiProvider;

  public RepositoryModule_ProvideCryptoRepositoryFactory(RepositoryModule module,
      Provider<CryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public CryptoRepository get() {
    return provideCryptoRepository(module, cryptoApiProvider.get());
  }

  public static RepositoryModule_ProvideCryptoRepositoryFactory create(RepositoryModule module,
      Provider<CryptoApi> cryptoApiProvider) {
    return new RepositoryModule_ProvideCryptoRepositoryFactory(module, cryptoApiProvider);
  }

  public static CryptoRepository provideCryptoRepository(RepositoryModule instance,
      CryptoApi cryptoApi) {
    // Throws NullPointerException if the module method returns null, and otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoRepository(cryptoApi));
  }
}
