/*
 * Puts a MessageRepository into the messageRepository field of a MessageViewModel that is already
 * constructed. The provider is held from construction, and each injectMembers call takes one value
 * from it and stores it through the static setter.
 */
package me.selledex.uc.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MessageRepository;

public final class MessageViewModel_MembersInjector implements MembersInjector<MessageViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageViewModel_MembersInjector(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<MessageViewModel> create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageViewModel_MembersInjector(messageRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageViewModel instance) {
    // If the provider field were null, this call would throw on get before the view model is
    // touched.
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  public static void injectMessageRepository(MessageViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
