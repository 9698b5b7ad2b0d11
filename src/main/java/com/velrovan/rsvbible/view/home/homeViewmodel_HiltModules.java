/*
 * Registers homeViewmodel in Hilt's view model maps, with each entry keyed by the class through a
 * lazily resolved key.
 */
package com.velrovan.rsvbible.view.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class homeViewmodel_HiltModules {
  private homeViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds makes the map entry for this key the injected homeViewmodel itself, typed as
     * ViewModel, with no factory body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(homeViewmodel.class)
    public abstract ViewModel binds(homeViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true under the same key lists the class without constructing its view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(homeViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
