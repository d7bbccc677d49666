/*
 * Fragment-level component tied to one activity component. Its view-model factory requests go to
 * that activity component, which builds a new factory each time. Its inject methods either leave
 * the target alone or fill fields from the application component's providers. Only the bottom
 * sheet dialog receives values, read in order, so a failing first get leaves both of its fields
 * unset.
 */
package me.selledex.uc;

import me.selledex.uc.module.chatRoom.ChatRoomAISubscriptionBottomSheetDialog;
import me.selledex.uc.module.chatRoomList.ChatRoomListFragment;
import me.selledex.uc.module.home.HomeFragment;

final class FragmentComponentImpl extends FragmentComponentBase {
  public final ApplicationComponent appComponent;
  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(ApplicationComponent appComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return this.activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final void inject(HomeFragment fragment) {
    // The built HomeFragment has no injected fields.
  }

  @Override
  public final void injectFragment(ChatRoomListFragment fragment) {
  }

  @Override
  public final void inject(ChatRoomAISubscriptionBottomSheetDialog dialog) {
    ApplicationComponent app = appComponent;
    dialog.chatRoomRepository = app.syncRepository.get();
    dialog.storeManager = app.connectionManager.get();
  }
}
