package com.renbera.modules.onboarding.fragment;

/**
 * Members injection entry point for OnboardingFragment. The injected fields are filled when this method is
 * called.
 */
public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
