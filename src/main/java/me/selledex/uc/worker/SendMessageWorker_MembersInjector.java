/*
 * Gives an existing SendMessageWorker its messageApi from a MessageApi provider and its
 * chatRoomDao from a ChatRoomDao provider. Both providers are held since construction, and
 * injectMembers fetches one value from each per call and assigns them through the static setters.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.network.http.api.MessageApi;

public final class SendMessageWorker_MembersInjector implements MembersInjector<SendMessageWorker> {
  private final Provider<MessageApi> messageApiProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  public SendMessageWorker_MembersInjector(Provider<MessageApi> messageApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    this.messageApiProvider = messageApiProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
  }

  public static MembersInjector<SendMessageWorker> create(Provider<MessageApi> messageApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    return new SendMessageWorker_MembersInjector(messageApiProvider, chatRoomDaoProvider);
  }

  @Override
  public void injectMembers(SendMessageWorker instance) {
    // The API is fetched and set before the DAO. If the DAO provider throws, messageApi is already
    // set while chatRoomDao keeps its earlier value.
    injectMessageApi(instance, messageApiProvider.get());
    injectChatRoomDao(instance, chatRoomDaoProvider.get());
  }

  public static void injectMessageApi(SendMessageWorker instance, MessageApi messageApi) {
    instance.messageApi = messageApi;
  }

  public static void injectChatRoomDao(SendMessageWorker instance, ChatRoomDao chatRoomDao) {
    instance.chatRoomDao = chatRoomDao;
  }
}
