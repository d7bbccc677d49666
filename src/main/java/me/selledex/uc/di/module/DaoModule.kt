/*
 * Gives each DAO one shared instance, created with its no-argument constructor and no
 * dependencies. With @Singleton, every injection site in a singleton-scoped component gets the
 * same object, so anything a DAO holds is shared across the app.
 */
package me.selledex.uc.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.local.dao.MissionDao
import me.selledex.uc.local.dao.NewsFeedDao
import me.selledex.uc.local.dao.NotificationDao
import me.selledex.uc.local.dao.TopicDao
import me.selledex.uc.local.dao.UserDao

@Module
class DaoModule {

    @Provides
    @Singleton
    fun provideMeDao(): MeDao = MeDao()

    @Provides
    @Singleton
    fun provideChatRoomDao(): ChatRoomDao = ChatRoomDao()

    @Provides
    @Singleton
    fun provideMessageDao(): MessageDao = MessageDao()

    @Provides
    @Singleton
    fun provideTopicDao(): TopicDao = TopicDao()

    @Provides
    @Singleton
    fun provideNewsFeedDao(): NewsFeedDao = NewsFeedDao()

    @Provides
    @Singleton
    fun provideNotificationDao(): NotificationDao = NotificationDao()

    @Provides
    @Singleton
    fun provideUserDao(): UserDao = UserDao()

    @Provides
    @Singleton
    fun provideMissionDao(): MissionDao = MissionDao()
}
