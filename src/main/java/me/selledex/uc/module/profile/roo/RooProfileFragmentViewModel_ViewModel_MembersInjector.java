/*
 * Injects a MeRepository and an NFTRepository into a RooProfileFragmentViewModel.ViewModel using
 * Dagger's MembersInjector contract. Both Providers are captured at construction and queried on
 * every injectMembers call. The results are written into the instance's fields through static
 * setters.
 */
package me.selledex.uc.module.profile.roo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NFTRepository;

public final class RooProfileFragmentViewModel_ViewModel_MembersInjector implements MembersInjector<RooProfileFragmentViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  public RooProfileFragmentViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
  }

  public static MembersInjector<RooProfileFragmentViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider) {
    return new RooProfileFragmentViewModel_ViewModel_MembersInjector(meRepositoryProvider, nftRepositoryProvider);
  }

  @Override
  public void injectMembers(RooProfileFragmentViewModel.ViewModel instance) {
    // The MeRepository is set before the NFTRepository. Both are obtained eagerly rather than
    // through a Lazy, so each Provider runs during injection.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectNftRepository(instance, nftRepositoryProvider.get());
  }

  public static void injectMeRepository(RooProfileFragmentViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  /**
   * A direct field write with no null check; the field must be reachable from this package.
   */
  public static void injectNftRepository(RooProfileFragmentViewModel.ViewModel instance,
      NFTRepository nftRepository) {
    instance.nftRepository = nftRepository;
  }
}
