/*
 * Binds app-wide dependencies in the singleton component, each built from the application Context:
 * the Context itself, a preferences file, a SharedPrefsHelper and one shared AuthStateManager.
 */
package com.renbera.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.renbera.modules.factsfamily.api.AuthStateManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * The "default" preferences file, where the school sign-in keeps its tokens.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("default", Context.MODE_PRIVATE)

    /**
     * Unscoped, so each injection gets a new SharedPrefsHelperImpl.
     */
    @Provides
    fun providesSharedPrefsHelper(context: Context): SharedPrefsHelper = SharedPrefsHelperImpl(context)

    /**
     * Singleton, so every injection point receives the same AuthStateManager.
     */
    @Provides
    @Singleton
    fun getAuthStateManager(context: Context): AuthStateManager = AuthStateManager(context)
}
