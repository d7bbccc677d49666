/*
 * Supplies a MissionDao from DaoModule.provideMissionDao, taking no dependencies. get routes
 * through the static provideMissionDao, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.MissionDao;

public final class DaoModule_ProvideMissionDaoFactory implements Factory<MissionDao> {
  private final DaoModule module;

  public DaoModule_ProvideMissionDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public MissionDao get() {
    return provideMissionDao(module);
  }

  public static DaoModule_ProvideMissionDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideMissionDaoFactory(module);
  }

  public static MissionDao provideMissionDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMissionDao());
  }
}
