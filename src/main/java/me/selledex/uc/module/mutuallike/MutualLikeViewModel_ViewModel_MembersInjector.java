/*
 * Gives MutualLikeViewModel.ViewModel its only injected dependency, a MutualLikeRepository. The
 * provider is kept from construction and queried once per injectMembers call, and the static
 * setter writes the value straight into the view model's field.
 */
package me.selledex.uc.module.mutuallike;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MutualLikeRepository;

public final class MutualLikeViewModel_ViewModel_MembersInjector implements MembersInjector<MutualLikeViewModel.ViewModel> {
  private final Provider<MutualLikeRepository> mutualLikeRepositoryProvider;

  public MutualLikeViewModel_ViewModel_MembersInjector(
      Provider<MutualLikeRepository> mutualLikeRepositoryProvider) {
    this.mutualLikeRepositoryProvider = mutualLikeRepositoryProvider;
  }

  public static MembersInjector<MutualLikeViewModel.ViewModel> create(
      Provider<MutualLikeRepository> mutualLikeRepositoryProvider) {
    return new MutualLikeViewModel_ViewModel_MembersInjector(mutualLikeRepositoryProvider);
  }

  @Override
  public void injectMembers(MutualLikeViewModel.ViewModel instance) {
    injectMutualLikeRepository(instance, mutualLikeRepositoryProvider.get());
  }

  /**
   * Writes the argument as given with no null check, so passing null clears the field.
   */
  public static void injectMutualLikeRepository(MutualLikeViewModel.ViewModel instance,
      MutualLikeRepository mutualLikeRepository) {
    instance.mutualLikeRepository = mutualLikeRepository;
  }
}
