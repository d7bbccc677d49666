/*
 * Supplies the ChatRoomRepository to Dagger from a Context alone: RepositoryModule's provideChatRoomRepository looks the
 * instance up in the Hilt graph (RepositoryModule.RepositoryAccessors), so both graphs share one.
 * The constructor only stores the providers; get() resolves the Context on each call. The static
 * provideChatRoomRepository makes the module call and rejects a null result.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.ChatRoomRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideChatRoomRepositoryFactory implements Factory<ChatRoomRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideChatRoomRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatRoomRepository get() {
    return provideChatRoomRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideChatRoomRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideChatRoomRepositoryFactory(module, contextProvider);
  }

  public static ChatRoomRepository provideChatRoomRepository(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomRepository(context));
  }
}
