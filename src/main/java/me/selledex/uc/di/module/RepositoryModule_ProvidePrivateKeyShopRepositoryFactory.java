/*
 * Supplies a PrivateKeyShopRepository whose single dependency, a PrivateKeyShopApi, is resolved
 * from its provider on each get(). The API is then passed to
 * RepositoryModule.providePrivateKeyShopRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.PrivateKeyShopApi;
import me.selledex.uc.remote.repository.PrivateKeyShopRepository;

public final class RepositoryModule_ProvidePrivateKeyShopRepositoryFactory implements Factory<PrivateKeyShopRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateKeyShopApi> privateKeyShopApiProvider;

  /**
   * Stores the module and the provider only; a null here shows up as a NullPointerException at
   * get().
   */
  public RepositoryModule_ProvidePrivateKeyShopRepositoryFactory(RepositoryModule module,
      Provider<PrivateKeyShopApi> privateKeyShopApiProvider) {
    this.module = module;
    this.privateKeyShopApiProvider = privateKeyShopApiProvider;
  }

  @Override
  public PrivateKeyShopRepository get() {
    // No instance is kept between calls; every call goes through the module method.
    return providePrivateKeyShopRepository(module, privateKeyShopApiProvider.get());
  }

  public static RepositoryModule_ProvidePrivateKeyShopRepositoryFactory create(
      RepositoryModule module, Provider<PrivateKeyShopApi> privateKeyShopApiProvider) {
    // Equivalent to the constructor.
    return new RepositoryModule_ProvidePrivateKeyShopRepositoryFactory(module, privateKeyShopApiProvider);
  }

  public static PrivateKeyShopRepository providePrivateKeyShopRepository(RepositoryModule instance,
      PrivateKeyShopApi privateKeyShopApi) {
    // checkNotNullFromProvides converts a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateKeyShopRepository(privateKeyShopApi));
  }
}
