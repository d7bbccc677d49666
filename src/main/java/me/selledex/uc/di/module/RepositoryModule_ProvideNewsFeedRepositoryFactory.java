/*
 * Supplies a NewsFeedRepository by resolving eight dependencies from their providers and passing
 * them to RepositoryModule.provideNewsFeedRepository. The eight are a Context, five API interfaces
 * and two DAOs. The constructor only stores the providers, and get() reads all of them on every
 * call, in parameter order. The static provideNewsFeedRepository makes the module call and the
 * null check.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.FarcasterApi;
import me.selledex.uc.network.http.api.LensApi;
import me.selledex.uc.network.http.api.MeApi;
import me.selledex.uc.network.http.api.NewsFeedApi;
import me.selledex.uc.network.http.api.NewsFeedGatewayApi;
import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class RepositoryModule_ProvideNewsFeedRepositoryFactory implements Factory<NewsFeedRepository> {
  /**
   * Module instance whose provideNewsFeedRepository method does the construction; every get() goes
   * through it.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NewsFeedApi> newsFeedApiProvider;

  private final Provider<NewsFeedGatewayApi> newsFeedGatewayApiProvider;

  private final Provider<LensApi> lensApiProvider;

  private final Provider<FarcasterApi> farcasterApiProvider;

  private final Provider<MeApi> meApiProvider;

  private final Provider<MeDao> meDaoProvider;

  private final Provider<ChatRoomDao> chatRoomDaoProvider;

  /**
   * Assigns the eight providers as passed, with no null checks and without calling any of them, so
   * building this factory resolves no dependency.
   */
  public RepositoryModule_ProvideNewsFeedRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<NewsFeedApi> newsFeedApiProvider,
      Provider<NewsFeedGatewayApi> newsFeedGatewayApiProvider,
      Provider<LensApi> lensApiProvider, Provider<FarcasterApi> farcasterApiProvider,
      Provider<MeApi> meApiProvider, Provider<MeDao> meDaoProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.newsFeedApiProvider = newsFeedApiProvider;
    this.newsFeedGatewayApiProvider = newsFeedGatewayApiProvider;
    this.lensApiProvider = lensApiProvider;
    this.farcasterApiProvider = farcasterApiProvider;
    this.meApiProvider = meApiProvider;
    this.meDaoProvider = meDaoProvider;
    this.chatRoomDaoProvider = chatRoomDaoProvider;
  }

  @Override
  public NewsFeedRepository get() {
    // Arguments are evaluated left to right, from contextProvider to chatRoomDaoProvider. An
    // exception from any provider stops the rest from being resolved and keeps the module method
    // from running. This class caches nothing, so each call builds through the module again.
    return provideNewsFeedRepository(module, contextProvider.get(), newsFeedApiProvider.get(), newsFeedGatewayApiProvider.get(), lensApiProvider.get(), farcasterApiProvider.get(), meApiProvider.get(), meDaoProvider.get(), chatRoomDaoProvider.get());
  }

  /**
   * Equivalent to the constructor; the parameter order is the same.
   */
  public static RepositoryModule_ProvideNewsFeedRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<NewsFeedApi> newsFeedApiProvider,
      Provider<NewsFeedGatewayApi> newsFeedGatewayApiProvider,
      Provider<LensApi> lensApiProvider, Provider<FarcasterApi> farcasterApiProvider,
      Provider<MeApi> meApiProvider, Provider<MeDao> meDaoProvider,
      Provider<ChatRoomDao> chatRoomDaoProvider) {
    return new RepositoryModule_ProvideNewsFeedRepositoryFactory(module, contextProvider, newsFeedApiProvider, newsFeedGatewayApiProvider, lensApiProvider, farcasterApiProvider, meApiProvider, meDaoProvider, chatRoomDaoProvider);
  }

  /**
   * Lets a caller that already holds all eight values get the repository without providers; the
   * parameter order matches the module method.
   */
  public static NewsFeedRepository provideNewsFeedRepository(RepositoryModule instance,
      Context context, NewsFeedApi newsFeedApi, NewsFeedGatewayApi newsFeedGatewayApi,
      LensApi lensApi, FarcasterApi farcasterApi, MeApi meApi, MeDao meDao,
      ChatRoomDao chatRoomDao) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedRepository(context, newsFeedApi, newsFeedGatewayApi, lensApi, farcasterApi, meApi, meDao, chatRoomDao));
  }
}
