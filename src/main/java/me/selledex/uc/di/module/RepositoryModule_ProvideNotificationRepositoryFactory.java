/*
 * Supplies a NotificationRepository from a NotificationApi and a NotificationDao. Both are
 * resolved from providers each time get() runs and passed to
 * RepositoryModule.provideNotificationRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.NotificationDao;
import me.selledex.uc.network.http.api.NotificationApi;
import me.selledex.uc.remote.repository.NotificationRepository;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModule module;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * Stores both providers without calling them; a null provider fails only at get().
   */
  public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule module,
      Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.module = module;
    this.notificationApiProvider = notificationApiProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepository get() {
    // The API provider is resolved before the DAO provider, and nothing is kept between calls.
    return provideNotificationRepository(module, notificationApiProvider.get(), notificationDaoProvider.get());
  }

  /**
   * Same as the constructor, argument for argument.
   */
  public static RepositoryModule_ProvideNotificationRepositoryFactory create(
      RepositoryModule module, Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(module, notificationApiProvider, notificationDaoProvider);
  }

  public static NotificationRepository provideNotificationRepository(RepositoryModule instance,
      NotificationApi notificationApi, NotificationDao notificationDao) {
    // Rejects a null return from the module method with a NullPointerException, so the result
    // handed to injection sites is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationApi, notificationDao));
  }
}
