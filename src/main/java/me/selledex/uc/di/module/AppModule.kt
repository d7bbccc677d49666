/*
 * Supplies app-wide singletons to the Dagger graph, all rooted in the SelledexApplication passed to
 * the constructor. That application is bound as Context, which then feeds the shared preferences
 * and AuthMeManager. AuthmeRepository and DidRepository are taken as parameters, so they must be
 * bound elsewhere in the component.
 */
package me.selledex.uc.di.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.manager.AuthMeManager
import me.selledex.uc.manager.CustomLoginManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.remote.repository.AuthmeRepository
import me.selledex.uc.remote.repository.DidRepository

@Module
class AppModule(private val app: SelledexApplication) {

    @Provides
    @Singleton
    fun provideContext(): Context = app

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences = context.getSelledexSharedPreferences()

    @Provides
    @Singleton
    fun provideCustomLoginManager(): CustomLoginManager = CustomLoginManager()

    @Provides
    @Singleton
    fun provideAuthMeManager(context: Context, authmeRepository: AuthmeRepository): AuthMeManager = AuthMeManager(context, authmeRepository)

    @Provides
    @Singleton
    fun providePhotoVerificationManager(didRepository: DidRepository): PhotoVerificationManager = PhotoVerificationManager(didRepository)
}
