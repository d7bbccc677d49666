/*
 * Supplies the MeRepository to Dagger from a Context alone: RepositoryModule's provideMeRepository looks the
 * instance up in the Hilt graph (RepositoryModule.RepositoryAccessors), so both graphs share one.
 * The constructor only stores the providers; get() resolves the Context on each call. The static
 * provideMeRepository makes the module call and rejects a null result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideMeRepositoryFactory implements Factory<MeRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideMeRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeRepository get() {
    return provideMeRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideMeRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideMeRepositoryFactory(module, contextProvider);
  }

  public static MeRepository provideMeRepository(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeRepository(context));
  }
}
