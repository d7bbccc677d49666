/*
 * Supplies a NewsFeedDao by delegating to DaoModule.provideNewsFeedDao. get and the static
 * provideNewsFeedDao share this single call, and checkNotNullFromProvides turns a null return into
 * a NullPointerException.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.NewsFeedDao;

public final class DaoModule_ProvideNewsFeedDaoFactory implements Factory<NewsFeedDao> {
  private final DaoModule module;

  public DaoModule_ProvideNewsFeedDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public NewsFeedDao get() {
    return provideNewsFeedDao(module);
  }

  public static DaoModule_ProvideNewsFeedDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideNewsFeedDaoFactory(module);
  }

  public static NewsFeedDao provideNewsFeedDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedDao());
  }
}
