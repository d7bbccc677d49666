/*
 * Supplies a MessageDao by calling DaoModule.provideMessageDao on each request. The static
 * provideMessageDao holds that call, and get uses it too; checkNotNullFromProvides turns a null
 * into an exception.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.MessageDao;

public final class DaoModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final DaoModule module;

  public DaoModule_ProvideMessageDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(module);
  }

  public static DaoModule_ProvideMessageDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideMessageDaoFactory(module);
  }

  public static MessageDao provideMessageDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDao());
  }
}
