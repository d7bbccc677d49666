/*
 * Supplies a TopicDao by asking DaoModule.provideTopicDao. The static provideTopicDao does the
 * call and get reuses it; checkNotNullFromProvides throws on a null result.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.TopicDao;

public final class DaoModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  private final DaoModule module;

  public DaoModule_ProvideTopicDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public TopicDao get() {
    return provideTopicDao(module);
  }

  public static DaoModule_ProvideTopicDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideTopicDaoFactory(module);
  }

  public static TopicDao provideTopicDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDao());
  }
}
