/*
 * Fills the MeRepository field of a BioEditorActivityViewModel.ViewModel after the object exists,
 * following Dagger's MembersInjector contract. The Provider held since construction supplies the
 * value, and a static setter writes it into the field.
 */
package me.selledex.uc.module.profile.bioeditor;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

public final class BioEditorActivityViewModel_ViewModel_MembersInjector implements MembersInjector<BioEditorActivityViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public BioEditorActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<BioEditorActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider) {
    return new BioEditorActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider);
  }

  @Override
  public void injectMembers(BioEditorActivityViewModel.ViewModel instance) {
    // Asks the Provider again on every call, so whether instances share one repository depends on
    // how that Provider is bound.
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectMeRepository(BioEditorActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
