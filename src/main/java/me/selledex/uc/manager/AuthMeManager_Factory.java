/*
 * Creates AuthMeManager objects from a Context and an AuthmeRepository held behind two providers.
 * get fetches both values, context first, and passes them to newInstance, which calls the
 * constructor; create wraps the providers in a new factory.
 */
package me.selledex.uc.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.AuthmeRepository;

public final class AuthMeManager_Factory implements Factory<AuthMeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthmeRepository> authmeRepositoryProvider;

  public AuthMeManager_Factory(Provider<Context> contextProvider,
      Provider<AuthmeRepository> authmeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authmeRepositoryProvider = authmeRepositoryProvider;
  }

  @Override
  public AuthMeManager get() {
    return newInstance(contextProvider.get(), authmeRepositoryProvider.get());
  }

  public static AuthMeManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthmeRepository> authmeRepositoryProvider) {
    return new AuthMeManager_Factory(contextProvider, authmeRepositoryProvider);
  }

  public static AuthMeManager newInstance(Context context, AuthmeRepository authmeRepository) {
    // No null check happens here, so whatever the providers return goes straight into the
    // AuthMeManager constructor.
    return new AuthMeManager(context, authmeRepository);
  }
}
