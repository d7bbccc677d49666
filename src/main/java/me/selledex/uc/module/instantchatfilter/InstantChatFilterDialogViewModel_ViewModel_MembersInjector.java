/*
 * Injects an InstantMatchRepository and a MeRepository into an
 * InstantChatFilterDialogViewModel.ViewModel, implementing Dagger's MembersInjector. Providers are
 * only stored at construction, so nothing is resolved until injectMembers runs. That call draws
 * one value from each provider and hands it to a matching public static setter that assigns the
 * field on the instance.
 */
package me.selledex.uc.module.instantchatfilter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.InstantMatchRepository;
import me.selledex.uc.remote.repository.MeRepository;

public final class InstantChatFilterDialogViewModel_ViewModel_MembersInjector implements MembersInjector<InstantChatFilterDialogViewModel.ViewModel> {
  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public InstantChatFilterDialogViewModel_ViewModel_MembersInjector(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<InstantChatFilterDialogViewModel.ViewModel> create(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new InstantChatFilterDialogViewModel_ViewModel_MembersInjector(instantMatchRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(InstantChatFilterDialogViewModel.ViewModel instance) {
    // The instant match repository is resolved and set first. An exception from the me provider
    // leaves that field already assigned and meRepository unchanged.
    injectInstantMatchRepository(instance, instantMatchRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectInstantMatchRepository(
      InstantChatFilterDialogViewModel.ViewModel instance,
      InstantMatchRepository instantMatchRepository) {
    instance.instantMatchRepository = instantMatchRepository;
  }

  /**
   * Like the other setter, this performs a bare field write with no null check. It may be called
   * without the injector when a MeRepository is already at hand.
   */
  public static void injectMeRepository(InstantChatFilterDialogViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
