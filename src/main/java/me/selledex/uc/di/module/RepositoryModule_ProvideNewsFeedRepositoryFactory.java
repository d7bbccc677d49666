/*
 * Supplies the NewsFeedRepository to Dagger from a Context alone: RepositoryModule's provideNewsFeedRepository looks the
 * instance up in the Hilt graph (RepositoryModule.RepositoryAccessors), so both graphs share one.
 * The constructor only stores the providers; get() resolves the Context on each call. The static
 * provideNewsFeedRepository makes the module call and rejects a null result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class RepositoryModule_ProvideNewsFeedRepositoryFactory implements Factory<NewsFeedRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideNewsFeedRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsFeedRepository get() {
    return provideNewsFeedRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideNewsFeedRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideNewsFeedRepositoryFactory(module, contextProvider);
  }

  public static NewsFeedRepository provideNewsFeedRepository(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedRepository(context));
  }
}
