/*
 * Builds a StrangerProfileRepository by calling RepositoryModule's
 * provideStrangerProfileRepository with a StrangerProfileApi and a MeDao pulled from the two
 * stored providers. The dependency graph calls get, while the static create builds the factory
 * from providers and the static provideStrangerProfileRepository runs the module method with
 * values already in hand.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.StrangerProfileApi;
import me.selledex.uc.remote.repository.StrangerProfileRepository;

public final class RepositoryModule_ProvideStrangerProfileRepositoryFactory implements Factory<StrangerProfileRepository> {
  private final RepositoryModule module;

  private final Provider<StrangerProfileApi> strangerProfileApiProvider;

  private final Provider<MeDao> meDaoProvider;

  public RepositoryModule_ProvideStrangerProfileRepositoryFactory(RepositoryModule module,
      Provider<StrangerProfileApi> strangerProfileApiProvider, Provider<MeDao> meDaoProvider) {
    this.module = module;
    this.strangerProfileApiProvider = strangerProfileApiProvider;
    this.meDaoProvider = meDaoProvider;
  }

  @Override
  public StrangerProfileRepository get() {
    // Both providers are queried on every call, API first and then DAO, because Java evaluates
    // arguments left to right; whether the same repository comes back twice depends on the module
    // and the providers, not on this class.
    return provideStrangerProfileRepository(module, strangerProfileApiProvider.get(), meDaoProvider.get());
  }

  public static RepositoryModule_ProvideStrangerProfileRepositoryFactory create(
      RepositoryModule module, Provider<StrangerProfileApi> strangerProfileApiProvider,
      Provider<MeDao> meDaoProvider) {
    return new RepositoryModule_ProvideStrangerProfileRepositoryFactory(module, strangerProfileApiProvider, meDaoProvider);
  }

  public static StrangerProfileRepository provideStrangerProfileRepository(
      RepositoryModule instance, StrangerProfileApi strangerProfileApi, MeDao meDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStrangerProfileRepository(strangerProfileApi, meDao));
  }
}
