/*
 * Gives Dagger the NotificationsViewModel key string. get calls the static provide, which takes
 * KeyModule.provide's value and throws via checkNotNullFromProvides if it is null. create returns
 * the instance stored in InstanceHolder, built by the JVM the first time that holder class is
 * used.
 */
package com.renbera.modules.notifications.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the NotificationsViewModel key; it takes no dependencies, so one shared instance serves every
 * caller.
 */
public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
