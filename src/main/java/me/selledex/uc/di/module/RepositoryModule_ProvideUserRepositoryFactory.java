/*
 * Supplies the UserRepository to Dagger from a Context alone: RepositoryModule's provideUserRepository looks the
 * instance up in the Hilt graph (RepositoryModule.RepositoryAccessors), so both graphs share one.
 * The constructor only stores the providers; get() resolves the Context on each call. The static
 * provideUserRepository makes the module call and rejects a null result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.UserRepository;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, contextProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(context));
  }
}
