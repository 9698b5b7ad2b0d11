/*
 * Exposes KeyModule's constant true as a Dagger Factory; get and the static provide both return
 * KeyModule.provide().
 */
package com.velrovan.rsvbible.view.home;

import dagger.internal.Factory;

public final class homeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static homeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return homeViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the one shared factory until create first runs, and JVM class
   * initialisation keeps it one instance.
   */
  private static final class InstanceHolder {
    private static final homeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new homeViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
