/*
 * Wraps KeyModule's constant true in a Dagger Factory; get and the static provide both defer to
 * KeyModule.provide().
 */
package com.velrovan.rsvbible.view.video;

import dagger.internal.Factory;

public final class videoListViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static videoListViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return videoListViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single shared instance the first time create reads it, and JVM
   * class loading ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final videoListViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new videoListViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
