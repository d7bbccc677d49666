/*
 * Sets the meRepository and chatToEarnRepository fields of an existing ShopViewModel.ViewModel.
 * The values come from two Dagger providers that are stored at construction and only queried
 * inside injectMembers. Each public static setter writes one field directly, so those fields must
 * be visible to this package.
 */
package me.selledex.uc.module.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.ChatToEarnRepository;
import me.selledex.uc.remote.repository.MeRepository;

public final class ShopViewModel_ViewModel_MembersInjector implements MembersInjector<ShopViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<ChatToEarnRepository> chatToEarnRepositoryProvider;

  public ShopViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<ChatToEarnRepository> chatToEarnRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.chatToEarnRepositoryProvider = chatToEarnRepositoryProvider;
  }

  public static MembersInjector<ShopViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<ChatToEarnRepository> chatToEarnRepositoryProvider) {
    return new ShopViewModel_ViewModel_MembersInjector(meRepositoryProvider, chatToEarnRepositoryProvider);
  }

  @Override
  public void injectMembers(ShopViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
    injectChatToEarnRepository(instance, chatToEarnRepositoryProvider.get());
  }

  public static void injectMeRepository(ShopViewModel.ViewModel instance,
      MeRepository meRepository) {
    // A null argument is stored as is; nothing here checks it.
    instance.meRepository = meRepository;
  }

  public static void injectChatToEarnRepository(ShopViewModel.ViewModel instance,
      ChatToEarnRepository chatToEarnRepository) {
    instance.chatToEarnRepository = chatToEarnRepository;
  }
}
