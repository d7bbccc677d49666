/*
 * Supplies a MissionRepository by resolving a Context, a MissionApi, a MeApi and a MissionDao from
 * their providers and passing them to RepositoryModule.provideMissionRepository. The constructor
 * and create only store the providers. Resolution happens on each get(), in argument order, and
 * this class keeps no cached result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MissionDao;
import me.selledex.uc.network.http.api.MeApi;
import me.selledex.uc.network.http.api.MissionApi;
import me.selledex.uc.remote.repository.MissionRepository;

public final class RepositoryModule_ProvideMissionRepositoryFactory implements Factory<MissionRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MissionApi> missionApiProvider;

  private final Provider<MeApi> meApiProvider;

  /**
   * Provider of the MissionDao; it is stored as daoProvider but passed as the dao parameter of the
   * module method.
   */
  private final Provider<MissionDao> daoProvider;

  public RepositoryModule_ProvideMissionRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<MissionApi> missionApiProvider,
      Provider<MeApi> meApiProvider, Provider<MissionDao> daoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.missionApiProvider = missionApiProvider;
    this.meApiProvider = meApiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MissionRepository get() {
    // Context is resolved first and the DAO last; if any provider throws, the module method is not
    // called.
    return provideMissionRepository(module, contextProvider.get(), missionApiProvider.get(), meApiProvider.get(), daoProvider.get());
  }

  public static RepositoryModule_ProvideMissionRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<MissionApi> missionApiProvider,
      Provider<MeApi> meApiProvider, Provider<MissionDao> daoProvider) {
    return new RepositoryModule_ProvideMissionRepositoryFactory(module, contextProvider, missionApiProvider, meApiProvider, daoProvider);
  }

  public static MissionRepository provideMissionRepository(RepositoryModule instance,
      Context context, MissionApi missionApi, MeApi meApi, MissionDao dao) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMissionRepository(context, missionApi, meApi, dao));
  }
}
