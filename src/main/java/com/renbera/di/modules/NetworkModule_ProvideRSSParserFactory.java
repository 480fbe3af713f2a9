/*
 * Supplies the RSS Parser built by NetworkModule.provideRSSParser from the graph's Context, unlike
 * the API factories around it, which start from Retrofit. The Context is looked up inside get(),
 * so the parser is only made once something asks for it.
 */
package com.renbera.di.modules;

import android.content.Context;
import com.prof.rssparser.Parser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRSSParserFactory implements Factory<Parser> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRSSParserFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Parser get() {
    return provideRSSParser(module, contextProvider.get());
  }

  public static NetworkModule_ProvideRSSParserFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRSSParserFactory(module, contextProvider);
  }

  public static Parser provideRSSParser(NetworkModule instance, Context context) {
    // A null parser from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRSSParser(context));
  }
}
