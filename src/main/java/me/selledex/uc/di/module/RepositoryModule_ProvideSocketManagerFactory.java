/*
 * Supplies a SocketManager by calling RepositoryModule.provideSocketManager, which takes no
 * dependencies, on every get().
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.network.socket.SocketManager;

public final class RepositoryModule_ProvideSocketManagerFactory implements Factory<SocketManager> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSocketManagerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SocketManager get() {
    return provideSocketManager(module);
  }

  public static RepositoryModule_ProvideSocketManagerFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideSocketManagerFactory(module);
  }

  public static SocketManager provideSocketManager(RepositoryModule instance) {
    // A null from the module method is turned into a NullPointerException, and this class keeps no
    // SocketManager between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketManager());
  }
}
