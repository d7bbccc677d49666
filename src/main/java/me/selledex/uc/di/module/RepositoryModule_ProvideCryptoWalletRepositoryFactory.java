/*
 * Supplies a CryptoWalletRepository built from a CryptoWalletApi and a MeDao. Providers for both
 * are stored at construction. get() resolves them, the API first, and passes them with the
 * RepositoryModule to provideCryptoWalletRepository, whose result is null-checked before it is
 * returned.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.CryptoWalletApi;
import me.selledex.uc.remote.repository.CryptoWalletRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideCryptoWalletRepositoryFactory implements Factory<CryptoWalletRepository> {
  private final RepositoryModule module;

  private final Provider<CryptoWalletApi> cryptoWalletApiProvider;

  private final Provider<MeDao> meDaoProvider;

  public RepositoryModule_ProvideCryptoWalletRepositoryFactory(RepositoryModule module,
      Provider<CryptoWalletApi> cryptoWalletApiProvider, Provider<MeDao> meDaoProvider) {
    this.module = module;
    this.cryptoWalletApiProvider = cryptoWalletApiProvider;
    this.meDaoProvider = meDaoProvider;
  }

  @Override
  public CryptoWalletRepository get() {
    // The module method is invoked on every call, so repeated get() calls yield whatever the
    // module returns each time rather than an instance cached by this factory.
    return provideCryptoWalletRepository(module, cryptoWalletApiProvider.get(), meDaoProvider.get());
  }

  public static RepositoryModule_ProvideCryptoWalletRepositoryFactory create(RepositoryModule module,
      Provider<CryptoWalletApi> cryptoWalletApiProvider, Provider<MeDao> meDaoProvider) {
    return new RepositoryModule_ProvideCryptoWalletRepositoryFactory(module, cryptoWalletApiProvider, meDaoProvider);
  }

  public static CryptoWalletRepository provideCryptoWalletRepository(RepositoryModule instance,
      CryptoWalletApi cryptoWalletApi, MeDao meDao) {
    // A null return from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoWalletRepository(cryptoWalletApi, meDao));
  }
}
