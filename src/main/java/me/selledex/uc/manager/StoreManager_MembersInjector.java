/*
 * Sets the context and orderRepository fields of an already built StoreManager from two providers.
 * injectMembers fills both fields, while the static injectContext and injectOrderRepository set
 * one field each for callers holding the value.
 */
package me.selledex.uc.manager;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.OrderRepository;

public final class StoreManager_MembersInjector implements MembersInjector<StoreManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public StoreManager_MembersInjector(Provider<Context> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<StoreManager> create(Provider<Context> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new StoreManager_MembersInjector(contextProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(StoreManager instance) {
    // Context is assigned before the order repository; code in StoreManager that reads either
    // field must run only after this method returns, or it sees the default null.
    injectContext(instance, contextProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectContext(StoreManager instance, Context context) {
    // Direct assignment requires the field to be non-private in StoreManager.
    instance.context = context;
  }

  public static void injectOrderRepository(StoreManager instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
