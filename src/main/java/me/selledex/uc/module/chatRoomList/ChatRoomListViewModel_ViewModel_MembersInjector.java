/*
 * Fills the seven dependency fields of an already constructed ChatRoomListViewModel.ViewModel
 * through Dagger's MembersInjector interface. The constructor, or the create factory, stores one
 * Provider per dependency. injectMembers then pulls a value from each provider and passes it to a
 * matching static inject method, which writes it straight into the target's field. The static
 * methods can also be called on their own to set a single field, for instance to put a test double
 * in place after construction.
 */
package me.selledex.uc.module.chatRoomList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.AdsRepository;
import me.selledex.uc.remote.repository.ChatRoomRepository;
import me.selledex.uc.remote.repository.InstantMatchRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MessageRepository;
import me.selledex.uc.remote.repository.UserRepository;

public final class ChatRoomListViewModel_ViewModel_MembersInjector implements MembersInjector<ChatRoomListViewModel.ViewModel> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched until injectMembers runs,
   * and one injector can fill any number of view model instances.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<PhotoVerificationManager> photoVerificationManagerProvider;

  public ChatRoomListViewModel_ViewModel_MembersInjector(
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.photoVerificationManagerProvider = photoVerificationManagerProvider;
  }

  /**
   * Does the same as the constructor. The providers are stored exactly as given with no null
   * check, so a null provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<ChatRoomListViewModel.ViewModel> create(
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<PhotoVerificationManager> photoVerificationManagerProvider) {
    return new ChatRoomListViewModel_ViewModel_MembersInjector(
        adsRepositoryProvider,
        chatRoomRepositoryProvider,
        messageRepositoryProvider,
        meRepositoryProvider,
        userRepositoryProvider,
        instantMatchRepositoryProvider,
        photoVerificationManagerProvider);
  }

  /**
   * Every call asks each provider again, so whether two view models share a repository depends on
   * how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(ChatRoomListViewModel.ViewModel instance) {
    // Fields are set in this fixed order. If a provider's get throws, the fields before it stay
    // assigned and the later ones keep their previous values, which leaves the instance partly
    // filled.
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInstantMatchRepository(instance, instantMatchRepositoryProvider.get());
    injectPhotoVerificationManager(instance, photoVerificationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the target field must be visible from this package. Whatever is
   * passed, null included, is stored without a check.
   */
  public static void injectAdsRepository(ChatRoomListViewModel.ViewModel instance,
      AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  public static void injectChatRoomRepository(ChatRoomListViewModel.ViewModel instance,
      ChatRoomRepository chatRoomRepository) {
    instance.chatRoomRepository = chatRoomRepository;
  }

  public static void injectMessageRepository(ChatRoomListViewModel.ViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectMeRepository(ChatRoomListViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectUserRepository(ChatRoomListViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectInstantMatchRepository(ChatRoomListViewModel.ViewModel instance,
      InstantMatchRepository instantMatchRepository) {
    instance.instantMatchRepository = instantMatchRepository;
  }

  public static void injectPhotoVerificationManager(ChatRoomListViewModel.ViewModel instance,
      PhotoVerificationManager photoVerificationManager) {
    instance.photoVerificationManager = photoVerificationManager;
  }
}
