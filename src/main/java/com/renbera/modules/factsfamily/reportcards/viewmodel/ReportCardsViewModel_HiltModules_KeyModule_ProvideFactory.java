/*
 * Supplies the view model's key string. get and provide both call KeyModule.provide and reject a
 * null result, and create hands out one shared factory.
 */
package com.renbera.modules.factsfamily.reportcards.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key of ReportCardsViewModel in the set of view model keys.
 */
public final class ReportCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportCardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, which builds the single instance at
   * that point.
   */
  private static final class InstanceHolder {
    private static final ReportCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
