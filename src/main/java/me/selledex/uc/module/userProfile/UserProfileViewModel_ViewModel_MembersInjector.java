/*
 * Fills nine fields of an existing UserProfileViewModel.ViewModel. Eight of them receive an object
 * fetched eagerly from its Dagger provider during injectMembers. The ninth receives a dagger.Lazy
 * built from its provider, so that AuthMeManager is not requested until the ViewModel first asks
 * for it. All providers are captured once by the constructor or create and reused on every
 * injectMembers call. Each public static setter writes a single field and can be used alone.
 */
package me.selledex.uc.module.userProfile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.CryptoRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.NFTRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;
import me.selledex.uc.remote.repository.PromotionRepository;
import me.selledex.uc.remote.repository.StrangerProfileRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class UserProfileViewModel_ViewModel_MembersInjector implements MembersInjector<UserProfileViewModel.ViewModel> {
  private final Provider<StrangerProfileRepository> strangerProfileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  /**
   * Kept as a plain Provider even though the field it feeds is a Lazy. The wrapping into a Lazy
   * happens only at injection time.
   */
  private final Provider<AuthMeManager> authMeManagerLazyProvider;

  /**
   * Nine positional parameters of distinct types, so passing them in the wrong order fails to
   * compile rather than swapping values silently.
   */
  public UserProfileViewModel_ViewModel_MembersInjector(
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    this.strangerProfileRepositoryProvider = strangerProfileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
    this.authMeManagerLazyProvider = authMeManagerLazyProvider;
  }

  public static MembersInjector<UserProfileViewModel.ViewModel> create(
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    return new UserProfileViewModel_ViewModel_MembersInjector(strangerProfileRepositoryProvider, userRepositoryProvider, cryptoRepositoryProvider, newsFeedRepositoryProvider, meRepositoryProvider, nftRepositoryProvider, promotionRepositoryProvider, photoVerificationManagerProvider, authMeManagerLazyProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel.ViewModel instance) {
    // Eight providers are called here in a fixed order, one get() each. If one throws, the fields
    // before it remain set and the fields after it are untouched.
    injectStrangerProfileRepository(instance, strangerProfileRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCryptoRepository(instance, cryptoRepositoryProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectNftRepository(instance, nftRepositoryProvider.get());
    injectPromotionRepository(instance, promotionRepositoryProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
    // DoubleCheck.lazy calls no provider now. On the first Lazy.get() it calls
    // authMeManagerLazyProvider once and caches the result, and later get() calls return that same
    // object even across threads. A new Lazy is created on every injectMembers call, so two
    // ViewModels never share this cache.
    injectAuthMeManagerLazy(instance, DoubleCheck.lazy(authMeManagerLazyProvider));
  }

  public static void injectStrangerProfileRepository(UserProfileViewModel.ViewModel instance,
      StrangerProfileRepository strangerProfileRepository) {
    instance.strangerProfileRepository = strangerProfileRepository;
  }

  public static void injectUserRepository(UserProfileViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCryptoRepository(UserProfileViewModel.ViewModel instance,
      CryptoRepository cryptoRepository) {
    instance.cryptoRepository = cryptoRepository;
  }

  public static void injectNewsFeedRepository(UserProfileViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectMeRepository(UserProfileViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectNftRepository(UserProfileViewModel.ViewModel instance,
      NFTRepository nftRepository) {
    instance.nftRepository = nftRepository;
  }

  public static void injectPromotionRepository(UserProfileViewModel.ViewModel instance,
      PromotionRepository promotionRepository) {
    instance.promotionRepository = promotionRepository;
  }

  public static void injectPhotoVerificationManager(UserProfileViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }

  public static void injectAuthMeManagerLazy(UserProfileViewModel.ViewModel instance,
      Lazy<AuthMeManager> authMeManagerLazy) {
    instance.authMeManagerLazy = authMeManagerLazy;
  }
}
