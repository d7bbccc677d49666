/*
 * Supplies a ChatRoomDao by asking DaoModule.provideChatRoomDao, with no other inputs. get and the
 * static provideChatRoomDao share one path, and checkNotNullFromProvides rejects a null result.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.local.dao.ChatRoomDao;

public final class DaoModule_ProvideChatRoomDaoFactory implements Factory<ChatRoomDao> {
  private final DaoModule module;

  public DaoModule_ProvideChatRoomDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ChatRoomDao get() {
    return provideChatRoomDao(module);
  }

  public static DaoModule_ProvideChatRoomDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideChatRoomDaoFactory(module);
  }

  public static ChatRoomDao provideChatRoomDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomDao());
  }
}
