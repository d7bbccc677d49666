/*
 * Populates four repository fields of a ProfileViewModel.ViewModel (me, crypto, NFT and user)
 * through Dagger's MembersInjector. The four providers are captured at construction, in the same
 * order as the fields. Each injectMembers call reads every provider once and routes each value
 * through its own static setter, which assigns the field directly. The setters can also be called
 * alone to set a single field with a value already in hand.
 */
package me.selledex.uc.module.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.CryptoRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NFTRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class ProfileViewModel_ViewModel_MembersInjector implements MembersInjector<ProfileViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are kept as given, with no null checks, so a null one fails only when injectMembers
   * reaches its get call.
   */
  public ProfileViewModel_ViewModel_MembersInjector(Provider<MeRepository> meRepositoryProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProfileViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider, Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_ViewModel_MembersInjector(meRepositoryProvider, cryptoRepositoryProvider, nftRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel.ViewModel instance) {
    // Assignment order is me, crypto, nft, user. For example, if nftRepositoryProvider.get throws,
    // meRepository and cryptoRepository are already set, nftRepository and userRepository keep
    // their prior values, and the exception propagates to the caller.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectCryptoRepository(instance, cryptoRepositoryProvider.get());
    injectNftRepository(instance, nftRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectMeRepository(ProfileViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectCryptoRepository(ProfileViewModel.ViewModel instance,
      CryptoRepository cryptoRepository) {
    instance.cryptoRepository = cryptoRepository;
  }

  /**
   * The field is named nftRepository while its type is NFTRepository. The setter writes whatever
   * value it receives, null included.
   */
  public static void injectNftRepository(ProfileViewModel.ViewModel instance,
      NFTRepository nftRepository) {
    instance.nftRepository = nftRepository;
  }

  public static void injectUserRepository(ProfileViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
