/*
 * Supplies an OrderRepository from a Context and an OrderApi. Both are resolved from providers
 * when get() runs and passed to RepositoryModule.provideOrderRepository.
 */
package me.selledex.uc.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.OrderApi;
import me.selledex.uc.remote.repository.OrderRepository;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  /**
   * Context provider; it is read on every get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderApi> orderApiProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<OrderApi> orderApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderRepository get() {
    // The Context is resolved before the OrderApi, and this class stores no built repository.
    return provideOrderRepository(module, contextProvider.get(), orderApiProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<OrderApi> orderApiProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, contextProvider, orderApiProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance, Context context,
      OrderApi orderApi) {
    // A null from the module method becomes a NullPointerException rather than a null
    // OrderRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(context, orderApi));
  }
}
