/*
 * Supplies homeViewmodel objects to Dagger: get asks the stored Context provider for a Context and
 * passes it to newInstance, which calls the constructor.
 */
package com.velrovan.rsvbible.view.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class homeViewmodel_Factory implements Factory<homeViewmodel> {
  private final Provider<Context> contextProvider;

  public homeViewmodel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public homeViewmodel get() {
    // No instance is kept, so two calls to get yield two separate view models.
    return newInstance(contextProvider.get());
  }

  public static homeViewmodel_Factory create(Provider<Context> contextProvider) {
    return new homeViewmodel_Factory(contextProvider);
  }

  public static homeViewmodel newInstance(Context context) {
    return new homeViewmodel(context);
  }
}
