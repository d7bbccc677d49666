/*
 * Supplies a MeDao from DaoModule.provideMeDao. Both get and the static provideMeDao delegate to
 * the module, and a null return fails in checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.MeDao;

public final class DaoModule_ProvideMeDaoFactory implements Factory<MeDao> {
  private final DaoModule module;

  public DaoModule_ProvideMeDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public MeDao get() {
    return provideMeDao(module);
  }

  public static DaoModule_ProvideMeDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideMeDaoFactory(module);
  }

  public static MeDao provideMeDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeDao());
  }
}
