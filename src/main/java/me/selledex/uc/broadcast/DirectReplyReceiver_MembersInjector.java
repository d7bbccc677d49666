/*
 * Fills the message API and chat-room DAO fields of an existing DirectReplyReceiver from two
 * Dagger providers. injectMembers sets both fields, first messageApi and then chatRoomDao. The
 * static inject methods let either field be set alone. The receiver must be injected before it
 * uses either field.
 */
package me.selledex.uc.broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.network.http.api.MessageApi;

public final class DirectReplyReceiver_MembersInjector implements MembersInjector<DirectReplyReceiver> {
  /**
   * Each dependency is kept as a Provider, so nothing is fetched until injectMembers runs.
   */
  private final Provider<MessageApi> messageApiProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  public DirectReplyReceiver_MembersInjector(Provider<MessageApi> messageApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    this.messageApiProvider = messageApiProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
  }

  public static MembersInjector<DirectReplyReceiver> create(
      Provider<MessageApi> messageApiProvider, Provider<ChatRoomDao> chatRoomDaoProvider) {
    return new DirectReplyReceiver_MembersInjector(messageApiProvider, chatRoomDaoProvider);
  }

  @Override
  public void injectMembers(DirectReplyReceiver instance) {
    // Both providers are called on every injection. If one get throws, the later fields stay
    // unset.
    injectMessageApi(instance, messageApiProvider.get());
    injectChatRoomDao(instance, chatRoomDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the receiver's messageApi must be visible from this package.
   */
  public static void injectMessageApi(DirectReplyReceiver instance, MessageApi messageApi) {
    instance.messageApi = messageApi;
  }

  /**
   * Assigns only the DAO field, leaving messageApi as it was.
   */
  public static void injectChatRoomDao(DirectReplyReceiver instance, ChatRoomDao chatRoomDao) {
    instance.chatRoomDao = chatRoomDao;
  }
}
