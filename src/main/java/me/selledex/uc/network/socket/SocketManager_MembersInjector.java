/*
 * Fills four fields of an existing SocketManager: a Context, a TokenManager, a MessageDao and a
 * ChatRoomDao. The four providers are held from construction. Each injectMembers call asks every
 * provider for a value and hands it to the matching static setter, which writes the field
 * directly. No value is checked for null, and nothing stops a second call from overwriting the
 * first values.
 */
package me.selledex.uc.network.socket;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.local.dao.MessageDao;
import me.selledex.uc.network.http.TokenManager;

public final class SocketManager_MembersInjector implements MembersInjector<SocketManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  public SocketManager_MembersInjector(Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
  }

  public static MembersInjector<SocketManager> create(Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    return new SocketManager_MembersInjector(contextProvider, tokenManagerProvider, messageDaoProvider, chatRoomDaoProvider);
  }

  @Override
  public void injectMembers(SocketManager instance) {
    // Values are fetched in the order context, token manager, message dao, chat room dao. If a
    // provider throws, the earlier fields are already set and the later ones are left untouched.
    injectContext(instance, contextProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectMessageDao(instance, messageDaoProvider.get());
    injectChatRoomDao(instance, chatRoomDaoProvider.get());
  }

  public static void injectContext(SocketManager instance, Context context) {
    instance.context = context;
  }

  public static void injectTokenManager(SocketManager instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectMessageDao(SocketManager instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }

  /**
   * Overwrites any ChatRoomDao already in the field.
   */
  public static void injectChatRoomDao(SocketManager instance, ChatRoomDao chatRoomDao) {
    instance.chatRoomDao = chatRoomDao;
  }
}
