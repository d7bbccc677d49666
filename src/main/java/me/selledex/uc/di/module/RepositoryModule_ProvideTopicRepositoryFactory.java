/*
 * Supplies a TopicRepository by passing an Android Context, a TopicApi, a TopicDao and a MeDao,
 * each drawn from its own provider, into RepositoryModule's provideTopicRepository. get is the
 * path the dependency graph uses; the static create wraps providers into a new factory, and the
 * static provideTopicRepository calls the module method with ready values. The single stored
 * module instance receives every call.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.local.dao.TopicDao;
import me.selledex.uc.network.http.api.TopicApi;
import me.selledex.uc.remote.repository.TopicRepository;

public final class RepositoryModule_ProvideTopicRepositoryFactory implements Factory<TopicRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TopicApi> topicApiProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<MeDao> meDaoProvider;

  public RepositoryModule_ProvideTopicRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<TopicApi> topicApiProvider,
      Provider<TopicDao> topicDaoProvider, Provider<MeDao> meDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.topicApiProvider = topicApiProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.meDaoProvider = meDaoProvider;
  }

  @Override
  public TopicRepository get() {
    // The four providers are queried in parameter order on each call, so a provider that makes a
    // new object per get hands in fresh inputs every time.
    return provideTopicRepository(module, contextProvider.get(), topicApiProvider.get(), topicDaoProvider.get(), meDaoProvider.get());
  }

  public static RepositoryModule_ProvideTopicRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<TopicApi> topicApiProvider,
      Provider<TopicDao> topicDaoProvider, Provider<MeDao> meDaoProvider) {
    return new RepositoryModule_ProvideTopicRepositoryFactory(module, contextProvider, topicApiProvider, topicDaoProvider, meDaoProvider);
  }

  public static TopicRepository provideTopicRepository(RepositoryModule instance, Context context,
      TopicApi topicApi, TopicDao topicDao, MeDao meDao) {
    // A null result from the module method stops here with a NullPointerException instead of being
    // passed to whatever needed a TopicRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRepository(context, topicApi, topicDao, meDao));
  }
}
