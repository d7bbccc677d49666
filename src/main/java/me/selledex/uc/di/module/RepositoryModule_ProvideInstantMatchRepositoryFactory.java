/*
 * Creates an InstantMatchRepository from an InstantMatchApi, a MeDao and a SocketManager. get()
 * asks the three providers in that order and passes their values, with the stored
 * RepositoryModule, to provideInstantMatchRepository. The static helper performs both the module
 * call and the null check, so the instance path and direct static use end in the same check.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.InstantMatchApi;
import me.selledex.uc.network.socket.SocketManager;
import me.selledex.uc.remote.repository.InstantMatchRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideInstantMatchRepositoryFactory implements Factory<InstantMatchRepository> {
  private final RepositoryModule module;

  private final Provider<InstantMatchApi> instantMatchApiProvider;

  private final Provider<MeDao> meDaoProvider;

  private final Provider<SocketManager> socketManagerProvider;

  public RepositoryModule_ProvideInstantMatchRepositoryFactory(RepositoryModule module,
      Provider<InstantMatchApi> instantMatchApiProvider, Provider<MeDao> meDaoProvider,
      Provider<SocketManager> socketManagerProvider) {
    this.module = module;
    this.instantMatchApiProvider = instantMatchApiProvider;
    this.meDaoProvider = meDaoProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public InstantMatchRepository get() {
    // A failure in any provider, such as the SocketManager one, aborts before the module method is
    // called, so no repository is created.
    return provideInstantMatchRepository(module, instantMatchApiProvider.get(), meDaoProvider.get(), socketManagerProvider.get());
  }

  public static RepositoryModule_ProvideInstantMatchRepositoryFactory create(RepositoryModule module,
      Provider<InstantMatchApi> instantMatchApiProvider, Provider<MeDao> meDaoProvider,
      Provider<SocketManager> socketManagerProvider) {
    return new RepositoryModule_ProvideInstantMatchRepositoryFactory(module, instantMatchApiProvider, meDaoProvider, socketManagerProvider);
  }

  public static InstantMatchRepository provideInstantMatchRepository(RepositoryModule instance,
      InstantMatchApi instantMatchApi, MeDao meDao, SocketManager socketManager) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantMatchRepository(instantMatchApi, meDao, socketManager));
  }
}
