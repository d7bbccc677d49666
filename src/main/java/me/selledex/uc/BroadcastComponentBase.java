/*
 * Abstract type merging application-wide contracts (application, receiver and messaging-service
 * injection, analytics dependencies, DAO accessors) with Hilt entry points, leaving every method
 * to one concrete subclass; it includes ApplicationInjector, the contract HiltApplicationBase
 * casts its component to.
 */
package me.selledex.uc;

import me.selledex.uc.broadcast.FCMService;
import me.selledex.uc.broadcast.ReceiverInjector;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.local.ChatRoomHelper;
import me.selledex.uc.local.DaoRegistry;

public abstract class BroadcastComponentBase implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationInjector, ReceiverInjector, FCMService.ServiceComponent, Analytics.AnalyticsDependencies, ChatRoomHelper.ChatRoomDaoAccessor, DaoRegistry.DaoAccessors {
}
