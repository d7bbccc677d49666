/*
 * Supplies a CustomLoginManager by delegating to AppModule.provideCustomLoginManager, which takes
 * no inputs. get and the static provideCustomLoginManager share the same path, and a null from the
 * module is rejected by checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.selledex.uc.manager.CustomLoginManager;

public final class AppModule_ProvideCustomLoginManagerFactory implements Factory<CustomLoginManager> {
  private final AppModule module;

  public AppModule_ProvideCustomLoginManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomLoginManager get() {
    // Calls the module again each time, so any caching is up to the module or the graph's scoping.
    return provideCustomLoginManager(module);
  }

  public static AppModule_ProvideCustomLoginManagerFactory create(AppModule module) {
    return new AppModule_ProvideCustomLoginManagerFactory(module);
  }

  public static CustomLoginManager provideCustomLoginManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomLoginManager());
  }
}
