/*
 * Produces a UserRepository from a Context, a UserApi, a UserDao and a MeDao, which get pulls from
 * four providers and forwards to RepositoryModule's provideUserRepository. The static create
 * builds the factory from providers, and the static provideUserRepository lets a caller with the
 * four values already at hand run the module method and its null check directly.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.local.dao.UserDao;
import me.selledex.uc.network.http.api.UserApi;
import me.selledex.uc.remote.repository.UserRepository;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<MeDao> meDaoProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<UserApi> userApiProvider,
      Provider<UserDao> userDaoProvider, Provider<MeDao> meDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.meDaoProvider = meDaoProvider;
  }

  @Override
  public UserRepository get() {
    // Every call fetches all four inputs anew in the order context, API, user DAO, me DAO; nothing
    // is cached in this factory.
    return provideUserRepository(module, contextProvider.get(), userApiProvider.get(), userDaoProvider.get(), meDaoProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<UserApi> userApiProvider,
      Provider<UserDao> userDaoProvider, Provider<MeDao> meDaoProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, contextProvider, userApiProvider, userDaoProvider, meDaoProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, Context context,
      UserApi userApi, UserDao userDao, MeDao meDao) {
    // The module method must not return null: checkNotNullFromProvides turns a null into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(context, userApi, userDao, meDao));
  }
}
