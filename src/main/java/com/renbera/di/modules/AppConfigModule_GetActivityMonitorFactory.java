/*
 * Supplies an ActivityMonitor to the dependency graph by taking a Context and a LaunchApiService
 * from their providers and handing both to AppConfigModule.getActivityMonitor. The instance get()
 * path and the static helper share that one module call, so code that already holds both arguments
 * can use the helper and skip the providers.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.general.appsetup.api.LaunchApiService;
import com.renbera.helpers.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_GetActivityMonitorFactory implements Factory<ActivityMonitor> {
  private final AppConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LaunchApiService> launchApiServiceProvider;

  public AppConfigModule_GetActivityMonitorFactory(AppConfigModule module,
      Provider<Context> contextProvider, Provider<LaunchApiService> launchApiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.launchApiServiceProvider = launchApiServiceProvider;
  }

  /**
   * Asks each provider on every call and keeps no result, so repeated calls run the module method
   * again; the Context is fetched before the LaunchApiService.
   */
  @Override
  public ActivityMonitor get() {
    return getActivityMonitor(module, contextProvider.get(), launchApiServiceProvider.get());
  }

  public static AppConfigModule_GetActivityMonitorFactory create(AppConfigModule module,
      Provider<Context> contextProvider, Provider<LaunchApiService> launchApiServiceProvider) {
    return new AppConfigModule_GetActivityMonitorFactory(module, contextProvider, launchApiServiceProvider);
  }

  public static ActivityMonitor getActivityMonitor(AppConfigModule instance, Context context,
      LaunchApiService launchApiService) {
    return Preconditions.checkNotNullFromProvides(instance.getActivityMonitor(context, launchApiService));
  }
}
