/*
 * Fills the two repository fields of MiningRecordViewModel.ViewModel from providers held by one
 * injector object. The constructor or create stores the providers. Later, injectMembers asks each
 * provider for a value and passes it to a static setter that assigns the field directly, starting
 * with the me repository and then the chat-to-earn repository.
 */
package me.selledex.uc.module.miningRecord;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.ChatToEarnRepository;
import me.selledex.uc.remote.repository.MeRepository;

public final class MiningRecordViewModel_ViewModel_MembersInjector implements
        MembersInjector<MiningRecordViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<ChatToEarnRepository> chatToEarnRepositoryProvider;

  public MiningRecordViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<ChatToEarnRepository> chatToEarnRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.chatToEarnRepositoryProvider = chatToEarnRepositoryProvider;
  }

  public static MembersInjector<MiningRecordViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<ChatToEarnRepository> chatToEarnRepositoryProvider) {
    return new MiningRecordViewModel_ViewModel_MembersInjector(meRepositoryProvider, chatToEarnRepositoryProvider);
  }

  /**
   * Every call asks both providers again, so injecting the same instance twice re-assigns both
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MiningRecordViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
    injectChatToEarnRepository(instance, chatToEarnRepositoryProvider.get());
  }

  public static void injectMeRepository(MiningRecordViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectChatToEarnRepository(MiningRecordViewModel.ViewModel instance,
      ChatToEarnRepository chatToEarnRepository) {
    instance.chatToEarnRepository = chatToEarnRepository;
  }
}
