/*
 * Fills eight dependency fields of an existing ChatRoomViewModel.ViewModel: six repositories for
 * chat rooms, the user's own data, other users, messages, notifications and NFTs, plus a
 * ChatToEarnRepository and a SharedPreferences object. Each value comes from its own provider,
 * which create or the constructor stores. injectMembers walks all eight in a fixed order, and the
 * static per-field methods let a caller set one field with a value it already has. Because the
 * ViewModel receives these values by plain field assignment after it exists, it must not read them
 * before injection finishes.
 */
package me.selledex.uc.module.chatRoom;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.ChatRoomRepository;
import me.selledex.uc.remote.repository.ChatToEarnRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MessageRepository;
import me.selledex.uc.remote.repository.NFTRepository;
import me.selledex.uc.remote.repository.NotificationRepository;
import me.selledex.uc.remote.repository.UserRepository;

/**
 * Targets the nested ViewModel class of ChatRoomViewModel, not the outer class; its eight target
 * fields must be visible to this package for the direct assignments below to compile.
 */
public final class ChatRoomViewModel_ViewModel_MembersInjector implements MembersInjector<ChatRoomViewModel.ViewModel> {
  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<ChatToEarnRepository> chatToEarnRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public ChatRoomViewModel_ViewModel_MembersInjector(
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ChatToEarnRepository> chatToEarnRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.chatToEarnRepositoryProvider = chatToEarnRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChatRoomViewModel.ViewModel> create(
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ChatToEarnRepository> chatToEarnRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChatRoomViewModel_ViewModel_MembersInjector(chatRoomRepositoryProvider, meRepositoryProvider, userRepositoryProvider, messageRepositoryProvider, notificationRepositoryProvider, nftRepositoryProvider, chatToEarnRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Each provider is queried exactly once per call, in the order the fields appear below; calling
   * this twice on the same object replaces every field with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(ChatRoomViewModel.ViewModel instance) {
    // The chat room repository is set first and shared preferences last; if a provider throws
    // partway, the fields set before it keep their new values and the later ones stay as they
    // were.
    injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectNftRepository(instance, nftRepositoryProvider.get());
    injectChatToEarnRepository(instance, chatToEarnRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static setter below assigns a single field with no check, so passing null simply stores
   * null.
   */
  public static void injectChatRoomRepository(ChatRoomViewModel.ViewModel instance,
      ChatRoomRepository chatRoomRepository) {
    instance.chatRoomRepository = chatRoomRepository;
  }

  public static void injectMeRepository(ChatRoomViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectUserRepository(ChatRoomViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMessageRepository(ChatRoomViewModel.ViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectNotificationRepository(ChatRoomViewModel.ViewModel instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectNftRepository(ChatRoomViewModel.ViewModel instance,
      NFTRepository nftRepository) {
    instance.nftRepository = nftRepository;
  }

  public static void injectChatToEarnRepository(ChatRoomViewModel.ViewModel instance,
      ChatToEarnRepository chatToEarnRepository) {
    instance.chatToEarnRepository = chatToEarnRepository;
  }

  public static void injectSharedPreferences(ChatRoomViewModel.ViewModel instance,
      SharedPreferences sharedPreferences) {
    // Shared preferences are set last, so ViewModel code must not depend on them until
    // injectMembers has returned.
    instance.sharedPreferences = sharedPreferences;
  }
}
