package me.selledex.uc;

import me.selledex.uc.module.chatRoom.ChatRoomAISubscriptionBottomSheetDialog;
import me.selledex.uc.module.chatRoomList.ChatRoomListFragment;
import me.selledex.uc.module.home.HomeFragment;
import me.selledex.uc.module.instantMatch.filter.InstantChatFilterDialog;
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorFragment;

/**
 * Per-fragment component that shares the app component and the owning activity component.
 */
final class FragmentComponentImpl extends FragmentComponentBase {
  public final ApplicationComponent appComponent;
  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(ApplicationComponent appComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates so fragments get the same view-model key list as their activity; each call still
    // builds a new map.
    return this.activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final void injectNewsFeedEditorFragment(NewsFeedEditorFragment fragment) {
    fragment.locationUtils = appComponent.shareManager.get();
  }

  @Override
  public final void injectInstantChatFilterDialog(InstantChatFilterDialog dialog) {
    // cleanupManager feeds this field, HomeFragment and ChatRoomListFragment's sessionManager.
    dialog.adRequestFactory = appComponent.cleanupManager.get();
  }

  @Override
  public final void injectHomeFragment(HomeFragment fragment) {
    // Each provider is asked once, in this order; if one get() throws, the later fields stay
    // unset.
    ApplicationComponent app = appComponent;
    fragment.homeController = app.homeController.get();
    fragment.cleanupManager = app.cleanupManager.get();
    fragment.moodHelper = app.moodHelper.get();
    fragment.badgeRepository = app.badgeRepository.get();
    fragment.syncService = app.syncService.get();
  }

  @Override
  public final void injectChatRoomListFragment(ChatRoomListFragment fragment) {
    fragment.sessionManager = appComponent.cleanupManager.get();
  }

  @Override
  public final void injectChatRoomAISubscriptionBottomSheetDialog(ChatRoomAISubscriptionBottomSheetDialog dialog) {
    ApplicationComponent app = appComponent;
    dialog.chatRoomRepository = app.syncRepository.get();
    dialog.storeManager = app.connectionManager.get();
  }
}
