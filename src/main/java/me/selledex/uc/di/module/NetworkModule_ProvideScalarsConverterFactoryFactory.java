/*
 * Supplies the ScalarsConverterFactory that the Retrofit factory takes as input. It depends on no
 * other binding, so it is the only factory here that holds just the module and can be resolved
 * before anything else.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideScalarsConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory(module);
  }

  public static NetworkModule_ProvideScalarsConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  /**
   * A null from the module's provideScalarsConverterFactory raises a NullPointerException.
   */
  public static ScalarsConverterFactory provideScalarsConverterFactory(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScalarsConverterFactory());
  }
}
