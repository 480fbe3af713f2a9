/*
 * Injects the AppSetupManager field shared by every BaseFeatureFragment, for any view model and
 * view binding type. The static injectAppSetupManager is the one place that writes the field, and
 * subclass injectors such as LaunchFragment's call it before setting their own fields.
 */
package com.renbera.general.base;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.appsetup.AppSetupManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeatureFragment_MembersInjector<VM extends ViewModel, VB extends ViewBinding> implements MembersInjector<BaseFeatureFragment<VM, VB>> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  public BaseFeatureFragment_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
  }

  public static <VM extends ViewModel, VB extends ViewBinding> MembersInjector<BaseFeatureFragment<VM, VB>> create(
      Provider<AppSetupManager> appSetupManagerProvider) {
    return new BaseFeatureFragment_MembersInjector<VM, VB>(appSetupManagerProvider);
  }

  @Override
  public void injectMembers(BaseFeatureFragment<VM, VB> instance) {
    injectAppSetupManager(instance, appSetupManagerProvider.get());
  }

  public static <VM extends ViewModel, VB extends ViewBinding> void injectAppSetupManager(
      BaseFeatureFragment<VM, VB> instance, AppSetupManager appSetupManager) {
    // This is a direct field assignment, so the field must stay non-private and visible from this
    // package.
    instance.appSetupManager = appSetupManager;
  }
}
