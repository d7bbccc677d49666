/*
 * Supplies a NotificationDao from DaoModule.provideNotificationDao. get calls the static
 * provideNotificationDao, which callers can also use directly with the module, and a null result
 * from the module is rejected by checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.NotificationDao;

public final class DaoModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final DaoModule module;

  public DaoModule_ProvideNotificationDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module);
  }

  public static DaoModule_ProvideNotificationDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideNotificationDaoFactory(module);
  }

  public static NotificationDao provideNotificationDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao());
  }
}
