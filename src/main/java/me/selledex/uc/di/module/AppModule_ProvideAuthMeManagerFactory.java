/*
 * Supplies an AuthMeManager to the dependency graph by calling AppModule.provideAuthMeManager with
 * a Context and an AuthmeRepository taken from their providers. get resolves both providers and
 * passes the values to the static provideAuthMeManager, which can also be called directly with
 * values already in hand. A null result from the module is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.remote.repository.AuthmeRepository;

public final class AppModule_ProvideAuthMeManagerFactory implements Factory<AuthMeManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthmeRepository> authmeRepositoryProvider;

  public AppModule_ProvideAuthMeManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AuthmeRepository> authmeRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authmeRepositoryProvider = authmeRepositoryProvider;
  }

  @Override
  public AuthMeManager get() {
    // Both providers are resolved on every call, context first. Whether repeated calls see the
    // same objects depends on how those providers are scoped, not on this class.
    return provideAuthMeManager(module, contextProvider.get(), authmeRepositoryProvider.get());
  }

  public static AppModule_ProvideAuthMeManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AuthmeRepository> authmeRepositoryProvider) {
    return new AppModule_ProvideAuthMeManagerFactory(module, contextProvider, authmeRepositoryProvider);
  }

  public static AuthMeManager provideAuthMeManager(AppModule instance, Context context,
      AuthmeRepository authmeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthMeManager(context, authmeRepository));
  }
}
