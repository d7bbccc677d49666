/*
 * Populates the nine dependencies of a MainViewModel.ViewModel: six repositories, a ChatRoomDao, a
 * PhotoVerificationManager and an AuthMeManager. This follows Dagger's MembersInjector contract.
 * create or the constructor stores one Provider per dependency without resolving any of them.
 * injectMembers draws eight of them in a fixed order and forwards each to a static setter that
 * assigns a field on the instance. The AuthMeManager is the exception: it is handed over as a
 * Lazy, so the view model decides when, or whether, the manager is actually obtained.
 */
package me.selledex.uc.module.maintab;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.ChatRoomRepository;
import me.selledex.uc.remote.repository.InstantMatchRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MessageRepository;
import me.selledex.uc.remote.repository.MutualLikeRepository;
import me.selledex.uc.remote.repository.ParticleRepository;

public final class MainViewModel_ViewModel_MembersInjector implements MembersInjector<MainViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<MutualLikeRepository> mutualLikeRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  private final Provider<ParticleRepository> particleRepositoryProvider;

  /**
   * This is held as a plain Provider and not as a Lazy, so each injectMembers call can wrap it in
   * a new Lazy. The name describes how the value reaches the instance, not what this field holds.
   */
  private final Provider<AuthMeManager> authMeManagerLazyProvider;

  /**
   * The nine providers are stored untouched. Creating the injector never builds a repository, DAO
   * or manager.
   */
  public MainViewModel_ViewModel_MembersInjector(Provider<MeRepository> meRepositoryProvider,
      Provider<MutualLikeRepository> mutualLikeRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<ParticleRepository> particleRepositoryProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.mutualLikeRepositoryProvider = mutualLikeRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
    this.particleRepositoryProvider = particleRepositoryProvider;
    this.authMeManagerLazyProvider = authMeManagerLazyProvider;
  }

  public static MembersInjector<MainViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<MutualLikeRepository> mutualLikeRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider,
      Provider<ParticleRepository> particleRepositoryProvider,
      Provider<AuthMeManager> authMeManagerLazyProvider) {
    return new MainViewModel_ViewModel_MembersInjector(meRepositoryProvider, mutualLikeRepositoryProvider, chatRoomRepositoryProvider, messageRepositoryProvider, instantMatchRepositoryProvider, chatRoomDaoProvider, photoVerificationManagerProvider, particleRepositoryProvider, authMeManagerLazyProvider);
  }

  @Override
  public void injectMembers(MainViewModel.ViewModel instance) {
    // The eight eager providers are resolved top to bottom. If one throws, the fields set before
    // it stay assigned and the rest keep their prior values, leaving the instance only partly
    // injected.
    injectMeRepository(instance, meRepositoryProvider.get());
    injectMutualLikeRepository(instance, mutualLikeRepositoryProvider.get());
    injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectInstantMatchRepository(instance, instantMatchRepositoryProvider.get());
    injectChatRoomDao(instance, chatRoomDaoProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
    injectParticleRepository(instance, particleRepositoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider only on its first get, caches that
    // result using double-checked locking, and returns the same AuthMeManager on every later get.
    // A new Lazy is made on each injectMembers call, so two instances injected here share one
    // AuthMeManager only if the provider itself returns a shared one.
    injectAuthMeManagerLazy(instance, DoubleCheck.lazy(authMeManagerLazyProvider));
  }

  public static void injectMeRepository(MainViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectMutualLikeRepository(MainViewModel.ViewModel instance,
      MutualLikeRepository mutualLikeRepository) {
    instance.mutualLikeRepository = mutualLikeRepository;
  }

  public static void injectChatRoomRepository(MainViewModel.ViewModel instance,
      ChatRoomRepository chatRoomRepository) {
    instance.chatRoomRepository = chatRoomRepository;
  }

  public static void injectMessageRepository(MainViewModel.ViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectInstantMatchRepository(MainViewModel.ViewModel instance,
      InstantMatchRepository instantMatchRepository) {
    instance.instantMatchRepository = instantMatchRepository;
  }

  /**
   * Like every setter here, this writes the field with no null check, so passing null leaves
   * chatRoomDao null. The field must be reachable from this package.
   */
  public static void injectChatRoomDao(MainViewModel.ViewModel instance, ChatRoomDao chatRoomDao) {
    instance.chatRoomDao = chatRoomDao;
  }

  public static void injectPhotoVerificationManager(MainViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }

  public static void injectParticleRepository(MainViewModel.ViewModel instance,
      ParticleRepository particleRepository) {
    instance.particleRepository = particleRepository;
  }

  /**
   * Accepts a Lazy rather than an AuthMeManager, so a caller using this setter directly can pass
   * any Lazy, including one that has already been resolved.
   */
  public static void injectAuthMeManagerLazy(MainViewModel.ViewModel instance,
      Lazy<AuthMeManager> authMeManagerLazy) {
    instance.authMeManagerLazy = authMeManagerLazy;
  }
}
