/*
 * Supplies the application Context that AppModule holds.
 */
package me.selledex.uc.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching here: each get() calls AppModule.provideContext again.
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Context never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
