/*
 * Supplies an NFTRepository from an NFTPetsApi and a MeDao. Each is taken from its provider when
 * get() runs and passed to RepositoryModule.provideNFTRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.NFTPetsApi;
import me.selledex.uc.remote.repository.NFTRepository;

public final class RepositoryModule_ProvideNFTRepositoryFactory implements Factory<NFTRepository> {
  private final RepositoryModule module;

  private final Provider<NFTPetsApi> nftPetsApiProvider;

  private final Provider<MeDao> meDaoProvider;

  public RepositoryModule_ProvideNFTRepositoryFactory(RepositoryModule module,
      Provider<NFTPetsApi> nftPetsApiProvider, Provider<MeDao> meDaoProvider) {
    this.module = module;
    this.nftPetsApiProvider = nftPetsApiProvider;
    this.meDaoProvider = meDaoProvider;
  }

  @Override
  public NFTRepository get() {
    // Resolves nftPetsApiProvider first, then meDaoProvider, and calls the module method with
    // both; no result is cached.
    return provideNFTRepository(module, nftPetsApiProvider.get(), meDaoProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static RepositoryModule_ProvideNFTRepositoryFactory create(RepositoryModule module,
      Provider<NFTPetsApi> nftPetsApiProvider, Provider<MeDao> meDaoProvider) {
    return new RepositoryModule_ProvideNFTRepositoryFactory(module, nftPetsApiProvider, meDaoProvider);
  }

  public static NFTRepository provideNFTRepository(RepositoryModule instance,
      NFTPetsApi nftPetsApi, MeDao meDao) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so injected
    // NFTRepository values are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideNFTRepository(nftPetsApi, meDao));
  }
}
