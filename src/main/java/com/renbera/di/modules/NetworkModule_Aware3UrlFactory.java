/*
 * Supplies the aware3Url String directly from NetworkModule.aware3Url, with no providers involved.
 */
package com.renbera.di.modules;

import dagger.internal.Factory;

public final class NetworkModule_Aware3UrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_Aware3UrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return aware3Url(module);
  }

  public static NetworkModule_Aware3UrlFactory create(NetworkModule module) {
    return new NetworkModule_Aware3UrlFactory(module);
  }

  /**
   * No null check wraps this call, so a null from the module is returned unchanged.
   */
  public static String aware3Url(NetworkModule instance) {
    return instance.aware3Url();
  }
}
