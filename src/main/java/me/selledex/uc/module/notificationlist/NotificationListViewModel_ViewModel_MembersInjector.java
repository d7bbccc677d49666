/*
 * Sets the repository field of a NotificationListViewModel.ViewModel with a NotificationRepository
 * taken from the provider given to the constructor or to create().
 */
package me.selledex.uc.module.notificationlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NotificationRepository;

public final class NotificationListViewModel_ViewModel_MembersInjector implements MembersInjector<NotificationListViewModel.ViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationListViewModel_ViewModel_MembersInjector(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NotificationListViewModel.ViewModel> create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationListViewModel_ViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NotificationListViewModel.ViewModel instance) {
    // A fresh get() on every call; the returned value is stored as is, with no null check, and any
    // earlier value in the field is overwritten.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(NotificationListViewModel.ViewModel instance,
      NotificationRepository repository) {
    instance.repository = repository;
  }
}
