/*
 * Builds an AppLifecycleObserver for injection: get() fetches a Context and a ChatManager from
 * their providers and passes them to AppConfigModule.getAppLifecycleObserver through the static
 * helper, which callers can also use directly.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.general.AppLifecycleObserver;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_GetAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final AppConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public AppConfigModule_GetAppLifecycleObserverFactory(AppConfigModule module,
      Provider<Context> contextProvider, Provider<ChatManager> chatManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Nothing is cached here; each call resolves both providers again, Context first and then
   * ChatManager, and invokes the module method anew.
   */
  @Override
  public AppLifecycleObserver get() {
    return getAppLifecycleObserver(module, contextProvider.get(), chatManagerProvider.get());
  }

  public static AppConfigModule_GetAppLifecycleObserverFactory create(AppConfigModule module,
      Provider<Context> contextProvider, Provider<ChatManager> chatManagerProvider) {
    return new AppConfigModule_GetAppLifecycleObserverFactory(module, contextProvider, chatManagerProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of passing it on.
   */
  public static AppLifecycleObserver getAppLifecycleObserver(AppConfigModule instance,
      Context context, ChatManager chatManager) {
    return Preconditions.checkNotNullFromProvides(instance.getAppLifecycleObserver(context, chatManager));
  }
}
