/*
 * Builds RSSApiService objects from an RSSApi provider and an RSS Parser provider, resolving both
 * on each get call and handing them to newInstance, which calls the service constructor.
 */
package com.renbera.modules.rss.api;

import com.prof.rssparser.Parser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RSSApiService_Factory implements Factory<RSSApiService> {
  private final Provider<RSSApi> rssApiProvider;

  private final Provider<Parser> rssParserProvider;

  public RSSApiService_Factory(Provider<RSSApi> rssApiProvider,
      Provider<Parser> rssParserProvider) {
    this.rssApiProvider = rssApiProvider;
    this.rssParserProvider = rssParserProvider;
  }

  @Override
  public RSSApiService get() {
    // The API is requested before the parser because Java evaluates arguments left to right, and
    // each call yields a new service.
    return newInstance(rssApiProvider.get(), rssParserProvider.get());
  }

  public static RSSApiService_Factory create(Provider<RSSApi> rssApiProvider,
      Provider<Parser> rssParserProvider) {
    return new RSSApiService_Factory(rssApiProvider, rssParserProvider);
  }

  public static RSSApiService newInstance(RSSApi rssApi, Parser rssParser) {
    return new RSSApiService(rssApi, rssParser);
  }
}
