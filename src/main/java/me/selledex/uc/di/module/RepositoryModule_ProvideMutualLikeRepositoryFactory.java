/*
 * Supplies a MutualLikeRepository built from a MutualLikeApi and a SocketManager. Both are
 * resolved from providers at get() time and handed to
 * RepositoryModule.provideMutualLikeRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MutualLikeApi;
import me.selledex.uc.network.socket.SocketManager;
import me.selledex.uc.remote.repository.MutualLikeRepository;

public final class RepositoryModule_ProvideMutualLikeRepositoryFactory implements Factory<MutualLikeRepository> {
  private final RepositoryModule module;

  private final Provider<MutualLikeApi> mutualLikeApiProvider;

  /**
   * Provider of the SocketManager that the module method receives; this factory asks it for an
   * instance on every get() and does not keep the result.
   */
  private final Provider<SocketManager> socketManagerProvider;

  public RepositoryModule_ProvideMutualLikeRepositoryFactory(RepositoryModule module,
      Provider<MutualLikeApi> mutualLikeApiProvider,
      Provider<SocketManager> socketManagerProvider) {
    this.module = module;
    this.mutualLikeApiProvider = mutualLikeApiProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public MutualLikeRepository get() {
    // The API provider is resolved before the socket provider; if the first throws, the second is
    // never called.
    return provideMutualLikeRepository(module, mutualLikeApiProvider.get(), socketManagerProvider.get());
  }

  public static RepositoryModule_ProvideMutualLikeRepositoryFactory create(RepositoryModule module,
      Provider<MutualLikeApi> mutualLikeApiProvider,
      Provider<SocketManager> socketManagerProvider) {
    // Equivalent to the constructor, argument for argument.
    return new RepositoryModule_ProvideMutualLikeRepositoryFactory(module, mutualLikeApiProvider, socketManagerProvider);
  }

  public static MutualLikeRepository provideMutualLikeRepository(RepositoryModule instance,
      MutualLikeApi mutualLikeApi, SocketManager socketManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMutualLikeRepository(mutualLikeApi, socketManager));
  }
}
