/*
 * Declares the single method that fills a ProfileFragment's injected members.
 */
package com.renbera.modules.profile.fragment;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
