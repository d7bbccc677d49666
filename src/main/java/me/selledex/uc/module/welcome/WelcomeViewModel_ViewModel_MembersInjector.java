/*
 * Gives WelcomeViewModel.ViewModel its AuthRepository, MessageRepository and CustomLoginManager.
 * The injector holds one provider per dependency and takes nothing from them until injectMembers
 * is called on an existing instance. It then resolves each provider in turn and stores the result
 * through a static setter that writes the field directly.
 */
package me.selledex.uc.module.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.manager.CustomLoginManager;
import me.selledex.uc.remote.repository.AuthRepository;
import me.selledex.uc.remote.repository.MessageRepository;

public final class WelcomeViewModel_ViewModel_MembersInjector implements MembersInjector<WelcomeViewModel.ViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<CustomLoginManager> customLoginManagerProvider;

  public WelcomeViewModel_ViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<CustomLoginManager> customLoginManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.customLoginManagerProvider = customLoginManagerProvider;
  }

  public static MembersInjector<WelcomeViewModel.ViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<CustomLoginManager> customLoginManagerProvider) {
    return new WelcomeViewModel_ViewModel_MembersInjector(
        authRepositoryProvider, messageRepositoryProvider, customLoginManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel.ViewModel instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectCustomLoginManager(instance, customLoginManagerProvider.get());
  }

  public static void injectAuthRepository(WelcomeViewModel.ViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectMessageRepository(WelcomeViewModel.ViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  /**
   * Can also be used alone to replace only the login manager, for example with a different
   * CustomLoginManager, without touching the two repositories.
   */
  public static void injectCustomLoginManager(WelcomeViewModel.ViewModel instance,
      CustomLoginManager customLoginManager) {
    instance.customLoginManager = customLoginManager;
  }
}
