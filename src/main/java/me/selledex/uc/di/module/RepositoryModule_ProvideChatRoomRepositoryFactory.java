/*
 * Assembles a ChatRoomRepository from a ChatRoomApi, a ChatRoomGatewayApi and a ChatRoomDao. The
 * three providers are kept from construction and resolved only inside get(), which passes their
 * values with the stored RepositoryModule to provideChatRoomRepository. The static create method
 * builds the factory from the same arguments as the constructor.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.network.http.api.ChatRoomApi;
import me.selledex.uc.network.http.api.ChatRoomGatewayApi;
import me.selledex.uc.remote.repository.ChatRoomRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideChatRoomRepositoryFactory implements Factory<ChatRoomRepository> {
  private final RepositoryModule module;

  private final Provider<ChatRoomApi> chatRoomApiProvider;

  private final Provider<ChatRoomGatewayApi> chatRoomGatewayApiProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  public RepositoryModule_ProvideChatRoomRepositoryFactory(RepositoryModule module,
      Provider<ChatRoomApi> chatRoomApiProvider,
      Provider<ChatRoomGatewayApi> chatRoomGatewayApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    this.module = module;
    this.chatRoomApiProvider = chatRoomApiProvider;
    this.chatRoomGatewayApiProvider = chatRoomGatewayApiProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
  }

  @Override
  public ChatRoomRepository get() {
    // The arguments go ChatRoomApi, then ChatRoomGatewayApi, then ChatRoomDao, matching the module
    // method's signature. Each provider's get() runs before the module is called, so an exception
    // from any of them stops construction.
    return provideChatRoomRepository(module, chatRoomApiProvider.get(), chatRoomGatewayApiProvider.get(), chatRoomDaoProvider.get());
  }

  public static RepositoryModule_ProvideChatRoomRepositoryFactory create(RepositoryModule module,
      Provider<ChatRoomApi> chatRoomApiProvider,
      Provider<ChatRoomGatewayApi> chatRoomGatewayApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    return new RepositoryModule_ProvideChatRoomRepositoryFactory(module, chatRoomApiProvider, chatRoomGatewayApiProvider, chatRoomDaoProvider);
  }

  public static ChatRoomRepository provideChatRoomRepository(RepositoryModule instance,
      ChatRoomApi chatRoomApi, ChatRoomGatewayApi chatRoomGatewayApi, ChatRoomDao chatRoomDao) {
    // If provideChatRoomRepository returns null, a NullPointerException is thrown rather than
    // passing null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomRepository(chatRoomApi, chatRoomGatewayApi, chatRoomDao));
  }
}
