/*
 * Supplies the view models of one Hilt view-model scope: getHiltViewModelMap hands Hilt six
 * providers under their class names, and SwitchingProvider is the builder behind such a provider,
 * choosing by its id which view model to construct. Each construction pulls the application,
 * repositories and sometimes an IO dispatcher from ApplicationComponent at that moment. The map
 * reads the public provider fields when it is called, so it carries whatever they hold then.
 */
package me.selledex.uc;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * View-model component that ViewModelComponentBuilder.build() returns. Its map holds one provider
 * per name in the key set of ActivityComponentImpl.getHiltInternalFactoryFactory, and
 * HiltViewModelFactory asks it for the view models of those names.
 */
final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Field n is put under the name of the class that SwitchingProvider case n builds, and this
   * holds for all six.
   */
  public dagger.internal.Provider<ViewModel> viewModelProvider0;
  public dagger.internal.Provider<ViewModel> viewModelProvider1;
  public dagger.internal.Provider<ViewModel> viewModelProvider2;
  public dagger.internal.Provider<ViewModel> viewModelProvider3;
  public dagger.internal.Provider<ViewModel> viewModelProvider4;
  public dagger.internal.Provider<ViewModel> viewModelProvider5;

  @Override
  public final java.util.Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Keys match the names in ActivityComponentImpl's key set; a provider builds a new view model
    // on each get().
    com.google.common.collect.ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(6);
    // The $ is the separator Class.getName uses for a nested class, so this key matches
    // ChangeAvatarViewModel.ViewModel, the type case 0 builds.
    builder.put("me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel$ViewModel", viewModelProvider0);
    builder.put("me.selledex.uc.module.dialog.MeRepositoryViewModel", viewModelProvider1);
    builder.put("me.selledex.uc.module.dialog.MeViewModel", viewModelProvider2);
    builder.put("me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmViewModel", viewModelProvider3);
    builder.put("me.selledex.uc.module.instantMatch.filter.InstantChatFilterDialogViewModel", viewModelProvider4);
    builder.put("me.selledex.uc.module.home.farcasterSigner.FarcasterSignerViewModel", viewModelProvider5);
    // buildOrThrow throws IllegalArgumentException on a duplicate name; LazyClassKeyMap answers
    // lookups by Class through the class's name, so building the map loads none of the view model
    // classes.
    return dagger.internal.LazyClassKeyMap.of(builder.buildOrThrow());
  }

  @Override
  public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No view model here is built with assisted injection.
    return com.google.common.collect.ImmutableMap.of();
  }

  /**
   * Builds the view model with the given id from the application component's bindings.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    public final ApplicationComponent singletonComponent;
    /**
     * Picks the case in get(): 0 to 5 build a view model, and any other value throws
     * AssertionError carrying the id.
     */
    public final int id;

    public SwitchingProvider(ApplicationComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @Override
    public final T get() {
      ApplicationComponent app = this.singletonComponent;
      // Every call builds a new instance, and the repository getters followed by get() are
      // resolved per call too. Because the cast is unchecked, a caller whose T does not fit the id
      // gets a ClassCastException where it uses the result.
      switch (id) {
        case 0:
          return (T) new me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(app.getContextModule()), app.getCacheRepository().get(), app.getMeRepository());
        case 1:
          return (T) new me.selledex.uc.module.dialog.MeRepositoryViewModel(app.getMeRepository());
        case 2:
          return (T) new me.selledex.uc.module.dialog.MeViewModel(app.getMeRepository());
        case 3:
          return (T) new me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(app.getContextModule()), app.getNotifyRepository().get(), app.getMeRepository(), app.getRemoteUserRepository(), me.selledex.uc.di.module.IoDispatcherProvider.provideIoDispatcher());
        case 4:
          return (T) new me.selledex.uc.module.instantMatch.filter.InstantChatFilterDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(app.getContextModule()), app.getNotifyRepository().get(), app.getMeRepository());
        case 5:
          return (T) new me.selledex.uc.module.home.farcasterSigner.FarcasterSignerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(app.getContextModule()), app.getRemoteRepository().get(), me.selledex.uc.di.module.IoDispatcherProvider.provideIoDispatcher());
        default:
          throw new AssertionError(id);
      }
    }
  }
}
