/*
 * Hands a PrivateKeyShopRepository to a PrivateKeyShopViewModel.ViewModel via Dagger's
 * MembersInjector. The provider passed to create or the constructor is kept. Every injectMembers
 * call reads one value from it and writes that value into the field through the static setter.
 */
package me.selledex.uc.module.privateKeyShop;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.PrivateKeyShopRepository;

public final class PrivateKeyShopViewModel_ViewModel_MembersInjector implements MembersInjector<PrivateKeyShopViewModel.ViewModel> {
  private final Provider<PrivateKeyShopRepository> privateKeyShopRepositoryProvider;

  public PrivateKeyShopViewModel_ViewModel_MembersInjector(
      Provider<PrivateKeyShopRepository> privateKeyShopRepositoryProvider) {
    this.privateKeyShopRepositoryProvider = privateKeyShopRepositoryProvider;
  }

  public static MembersInjector<PrivateKeyShopViewModel.ViewModel> create(
      Provider<PrivateKeyShopRepository> privateKeyShopRepositoryProvider) {
    return new PrivateKeyShopViewModel_ViewModel_MembersInjector(privateKeyShopRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivateKeyShopViewModel.ViewModel instance) {
    // Calling injectMembers twice calls get twice and overwrites the field with the second value.
    injectPrivateKeyShopRepository(instance, privateKeyShopRepositoryProvider.get());
  }

  /**
   * Usable without an injector instance. The assigned field must be non-private, since this class
   * sits outside the ViewModel's top-level class.
   */
  public static void injectPrivateKeyShopRepository(PrivateKeyShopViewModel.ViewModel instance,
      PrivateKeyShopRepository privateKeyShopRepository) {
    instance.privateKeyShopRepository = privateKeyShopRepository;
  }
}
