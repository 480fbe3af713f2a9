package com.renbera.modules.tag.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TagApiService around the tag API; each get() makes a new service.
 */
public final class TagApiService_Factory implements Factory<TagApiService> {
  private final Provider<TagApi> tagApiProvider;

  public TagApiService_Factory(Provider<TagApi> tagApiProvider) {
    this.tagApiProvider = tagApiProvider;
  }

  @Override
  public TagApiService get() {
    return newInstance(tagApiProvider.get());
  }

  public static TagApiService_Factory create(Provider<TagApi> tagApiProvider) {
    return new TagApiService_Factory(tagApiProvider);
  }

  public static TagApiService newInstance(TagApi tagApi) {
    return new TagApiService(tagApi);
  }
}
