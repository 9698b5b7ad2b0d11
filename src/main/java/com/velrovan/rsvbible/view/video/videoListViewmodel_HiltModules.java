/*
 * Adds videoListViewmodel to Hilt's view model maps under a lazily resolved class key.
 */
package com.velrovan.rsvbible.view.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class videoListViewmodel_HiltModules {
  private videoListViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the key straight to the injected videoListViewmodel as a ViewModel, so Dagger
     * writes no construction code for the entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(videoListViewmodel.class)
    public abstract ViewModel binds(videoListViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule's entry carries only a constant true under the same key, so the class can be
     * listed without creating its view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(videoListViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
