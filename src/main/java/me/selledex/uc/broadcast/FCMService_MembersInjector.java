/*
 * Fills three repository fields of an existing FCMService from Dagger providers: the chat-room,
 * mission and me repositories. injectMembers fetches each value and writes it through a static
 * helper, always in that order. The helpers are public and static, so callers can set one field
 * alone. The service must be injected before code that reads these fields runs, or the fields are
 * still null.
 */
package me.selledex.uc.broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.ChatRoomRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MissionRepository;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  /**
   * The providers are only stored here; calling get is put off until injection time.
   */
  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public FCMService_MembersInjector(Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  /**
   * The factory forwards its three providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<FCMService> create(
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new FCMService_MembersInjector(chatRoomRepositoryProvider, missionRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // Each get is called once per injection. If the chat-room provider throws, the mission and me
    // repositories are left unset.
    injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    injectMissionRepository(instance, missionRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so chatRoomRepository must be non-private and visible from this
   * package.
   */
  public static void injectChatRoomRepository(FCMService instance,
      ChatRoomRepository chatRoomRepository) {
    instance.chatRoomRepository = chatRoomRepository;
  }

  public static void injectMissionRepository(FCMService instance,
      MissionRepository missionRepository) {
    instance.missionRepository = missionRepository;
  }

  /**
   * Sets only meRepository; the other two fields keep their current values.
   */
  public static void injectMeRepository(FCMService instance, MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
