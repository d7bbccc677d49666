/*
 * Supplies a MessageRepository to Dagger by reading ten dependencies from their providers and
 * handing them, with the RepositoryModule instance, to the module's provideMessageRepository
 * method. The constructor only stores the providers, so building the factory resolves nothing.
 * Resolution happens on each get(). Both get() and outside callers go through the static
 * provideMessageRepository, which makes the module call and rejects a null result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.local.dao.MessageDao;
import me.selledex.uc.network.http.api.ChatRoomApi;
import me.selledex.uc.network.http.api.ChatRoomGatewayApi;
import me.selledex.uc.network.http.api.MeApi;
import me.selledex.uc.network.http.api.MessageApi;
import me.selledex.uc.network.http.api.UserApi;
import me.selledex.uc.network.socket.SocketManager;
import me.selledex.uc.remote.repository.MessageRepository;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  /**
   * Module whose provideMessageRepository method builds the repository; get() calls it on every
   * request.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MessageApi> messageApiProvider;

  private final Provider<MeApi> meApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<ChatRoomApi> chatRoomApiProvider;

  private final Provider<ChatRoomGatewayApi> chatRoomGatewayApiProvider;

  private final Provider<MeDao> meDaoProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  private final Provider<SocketManager> socketManagerProvider;

  /**
   * Stores each provider as given, without null checks and without calling get(). A null provider
   * shows up only as a NullPointerException when get() first runs.
   */
  public RepositoryModule_ProvideMessageRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<MessageApi> messageApiProvider,
      Provider<MeApi> meApiProvider, Provider<UserApi> userApiProvider,
      Provider<ChatRoomApi> chatRoomApiProvider,
      Provider<ChatRoomGatewayApi> chatRoomGatewayApiProvider, Provider<MeDao> meDaoProvider,
      Provider<MessageDao> messageDaoProvider, Provider<ChatRoomDao> chatRoomDaoProvider,
      Provider<SocketManager> socketManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageApiProvider = messageApiProvider;
    this.meApiProvider = meApiProvider;
    this.userApiProvider = userApiProvider;
    this.chatRoomApiProvider = chatRoomApiProvider;
    this.chatRoomGatewayApiProvider = chatRoomGatewayApiProvider;
    this.meDaoProvider = meDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public MessageRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved from contextProvider
    // through socketManagerProvider in that order. If one throws, the later ones are not asked and
    // the module method does not run. Nothing is cached here, so each call invokes the module
    // method again.
    return provideMessageRepository(module, contextProvider.get(), messageApiProvider.get(), meApiProvider.get(), userApiProvider.get(), chatRoomApiProvider.get(), chatRoomGatewayApiProvider.get(), meDaoProvider.get(), messageDaoProvider.get(), chatRoomDaoProvider.get(), socketManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order and no extra checks.
   */
  public static RepositoryModule_ProvideMessageRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<MessageApi> messageApiProvider,
      Provider<MeApi> meApiProvider, Provider<UserApi> userApiProvider,
      Provider<ChatRoomApi> chatRoomApiProvider,
      Provider<ChatRoomGatewayApi> chatRoomGatewayApiProvider, Provider<MeDao> meDaoProvider,
      Provider<MessageDao> messageDaoProvider, Provider<ChatRoomDao> chatRoomDaoProvider,
      Provider<SocketManager> socketManagerProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, contextProvider, messageApiProvider, meApiProvider, userApiProvider, chatRoomApiProvider, chatRoomGatewayApiProvider, meDaoProvider, messageDaoProvider, chatRoomDaoProvider, socketManagerProvider);
  }

  /**
   * Lets a caller that already holds all ten dependency values get the repository without going
   * through providers.
   */
  public static MessageRepository provideMessageRepository(RepositoryModule instance,
      Context context, MessageApi messageApi, MeApi meApi, UserApi userApi,
      ChatRoomApi chatRoomApi, ChatRoomGatewayApi chatRoomGatewayApi, MeDao meDao,
      MessageDao messageDao, ChatRoomDao chatRoomDao, SocketManager socketManager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so a MessageRepository obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(context, messageApi, meApi, userApi, chatRoomApi, chatRoomGatewayApi, meDao, messageDao, chatRoomDao, socketManager));
  }
}
