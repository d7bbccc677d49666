/*
 * Produces a ChatToEarnRepository from a Context, a ChatToEarnApi and two DAOs, ChatRoomDao and
 * MeDao. get() resolves the four providers in parameter order and forwards them, with the held
 * RepositoryModule, to provideChatToEarnRepository. The static provideChatToEarnRepository can be
 * used on its own when the inputs are already at hand, and it applies the same null check.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.ChatToEarnApi;
import me.selledex.uc.remote.repository.ChatToEarnRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideChatToEarnRepositoryFactory implements Factory<ChatToEarnRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChatToEarnApi> chatToEarnApiProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  private final Provider<MeDao> meDaoProvider;

  public RepositoryModule_ProvideChatToEarnRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ChatToEarnApi> chatToEarnApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider, Provider<MeDao> meDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatToEarnApiProvider = chatToEarnApiProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
    this.meDaoProvider = meDaoProvider;
  }

  @Override
  public ChatToEarnRepository get() {
    // No result is kept between calls: each get() resolves all four providers again and calls the
    // module method again.
    return provideChatToEarnRepository(module, contextProvider.get(), chatToEarnApiProvider.get(), chatRoomDaoProvider.get(), meDaoProvider.get());
  }

  public static RepositoryModule_ProvideChatToEarnRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ChatToEarnApi> chatToEarnApiProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider, Provider<MeDao> meDaoProvider) {
    return new RepositoryModule_ProvideChatToEarnRepositoryFactory(module, contextProvider, chatToEarnApiProvider, chatRoomDaoProvider, meDaoProvider);
  }

  public static ChatToEarnRepository provideChatToEarnRepository(RepositoryModule instance,
      Context context, ChatToEarnApi api, ChatRoomDao chatRoomDao, MeDao meDao) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatToEarnRepository(context, api, chatRoomDao, meDao));
  }
}
