/*
 * Supplies the MessageRepository to Dagger from a Context alone: RepositoryModule's provideMessageRepository looks the
 * instance up in the Hilt graph (RepositoryModule.RepositoryAccessors), so both graphs share one.
 * The constructor only stores the providers; get() resolves the Context on each call. The static
 * provideMessageRepository makes the module call and rejects a null result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MessageRepository;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, contextProvider);
  }

  public static MessageRepository provideMessageRepository(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(context));
  }
}
