/*
 * Gives an NFTBagActivityViewModel.ViewModel its MeRepository and NFTRepository. injectMembers
 * asks each stored provider once per call and stores the results through two static setters, which
 * assign the fields directly. Those setters can also be called alone to set just one repository
 * without building an injector.
 */
package me.selledex.uc.module.nftbag;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NFTRepository;

public final class NFTBagActivityViewModel_ViewModel_MembersInjector implements MembersInjector<NFTBagActivityViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  public NFTBagActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
  }

  public static MembersInjector<NFTBagActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider) {
    return new NFTBagActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider, nftRepositoryProvider);
  }

  @Override
  public void injectMembers(NFTBagActivityViewModel.ViewModel instance) {
    // The MeRepository is set before the NFTRepository; nothing here reads either value, so the
    // order only matters if a get() call fails part way.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectNftRepository(instance, nftRepositoryProvider.get());
  }

  public static void injectMeRepository(NFTBagActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectNftRepository(NFTBagActivityViewModel.ViewModel instance,
      NFTRepository nftRepository) {
    instance.nftRepository = nftRepository;
  }
}
