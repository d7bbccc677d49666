/*
 * Supplies the UserDao that DaoModule.provideUserDao creates.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.selledex.uc.local.dao.UserDao;

public final class DaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  /**
   * This is the module instance the factory was built with, and every get() uses it.
   */
  private final DaoModule module;

  public DaoModule_ProvideUserDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public UserDao get() {
    // No caching: each get() calls DaoModule.provideUserDao again.
    return provideUserDao(module);
  }

  public static DaoModule_ProvideUserDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideUserDaoFactory(module);
  }

  public static UserDao provideUserDao(DaoModule instance) {
    // A null UserDao from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao());
  }
}
