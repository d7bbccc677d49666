/*
 * Supplies MissionBoardViewModel.ViewModel with its mission, order and me repositories. The three
 * providers are captured once, through the constructor or create, and are not read until
 * injectMembers runs. That method resolves each provider and hands the value to a matching static
 * setter, which writes straight into the view model's field. The setters can also be called alone
 * to set one field without the others.
 */
package me.selledex.uc.module.missionBoard;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MissionRepository;
import me.selledex.uc.remote.repository.OrderRepository;

public final class MissionBoardViewModel_ViewModel_MembersInjector implements
        MembersInjector<MissionBoardViewModel.ViewModel> {
  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public MissionBoardViewModel_ViewModel_MembersInjector(
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<MissionBoardViewModel.ViewModel> create(
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new MissionBoardViewModel_ViewModel_MembersInjector(missionRepositoryProvider, orderRepositoryProvider, meRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: mission, then order, then me repository. If a provider
   * throws, the sequence stops and the later fields are left as they were.
   */
  @Override
  public void injectMembers(MissionBoardViewModel.ViewModel instance) {
    injectMissionRepository(instance, missionRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. The assignment
   * reaches the field directly, so the field must stay visible within this package.
   */
  public static void injectMissionRepository(MissionBoardViewModel.ViewModel instance,
      MissionRepository missionRepository) {
    instance.missionRepository = missionRepository;
  }

  public static void injectOrderRepository(MissionBoardViewModel.ViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectMeRepository(MissionBoardViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
